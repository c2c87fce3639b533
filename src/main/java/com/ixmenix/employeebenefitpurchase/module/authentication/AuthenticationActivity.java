/*
 * Identity check form with name, ID card, phone and code fields. Tapping the code button with a
 * phone number asks the presenter for a code. On success, showCode starts a countdown that blocks
 * new code requests until it ends. Each field's watcher sets a flag when the field has text, and
 * the submit button is activated only when all four flags are set. Submitting with all four set
 * sends the values to the presenter. On success, the screen opens the pay password screen and
 * finishes.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AuthenticationActivity extends BaseMvpActivity<AuthentPresenter> implements AuthentContract.IView {

    private AppCompatEditText etName;
    private AppCompatEditText etIdcard;
    private AppCompatEditText etPhone;
    private AppCompatEditText etCode;
    private AppCompatTextView tvCode;
    private AppCompatTextView tvCommit;
    private BaseTopView topView;
    /**
     * Cleared when the countdown starts and set again when it reaches 0, so taps on the code
     * button during the countdown do nothing.
     */
    private boolean canSend = true;
    /**
     * Holds the countdown subscription. It is disposed when the count reaches 0 and again in
     * onDestroy, so the timer stops when the screen closes.
     */
    private Disposable disposable;
    /**
     * Each flag is true when its field holds any characters at all, spaces included. These flags
     * make no format check.
     */
    private boolean idCardBol;
    private boolean phoneBol;
    private boolean codeBol;
    private boolean nameBol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etName = findViewById(R.id.et_name);
        topView = findViewById(R.id.top_view);
        etIdcard = findViewById(R.id.et_idcard);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        tvCommit = findViewById(R.id.tv_commit);
    }

    @Override
    protected void initEvent() {
        tvCode.setOnClickListener(v -> {
            // The phone number is trimmed here for the code request, but on submit it is sent as
            // typed.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (canSend) {
                // The progress dialog opened here is closed in showCode once the code request
                // succeeds.
                showDialog();
                mPresenter.getCode(phone);
            }
        });
        tvCommit.setOnClickListener(v -> {
            // The flags are checked again here because setActivated only changes how the button
            // looks and does not stop clicks.
            if (idCardBol && phoneBol && codeBol && nameBol) {
                String idcard = etIdcard.getText().toString();
                String phonenumber = etPhone.getText().toString();
                String code = etCode.getText().toString();
                String name = etName.getText().toString();
                Map<String, Object> maps = new HashMap<>();
                // All four values are sent as typed, without trimming.
                maps.put("idCard", idcard);
                maps.put("accountName", name);
                maps.put("phone", phonenumber);
                maps.put("code", code);
                mPresenter.checkUserInfo(maps);
            }
        });
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher recomputes the combined state after every edit, so clearing any one
                // field deactivates the submit button.
                idCardBol = !TextUtils.isEmpty(s.toString());
                tvCommit.setActivated(idCardBol && phoneBol && codeBol && nameBol);
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nameBol = !TextUtils.isEmpty(s.toString());
                tvCommit.setActivated(idCardBol && phoneBol && codeBol && nameBol);
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                codeBol = !TextUtils.isEmpty(s.toString());
                tvCommit.setActivated(idCardBol && phoneBol && codeBol && nameBol);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneBol = !TextUtils.isEmpty(s.toString());
                tvCommit.setActivated(idCardBol && phoneBol && codeBol && nameBol);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever requested. Otherwise, disposing stops a countdown that is still
        // running when the screen closes.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected AuthentPresenter createPresenter() {
        return new AuthentPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_authentication;
    }

    private void intervalCode() {
        canSend = false;
        // interval emits 0, 1, 2 and so on, once a second, with the first value at once. Mapping
        // each value to 59 minus the count gives 59 down to 0, so the label shows 59s straight
        // away and the reset comes 59 seconds later.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 59 - aLong;
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // At 0 the button can send again, and its label and color return to their first
                // state. Disposing stops further ticks, which would otherwise count below zero.
                if (aLong == 0) {
                    canSend = true;
                    disposable.dispose();
                    tvCode.setText("获取验证码");
                    tvCode.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_EB5B38));
                    disposable.dispose();
                } else {
                    // Builds the retry label with the remaining seconds, for example 59s on the
                    // first tick, shown in grey.
                    String code = "重新获取(" + aLong + "s)";
                    tvCode.setText(code);
                    tvCode.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_999999));
                }
            }
        });
    }

    @Override
    public void showCode() {
        closeDialog();
        intervalCode();
    }

    @Override
    public void showCheck() {
        // The activity finishes right after the launch, so going back from the next screen does
        // not return to this form.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(PayPwdActivity.class, bundle);
        finish();
    }
}
