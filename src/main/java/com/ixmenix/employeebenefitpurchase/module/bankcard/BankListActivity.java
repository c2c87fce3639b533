/*
 * Shows a list of banks and returns the chosen one to the calling screen. loadData opens a loading
 * dialog and asks the presenter for the list, and showBankList closes that dialog and passes the
 * initials to the side index bar and the banks to the adapter. Tapping a bank puts its name and id
 * into the result with RESULT_OK and finishes. Picking a section on the side bar scrolls the list
 * to that section through the adapter.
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
import com.ixmenix.employeebenefitpurchase.adapter.BankAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BankListBean;
import com.ixmenix.employeebenefitpurchase.view.BankSideIndexBar;

/**
 * Description:银行列表
 */
public class BankListActivity extends BaseMvpActivity<BankCardListPresenter> implements BankCardListContract.IView {

    private RecyclerView rvBank;
    private BankSideIndexBar sideBar;
    private AppCompatTextView tvOverlay;
    private BankAdapter bankAdapter;
    private BaseTopView topView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = (BaseTopView) findViewById(R.id.top_view);
        rvBank = (RecyclerView) findViewById(R.id.rv_bank);
        sideBar = (BankSideIndexBar) findViewById(R.id.side_bar);
        tvOverlay = (AppCompatTextView) findViewById(R.id.tv_overlay);

        rvBank.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initEvent registers its click listener on it, so
        // initView must run before initEvent.
        bankAdapter = new BankAdapter(this);
        rvBank.setAdapter(bankAdapter);

        sideBar.setOverlayTextView(tvOverlay);
    }

    @Override
    protected void initEvent() {
        // The caller reads the picked bank from the result extras under the keys "name" and "id".
        bankAdapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent();
            intent.putExtra("name", bean.getName());
            intent.putExtra("id", bean.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The side bar reports a section, and the adapter finds where that section sits in the
        // list and scrolls there.
        sideBar.setOnIndexChangedListener(((section, position) -> {
            bankAdapter.scrollToSection(section);
        }));
    }

    @Override
    protected void loadData() {
        // This dialog stays open until showBankList closes it.
        showDialog();
        mPresenter.getBankList();
    }

    @Override
    protected BankCardListPresenter createPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    public void showBankList(BankListBean bean) {
        // The dialog is closed before the null checks, so it also goes away when the bean is null.
        // The initials and the bank list are checked one at a time, so one of them can be filled
        // while the other is skipped.
        closeDialog();
        if(bean!=null){
            if(bean.getInitials()!=null){
                sideBar.addDataList(bean.getInitials());
            }
            if(bean.getBankList()!=null){
                bankAdapter.addDataList(bean.getBankList());
            }

        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
