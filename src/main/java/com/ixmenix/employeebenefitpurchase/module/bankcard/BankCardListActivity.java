/*
 * Lists the user's bank cards from BankCardPresenter.getBankCards. The same response carries the
 * member's real name and ID card, which are passed to AddBankCardActivity. When opened with
 * canWithDraw, tapping a card opens NewWithDrawalActivity with the withdrawal extras; otherwise
 * taps do nothing. An OK result from the add screen reloads the list.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BankCardAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BankCardBean;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

/**
 * @describe 银行卡列表
 */
public class BankCardListActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardContract.IView {

    private BaseTopView topView;
    private RecyclerView rvBank;
    private AppCompatTextView tvAdd;
    private AppCompatTextView tvTips;
    private BankCardAdapter bankCardAdapter;
    /**
     * Null until the first response arrives. Until then the add button sends no name or ID card.
     */
    private BankCardListBean.Member member;
    /**
     * Passed through from the caller unchanged, only to forward to the withdrawal screen.
     */
    private String withdrawalCost;
    private String maxPrice;
    /**
     * False when the extra is missing, which turns card taps off.
     */
    private boolean canWithDraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = findViewById(R.id.top_view);
        rvBank = findViewById(R.id.rv_bank);
        tvAdd = findViewById(R.id.tv_add);
        tvTips = findViewById(R.id.tv_tips);
        bankCardAdapter = new BankCardAdapter(this);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(bankCardAdapter);
    }

    @Override
    protected void initEvent() {
        tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (member != null) {
                bundle.putString("name", member.getRealName());
                bundle.putString("idCard", member.getIdCard());
            }
            // Request code 101. Any OK result reloads the list, whatever the request code.
            startActivity(AddBankCardActivity.class, bundle, 101);
        });
        bankCardAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<BankCardBean>() {
            @Override
            public void onItem(BankCardBean bean) {
                if (canWithDraw) {
                    Bundle bundle = new Bundle();
                    bundle.putString("withdrawalCost", withdrawalCost);
                    bundle.putString("maxPrice", maxPrice);
                    bundle.putParcelable("bankBean", bean);
                    startActivity(NewWithDrawalActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reloads without opening the loading dialog. showBankCardList still calls
            // closeDialog.
            mPresenter.getBankCards();
        }
    }

    @Override
    protected void loadData() {
        if (mBundleExtra != null) {
            withdrawalCost = mBundleExtra.getString("withdrawalCost");
            maxPrice = mBundleExtra.getString("maxPrice");
            canWithDraw = mBundleExtra.getBoolean("canWithDraw");
        }
        // The dialog is closed in showBankCardList.
        showDialog();
        mPresenter.getBankCards();
    }

    @Override
    public void showBankCardList(BankCardListBean bean) {
        closeDialog();
        // A null response closes the dialog and leaves the current list and tip as they were.
        if (bean != null) {
            member = bean.getMember();
            // A null or empty list shows the tip and hides the list. The adapter keeps its old
            // data but stays hidden.
            if (bean.getCardList() == null || bean.getCardList().isEmpty()) {
                tvTips.setVisibility(View.VISIBLE);
                rvBank.setVisibility(View.GONE);
            } else {
                tvTips.setVisibility(View.GONE);
                bankCardAdapter.setDataList(bean.getCardList());
                rvBank.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCheckPwd() {

    }

    @Override
    public void showAddBankCard() {
    }

    @Override
    public void showUnBound() {

    }
}
