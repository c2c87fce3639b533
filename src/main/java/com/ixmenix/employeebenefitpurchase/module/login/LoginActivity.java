/*
 * Runs the login screen: a carrier one-tap login through PhoneNumberAuthHelper comes first, and a
 * phone-number form that sends an SMS code is the fallback. initView reads the despose flag,
 * registers for EventBus and calls sdkInit, which checks the environment and at once requests a
 * login token. A received token goes to LoginPresenter.quickLogin, whose result comes back through
 * getQuickLoginSuccess and then showUserInfo. When the auth SDK fails, its page is closed and the
 * hidden bottom form is shown. despose picks the auth page config and, with the isLogin extra,
 * decides whether a finished login is broadcast or opens MainActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.config.AliyunQuickConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.IView {
    @BindView(R.id.et_phone_number)
    public EditText etPhoneNumber;
    @BindView(R.id.iv_clear_number)
    public ImageView ivClear;
    @BindView(R.id.cb_privacy)
    public CheckBox cbPrivacy;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.tv_placeholder)
    public TextView tvPlace;

    @BindView(R.id.btn_sendCode)
    public Button btnSendCode;
    @BindView(R.id.bottom)
    ConstraintLayout bottom;
    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    /**
     * Trimmed number from the form, captured in sendCode and passed to the code-entry screen by
     * showSendCode.
     */
    private String phoneNumber;
    /**
     * Comes from the launching bundle's "isLogin" extra and is false when that extra is absent;
     * when true, a finished login is announced by events instead of opening MainActivity.
     */
    private boolean isLogin;
    //一键登录。
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    //获取token
    private TokenResultListener mTokenResultListener;
    //检查环境
    private TokenResultListener mCheckListener;

    private String token;
    private ProgressDialog mProgressDialog;
    /**
     * Read from UserManager in initView before sdkInit. A value of 1 selects the no-must-login
     * auth config and shows the top bar with a close icon when the form is revealed; any other
     * value hides the bar.
     */
    private int despose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBar = 1;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Starts true and turns false only when the environment check fails; initEvent uses it to
     * choose between retrying one-tap login and closing the screen.
     */
    private boolean sdkAvailable = true;

    /**
     * 初始化sdk
     */
    public void sdkInit(String secret) {

        // A successful check with code 600024 preloads the auth page with a 5000 ms timeout, and
        // other success codes are only logged; a payload that fails to parse is printed and
        // ignored.
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                closeDialog();
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("600024".equals(ret.getCode())) {
                        accelerateLoginPage(5000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // A failed check turns off one-tap login for the rest of this screen: the SDK
                // listener is cleared, its loading view and page are dismissed, and the manual
                // phone form in bottom is shown with the top bar set by despose.
                sdkAvailable = false;
                closeDialog();
                Log.e(TAG, "checkEnvAvailable：" + s);
                mPhoneNumberAuthHelper.setAuthListener(null);
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                if (despose == 1) {
                    baseTopView.setVisibility(View.VISIBLE);
                    baseTopView.getIvStart().setImageResource(R.mipmap.ic_black_close);
                } else {
                    baseTopView.setVisibility(View.GONE);
                }
                bottom.setVisibility(View.VISIBLE);
            }
        };

        // getInstance receives the check listener, so checkEnvAvailable below reports to
        // mCheckListener; getLoginToken later installs its own listener through setAuthListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        // The token request does not wait for the check result, and each listener handles its own
        // failure by closing the auth page and revealing the form.
        getLoginToken(5000);

    }

    /*
    加速开始授权页的初始化过程，推测用户大概率使用本机号码认证，在调用一键登录前预先调用
    */
    public void accelerateLoginPage(int timeOut) {

        // Only logs the outcome and changes no state in this class.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String errorMsg) {
                Log.e(TAG, "预取号失败：, " + errorMsg);
            }
        });

    }

    /*
    获取登录token
    @param timeOut 请求超时时间
    */
    public void getLoginToken(int timeOut) {
        // The auth page config depends on despose, and both config helpers receive bottom and
        // baseTopView.
        if (despose == 1) {
            Log.e(TAG, "getLoginToken: 非必须登录");
            AliyunQuickConfig.SetNoMustLoginConfig(this, bottom, baseTopView, mPhoneNumberAuthHelper);
        } else {
            Log.e(TAG, "getLoginToken: 必须登录");
            AliyunQuickConfig.SetConfig(this, bottom, baseTopView, mPhoneNumberAuthHelper);
        }
        // A new listener is built on every call, so each retry from the top bar replaces the
        // previous one.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                closeDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 600001 is only logged. Code 600000 carries the token, which is stored
                    // and sent to the presenter, and a successful quick login then arrives in
                    // getQuickLoginSuccess.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：进来了吗");
                        token = tokenRet.getToken();
                        mPresenter.quickLogin(token);
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                closeDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 closes the whole screen. Any other failure code reveals the
                    // manual form, with the top bar shown with a close icon when despose is 1 and
                    // hidden otherwise. An unparseable payload does neither, but the teardown
                    // below still runs.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        if (despose == 1) {
                            baseTopView.setVisibility(View.VISIBLE);
                            baseTopView.getIvStart().setImageResource(R.mipmap.ic_black_close);
                        } else {
                            baseTopView.setVisibility(View.GONE);
                        }
                        bottom.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every failure, parsed or not, so a failed request always leaves the
                // auth page closed and the listener cleared.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
                mPhoneNumberAuthHelper.hideLoginLoading();

            }
        };

        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);

        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // The dialog opened here is closed by either callback of mTokenResultListener.
        showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it here instead of passing it to the default
        // handling; other keys go to super.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        //拦截back按键
        return true;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra is null when the screen starts without extras, and isLogin then stays
        // false.
        if (mBundleExtra != null) {
            isLogin = mBundleExtra.getBoolean("isLogin", false);
        }
        // The send button starts inactive, and only the text watcher below turns it on.
        btnSendCode.setActivated(false);
        btnSendCode.setClickable(false);

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
                // Activation counts raw characters, spaces included. For example, 10 digits keep
                // the button off, the 11th turns it on, and deleting back below 11 turns it off
                // again.
                if (!TextUtils.isEmpty(s) && s.length() >= 11) {
                    btnSendCode.setActivated(true);
                    btnSendCode.setClickable(true);
                } else {
                    btnSendCode.setActivated(false);
                    btnSendCode.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both link titles become clickable in tvPrivacy. Index 0 opens AgreeActivity with
        // TYPE_SERVICE and 1 with TYPE_PRIVACY; any other index starts it with an empty bundle.
        TextSpanUtils.getBuilder()
                .click(getString(R.string.register_agree), getResources().getColor(R.color.color_136AED),
                        new TextSpanUtils.OnClickListener() {
                            @Override
                            public void onClick(int p) {
                                Bundle bundle = new Bundle();
                                switch (p) {
                                    case 0:
                                        bundle.putInt("type", AgreeActivity.TYPE_SERVICE);
                                        break;
                                    case 1:
                                        bundle.putInt("type", AgreeActivity.TYPE_PRIVACY);
                                        break;
                                }
                                startActivity(AgreeActivity.class, bundle);
                            }
                        }, "《服务协议》", "《隐私政策》").clickInto(tvPrivacy);
        // Line count is known only after layout, so the check is posted. The placeholder shows
        // only when the agreement text wraps past one line.
        tvPrivacy.post(new Runnable() {
            @Override
            public void run() {
                if (tvPrivacy.getLineCount() == 1) {
                    tvPlace.setVisibility(View.GONE);
                } else {
                    tvPlace.setVisibility(View.VISIBLE);
                }
            }
        });
        // despose must be read before sdkInit because getLoginToken branches on it. EventBus
        // registration also comes first, so a RxLogin posted during login reaches onEvent.
        despose = UserManager.getInstance().getDespouse();
        EventBus.getDefault().register(this);
        sdkInit("YOUR_AUTH_SDK_SECRET");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxLogin msg) {
        // The helper is null until sdkInit runs. When it exists, its listener is cleared before
        // the page is quit, so a late callback cannot act on a finishing screen.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.quitLoginPage();
        }
        finish();
    }


    @Override
    protected void initEvent() {
        baseTopView.getIvStart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the SDK is usable, the close icon restarts one-tap login and hides the
                // manual form again; after a failed environment check it closes the screen.
                if (sdkAvailable) {
                    getLoginToken(5000);
                    bottom.setVisibility(View.GONE);
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: 页面消失");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_phone_number;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    public void onTextClicked(View view) {

    }


    @Override
    public void showSendCode() {
        // Opens the code-entry screen with the number captured by sendCode, and this screen stays
        // open beneath it.
        closeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("isSendCode", true);
        bundle.putBoolean("isLogin", isLogin);
        startActivity(RegisterAndLoginActivity.class, bundle);
    }

    @Override
    public void showUserInfo(UserInfoBean result) {
        // User fields are saved only when the server returned data, but the routing below runs
        // either way.
        if (result != null) {
            //设置推送的（别名）
            JPushInterface.setAlias(this, 101, String.valueOf(result.getId()));
            UserManager.getInstance().editUserName(result.getNickname());
            UserManager.getInstance().editUserHead(result.getIcon());
            UserManager.getInstance().editUserId(result.getId());
            UserManager.getInstance().editPhone(result.getPhone());
            UserManager.getInstance().editCompany(result.getCompanyName());
            UserManager.getInstance().editCompanyId(result.getCompanyId());
            UserManager.getInstance().editRealName(result.getRealName());
            //真实姓名不为空时标记信息已完善
            if (!TextUtils.isEmpty(result.getRealName())) {
                UserManager.getInstance().editUpdateName(true);
            }
        }
        // With isLogin, RxMine and RxLogin are posted, and this activity's onEvent also receives
        // the RxLogin. Without isLogin, despose 1 sets RESULT_OK and posts the same events, while
        // any other value opens MainActivity in a cleared task.
        if (isLogin) {
            RxBus.getDefault().post(new RxMine());
            EventBus.getDefault().post(new RxLogin());
        } else {
            Log.e("不是必须登录", "sssssssssssssssss不是必须登录来的");
            if (despose == 1) {
                LoginActivity.this.setResult(RESULT_OK);
                RxBus.getDefault().post(new RxMine());
                EventBus.getDefault().post(new RxLogin());
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        }
        // This teardown runs on every path, including after onEvent has already handled the
        // RxLogin posted above.
        mPhoneNumberAuthHelper.setAuthListener(null);
        mPhoneNumberAuthHelper.quitLoginPage();
        finish();

    }

    @Override
    public void getQuickLoginSuccess(RegisterAndLoginBean bean) {
        // The SDK loading indicator is hidden before the result is checked, and a null bean leaves
        // the screen as it is.
        mPhoneNumberAuthHelper.hideLoginLoading();
        if (bean != null) {
            // The stored token is the head and the token joined with nothing between them; for
            // example, head "H " and token "t1" give "H t1".
            String key = bean.getTokenHead() + bean.getToken();
            UserManager.getInstance().editToken(key);
            // An empty member company id sends the user to BindCompanyActivity without marking
            // login. Otherwise login is marked and user info is fetched, which ends in
            // showUserInfo.
            if (TextUtils.isEmpty(bean.getMemberCompanyId())) {
                startActivity(BindCompanyActivity.class);
            } else {
                ToastUtils.showToast("登录成功");
                UserManager.getInstance().editLogin(true);
                mPresenter.getUserInfo();
            }
        }
    }

    private void sendCode() {
        phoneNumber = etPhoneNumber.getText().toString().trim();

        // The privacy box must be ticked, or a toast is shown and no request is made; the number
        // gets no check here beyond the 11-character button rule.
        if (!cbPrivacy.isChecked()) {
            ToastUtils.showToast(getString(R.string.privacy_error));
            return;
        }
        showLoading();
        // On success the presenter calls showSendCode.
        mPresenter.sendCode(phoneNumber);
    }

    @OnClick({R.id.btn_sendCode, R.id.iv_clear_number})
    public void onClick(View view) {
        // Both ids are routed to this method by the view binding.
        switch (view.getId()) {
            case R.id.btn_sendCode:
                sendCode();
                break;
            case R.id.iv_clear_number:
                etPhoneNumber.setText("");
                break;
        }
    }
}
