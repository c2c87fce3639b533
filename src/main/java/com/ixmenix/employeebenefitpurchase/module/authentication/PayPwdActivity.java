/*
 * A six-digit payment password screen whose behaviour is picked by the "type" extra. Type 1 checks
 * the current password on the server. Types 2 and 22 take a new password and relaunch this
 * activity as type 3, passing the entry under "code". Type 3 compares a second entry with that one
 * and then creates or resets the password. Digits go from NumberKeyBoard into
 * PayVerificationCodeView, whose code listener acts on the type. Presenter callbacks close the
 * screen with RESULT_OK, and onActivityResult in the earlier step then finishes it too. loadData
 * writes to views, so initView must have run first.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.bankcard.BankCardListActivity;
import com.ixmenix.employeebenefitpurchase.view.NumberKeyBoard;
import com.ixmenix.employeebenefitpurchase.view.PayVerificationCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 支付密码设置
 */
public class PayPwdActivity extends BaseMvpActivity<PayPwdPresenter> implements PayPwdContract.IView {
    private AppCompatTextView tvCommit;
    private BaseTopView topView;
    private AppCompatTextView text;
    private PayVerificationCodeView codeView;
    private NumberKeyBoard keyBoard;
    /**
     * The latest value reported by the code view. The commit button acts only when it holds
     * exactly six characters.
     */
    private String code;
    /**
     * Mode read from the extras. It stays 0 when absent, and 0 falls into the default branches.
     */
    private int type;
    private String withdrawalCost;
    private String maxPrice;
    /**
     * First entry handed over by a type 2 or 22 step. It is null in the other modes, so a
     * comparison against it then fails.
     */
    private String oneCode;
    /**
     * True only when a type 22 step started this confirm screen. It picks resetPwd over createPwd.
     */
    private boolean reset;
    private boolean canWithDraw;
    /**
     * When the caller sets it, an OK result from the confirm step also opens the bank card list
     * with the withdrawal extras.
     */
    private boolean jumpBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCommit = findViewById(R.id.tv_commit);
        topView = findViewById(R.id.top_view);
        text = findViewById(R.id.text);
        codeView = findViewById(R.id.code_view);
        keyBoard = findViewById(R.id.key_board);
    }

    @Override
    protected void initEvent() {
        // An empty string from the keyboard counts as a delete. The code view drops input, and the
        // commit button is deactivated because the code is no longer complete.
        keyBoard.setOnCodeSender(s -> {
            if (TextUtils.isEmpty(s)) {
                codeView.removeCode();
                tvCommit.setActivated(false);
            } else {
                codeView.addCode(s);
            }
        });
        // Acts on each completed code by mode. For example, type 22 launches type 3 with reset
        // true and the first entry. When that screen returns RESULT_OK, this one finishes as well.
        codeView.setCodeLisenner(code -> {
            this.code = code;
            switch (type) {
                case 1:
                    Map<String, Object> map = new HashMap<>();
                    // The server only ever receives the SHA-256 hash from RegularUtils. The create
                    // and reset calls hash the same way, so stored and checked values match.
                    map.put("payPassword", RegularUtils.shaEnc256(code));
                    mPresenter.checkPwd(map);
                    break;
                case 2:
                case 22:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    if (type == 22) {
                        bundle.putBoolean("reset", true);
                    }
                    bundle.putString("code", code);
                    // Uses request code 101, but onActivityResult only looks at resultCode.
                    startActivity(PayPwdActivity.class, bundle, 101);
                    break;
                default:
                    // Type 3 and type 0 end up here. They only enable the commit button, and the
                    // request waits for a tap.
                    tvCommit.setActivated(true);
                    break;
            }
        });
        tvCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(code) || code.length() != 6) {
                return;
            }
            // Both fields get the same hash. For example, a first entry of 123456 and a second of
            // 123465 gives a toast and sends no request.
            if (code.equals(oneCode)) {
                String shaPwd = RegularUtils.shaEnc256(code);
                Map<String, Object> map = new HashMap<>();
                map.put("payPassword", shaPwd);
                map.put("confirmPassword", shaPwd);
                if (reset) {
                    mPresenter.resetPwd(map);
                } else {
                    mPresenter.createPwd(map);
                }
            } else {
                ToastUtils.showToast("俩次密码不一致");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child leaves this step open so the user can enter the password again.
        if (resultCode == RESULT_OK) {
            if (jumpBank) {
                Bundle bundle = new Bundle();
                bundle.putString("withdrawalCost", withdrawalCost);
                bundle.putString("maxPrice", maxPrice);
                bundle.putBoolean("canWithDraw", canWithDraw);
                startActivity(BankCardListActivity.class, bundle);
            }
            finish();
        }
    }

    @Override
    protected void loadData() {
        // Without extras nothing is set, so the layout's default texts stay and type is 0.
        if (mBundleExtra != null) {
            withdrawalCost = mBundleExtra.getString("withdrawalCost");
            maxPrice = mBundleExtra.getString("maxPrice");
            type = mBundleExtra.getInt("type");
            reset = mBundleExtra.getBoolean("reset");
            oneCode = mBundleExtra.getString("code");
            canWithDraw = mBundleExtra.getBoolean("canWithDraw");
            jumpBank = mBundleExtra.getBoolean("jumpBank");
            switch (type) {
                case 1:
                    text.setText("输入支付密码，验证身份");
                    topView.setCenterText("验证本人身份");
                    break;
                case 2:
                case 22:
                    text.setText("设置支付密码，用于支付验证");
                    topView.setCenterText("设置支付密码");
                    break;
                case 3:
                    topView.setCenterText("请再次填写密码确认");
                    // Only the confirm mode shows the commit button. The other modes act as soon
                    // as the code is complete.
                    tvCommit.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected PayPwdPresenter createPresenter() {
        return new PayPwdPresenter();
    }

    /**
     * 重置支付密码
     */
    @Override
    public void showResetPwd() {
        ToastUtils.showToast("设置成功");
        // RESULT_OK lets the type 2 or 22 step that started this screen finish in its
        // onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 密码验证成功跳转到重置密码页面
     */
    @Override
    public void showCheckPwd() {
        // The type 22 screen is started without a request code and this screen finishes. The reset
        // then runs its set-and-confirm steps on its own.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 22);
        startActivity(PayPwdActivity.class, bundle);
        finish();
    }

    /**
     * 创建支付密码
     */
    @Override
    public void showCreatePwd() {
        ToastUtils.showToast("设置成功");
        setResult(RESULT_OK);
        finish();
    }
}
