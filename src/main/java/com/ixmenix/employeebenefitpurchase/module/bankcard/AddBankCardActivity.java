/*
 * Collects a card number, a bank picked in BankListActivity and a phone number. Name and ID card
 * come from the extras and are shown masked. Commit validates the input and then opens
 * AddCardPayPop for the payment password. The hashed password goes to checkPwd, and only a
 * successful check sends addBankCard with the collected fields. showAddBankCard returns RESULT_OK
 * so the calling list reloads.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 添加银行卡
 */
public class AddBankCardActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardContract.IView {


    private BaseTopView topView;
    private AppCompatEditText etBankcard;
    private AppCompatTextView tvBank;
    private AppCompatTextView etName;
    private AppCompatTextView etIdcard;
    private AppCompatEditText etPhone;
    private AppCompatTextView tvCommit;
    /**
     * -1 means no bank has been chosen yet. It is set from the BankListActivity result.
     */
    private int bankId = -1;
    /**
     * card and phone are read when commit is tapped. name and idCard are kept unmasked from the
     * extras. All four go into the addBankCard request.
     */
    private String card;
    private String phone;
    private String idCard;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_add_bank_card;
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
        etBankcard = findViewById(R.id.et_bankcard);
        tvBank = findViewById(R.id.tv_bank);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        etPhone = findViewById(R.id.et_phone);
        tvCommit = findViewById(R.id.tv_commit);
    }

    @Override
    protected void initEvent() {
        tvBank.setOnClickListener(v -> {
            // Request code 101. The result is read in onActivityResult from the "id" and "name"
            // extras.
            startActivity(BankListActivity.class, 101);
        });
        tvCommit.setOnClickListener(v -> {
            // Checks run in order (card number, bank, phone) and stop at the first failure with a
            // toast.
            card = etBankcard.getText().toString().trim();
            if (TextUtils.isEmpty(card)) {
                ToastUtils.showToast("请输入卡号");
                return;
            }
            if (bankId < 0) {
                ToastUtils.showToast("请选择银行卡");
                return;
            }
            phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            // A new popup is built on each tap, and its listener starts the password check.
            AddCardPayPop pop = new AddCardPayPop(this);
            pop.setOnCodeSender(s -> {
                Map<String, Object> map = new HashMap<>();
                // The password is sent as a SHA-256 hash, the same form PayPwdActivity uses.
                map.put("payPassword", RegularUtils.shaEnc256(s));
                mPresenter.checkPwd(map);
            });
            new XPopup.Builder(this)
                    .asCustom(pop)
                    .show();

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // A result without "id" resets bankId to -1, so the bank check fails again.
                bankId = data.getIntExtra("id", -1);
                tvBank.setText(data.getStringExtra("name"));
            }
        }
    }

    @Override
    protected void loadData() {
        if (mBundleExtra != null) {
            name = mBundleExtra.getString("name");
            // Only the masked text is displayed. The raw name and idCard stay in the fields for
            // the request.
            etName.setText(TextTools.encryptNameAcct(name));
            idCard = mBundleExtra.getString("idCard");
            etIdcard.setText(TextTools.encryptBankAcct(idCard));
        }
    }

    /**
     * 添加银行卡结果
     */
    @Override
    public void showAddBankCard() {
        ToastUtils.showToast("添加成功");
        // RESULT_OK makes BankCardListActivity fetch the card list again.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 支付密码验证
     */
    @Override
    public void showCheckPwd() {
        // Uses the values captured at the commit tap, so edits made after tapping are not sent.
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", card);
        map.put("bankId", bankId);
        map.put("idCard", idCard);
        map.put("phone", phone);
        map.put("name", name);
        mPresenter.addBankCard(map);
    }

    @Override
    public void showMsg(String str) {
        super.showMsg(str);
    }

    @Override
    public void onCustomError(String message) {
        super.onCustomError(message);
    }

    @Override
    public void showUnBound() {

    }

    @Override
    public void showBankCardList(BankCardListBean bean) {

    }
}
