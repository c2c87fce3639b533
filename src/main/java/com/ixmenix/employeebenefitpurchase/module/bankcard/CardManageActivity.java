/*
 * Shows one bank card and unbinds it after the payment password is checked. loadData reads the
 * card from the bundle under "bankBean", then fills the name, the masked card number and the type,
 * and picks a background from colorType. Tapping the unbind view opens AddCardPayPop. The entered
 * code is hashed and sent to checkPwd. On success showCheckPwd sends the card id to unBoundCard,
 * and showUnBound then sets RESULT_OK and finishes. bankBean is the state shared by loadData and
 * showCheckPwd.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BankCardBean;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;
import com.ixmenix.employeebenefitpurchase.view.NumberKeyBoard;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:卡管理
 */
public class CardManageActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardContract.IView {

    private BaseTopView topView;
    private ConstraintLayout clCard;
    private AppCompatTextView tvName, tvType, tvCard,llRelieve;
    private NumberKeyBoard keyBoard;
    /**
     * Set only in loadData when extras are present. showCheckPwd reads its id.
     */
    private BankCardBean bankBean;
    /**
     * Only 0, 1 and 2 pick a background. Any other value leaves the layout's own background on the
     * card view.
     */
    private int colorType;//0为红色，1为橙色，2为蓝色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = (BaseTopView) findViewById(R.id.top_view);
        clCard = (ConstraintLayout) findViewById(R.id.cl_card);
        tvName = (AppCompatTextView) findViewById(R.id.tv_name);
        tvType = (AppCompatTextView) findViewById(R.id.tv_type);
        tvCard = (AppCompatTextView) findViewById(R.id.tv_card);
        llRelieve = (AppCompatTextView) findViewById(R.id.ll_relieve);
        keyBoard = (NumberKeyBoard) findViewById(R.id.key_board);
    }

    @Override
    protected void initEvent() {
        llRelieve.setOnClickListener(v -> {
            AddCardPayPop moneyPop = new AddCardPayPop(this);
            moneyPop.setOnCodeSender(code -> {
                Map<String, Object> map = new HashMap<>();
                // Only the string from shaEnc256 goes into the map under "payPassword". The raw
                // keyboard code is not put in the request.
                map.put("payPassword", RegularUtils.shaEnc256(code));
                mPresenter.checkPwd(map);//校验密码
            });
            new XPopup.Builder(this)
                    .asCustom(moneyPop)
                    .show();
        });
    }

    @Override
    protected void loadData() {
        if (mBundleExtra != null) {
            bankBean = mBundleExtra.getParcelable("bankBean");
            // The bundle is expected to carry "bankBean" whenever extras exist, because the bean
            // is used right away without a null check.
            colorType = bankBean.getColorType();

            tvName.setText(bankBean.getBankName());
            // The card number goes through encryptBankAcct before it is shown, so the full number
            // is not put in the view as is.
            tvCard.setText(TextTools.encryptBankAcct(bankBean.getCardNo()));
            tvType.setText(bankBean.getType());

            //设置背景颜色
            if (colorType == 0) {
                // For example, colorType 1 skips this branch and takes the next one, which sets
                // the orange drawable.
                clCard.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_bank_red));
            } else if (colorType == 1) {
                clCard.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_bank_orange));
            } else if (colorType == 2) {
                clCard.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_bank_blue));
            }
        }

    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public void showBankCardList(BankCardListBean bean) {
    }

    @Override
    public void showUnBound() {
        // The toast reads "unbind successful". RESULT_OK tells the calling screen that the card
        // was removed before this screen closes.
        ToastUtils.showToast("解绑成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAddBankCard() {

    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void onCustomError(String messages) {
        super.onCustomError(messages);
    }

    /**
     * Second step of the unbind, reached after checkPwd succeeds. It depends on bankBean having
     * been loaded, because only the card's id is sent.
     */
    @Override
    public void showCheckPwd() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bankBean.getId());
        mPresenter.unBoundCard(map);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_card_manage;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
