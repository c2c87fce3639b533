/*
 * Runs the verification-code screen that signs a phone number in or registers it. initView reads
 * the phone number and a sent-already flag from the bundle extra, and a finished code in the code
 * view calls registerAndLogin with that number. showRegisterAndLogin stores the token, then either
 * opens company binding or sets the login flag and asks for user info. showUserInfo writes the
 * profile into UserManager before the screen closes. A 60-second RxJava countdown, shared through
 * isSendCode, blocks resending while it runs, and onDestroy disposes it.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.view.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterAndLoginActivity extends BaseMvpActivity<RegisterAndLoginPresenter> implements RegisterAndLoginContract.IView {
    @BindView(R.id.et_verification_code)
    public VerificationCodeView etVerificationCode;
    @BindView(R.id.top_view)
    public BaseTopView topView;
    @BindView(R.id.tv_verification)
    public TextView tvVerification;

    private String phoneNumber;
    /**
     * True while a countdown runs. sendCode does nothing while it is true, and
     * changeVerificationButton keeps it the inverse of the label's clickable state.
     */
    private boolean isSendCode = false;
    private boolean isLogin = false;
    private Disposable disposable;
    /**
     * Read from UserManager in initView. In showUserInfo a value of 1 sets a result and posts
     * events; any other value restarts MainActivity as a new task.
     */
    private int despose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBar = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras there is no phone number to verify, so the hint is shown and the screen
        // closes. The method still goes on to attach the code listener.
        if (mBundleExtra != null) {
            phoneNumber = mBundleExtra.getString("phoneNumber", null);
            isSendCode = mBundleExtra.getBoolean("isSendCode", false);
        } else {
            ToastUtils.showToast(getString(R.string.input_phone_number_hint));
            phoneNumber = null;
            isSendCode = false;
            finish();
        }
        etVerificationCode.setOnCodeInputListener(new VerificationCodeView.OnCodeInputListener() {
            @Override
            public void finished(String code) {
                // The body pairs the typed code with the bundle's phone number. The dialog opened
                // here is closed in showRegisterAndLogin.
                Map<String, Object> map = new HashMap<>();
                map.put("authCode", code);
                map.put("phone", phoneNumber);
                showDialog();
                mPresenter.registerAndLogin(map);
            }
        });
        despose = UserManager.getInstance().getDespouse();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
        // When the previous screen already sent a code, the countdown starts at once so another
        // code cannot be requested straight away.
        if (isSendCode) {
            waitMinute();
        }
    }

    @Override
    protected RegisterAndLoginPresenter createPresenter() {
        return new RegisterAndLoginPresenter();
    }

    private void sendCode() {
        if (!isSendCode) {
            showDialog();
            mPresenter.sendCode(phoneNumber);
        }
    }

    @Override
    public void showRegisterAndLogin(RegisterAndLoginBean data) {
        closeDialog();
        if (data != null) {
            // Head and token are joined with no separator, e.g. head "Bearer " and token "abc"
            // give "Bearer abc".
            String token = data.getTokenHead() + data.getToken();
            UserManager.getInstance().editToken(token);
            // An account with no company id goes to company binding and never fetches user info.
            // Otherwise getUserInfo continues the flow in showUserInfo.
            if (TextUtils.isEmpty(data.getMemberCompanyId())) {
                startActivity(BindCompanyActivity.class);
                finish();
            } else {
                ToastUtils.showToast("登录成功");
                UserManager.getInstance().editLogin(true);
                mPresenter.getUserInfo();
                App.initSDK();
            }
        }
    }

    @Override
    public void showSendCode() {
        closeDialog();
        waitMinute();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        if (data != null) {
            // Registers the user id, as a string, as this device's push alias.
            JPushInterface.setAlias(this, 101, String.valueOf(data.getId()));
            UserManager.getInstance().editUserName(data.getNickname());
            UserManager.getInstance().editUserHead(data.getIcon());
            UserManager.getInstance().editUserId(data.getId());
            UserManager.getInstance().editPhone(data.getPhone());
            UserManager.getInstance().editCompany(data.getCompanyName());
            UserManager.getInstance().editCompanyId(data.getCompanyId());
            UserManager.getInstance().editRealName(data.getRealName());
            // The update-name flag is only ever set here. An empty real name leaves whatever was
            // stored before.
            if (!TextUtils.isEmpty(data.getRealName())) {
                UserManager.getInstance().editUpdateName(true);
            }
        }
        if (isLogin) {
            finish();
            setResult(RESULT_OK);
            RxBus.getDefault().post(new RxMine());
            EventBus.getDefault().post(new RxLogin());
        } else {
            // This branch keeps the activity stack and notifies listeners on both RxBus (RxMine)
            // and EventBus (RxLogin). The other branch replaces the stack with MainActivity.
            if (despose == 1) {
                setResult(RESULT_OK);
                RxBus.getDefault().post(new RxMine());
                EventBus.getDefault().post(new RxLogin());
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity
                // becomes its root and back cannot return to login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        finish();
    }


    @Override
    public void onDataError(boolean isRequestList) {
        super.onDataError(isRequestList);
        // Clearing the code view after a failed request lets the user retype the full code, which
        // fires finished again.
        etVerificationCode.clear();
    }

    private void waitMinute() {
        // Emits 0 to 59, one per second, with no initial delay. Ticks 0 to 58 show 59 down to 1
        // seconds left, e.g. tick 10 shows 49. Tick 59 restores the label and clears isSendCode.
        // Ticks are observed on the main thread because they change views.
        disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong < 59) {
                            changeVerificationButton(false, "重新获取(" + (59 - aLong) + ")");
                        } else {
                            changeVerificationButton(true, String.valueOf(getResources().getText(R.string.get_verification)));
                        }
                    }
                });
    }

    private void changeVerificationButton(boolean isClick, String text) {
        // The label only changes colour. Clicks are actually gated in sendCode through isSendCode.
        isSendCode = !isClick;
        tvVerification.setText(text);
        if (isClick) {
            tvVerification.setTextColor(getResources().getColor(R.color.color_FF2020));
        } else {
            tvVerification.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops later ticks from writing to views of a destroyed activity.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick(R.id.tv_verification)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_verification) {
            sendCode();
        }
    }
}
