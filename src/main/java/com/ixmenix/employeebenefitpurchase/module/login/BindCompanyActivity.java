/*
 * Runs the screen where a user enters an invitation code to join a company. The confirm button
 * turns on once the field holds two or more characters. Pressing it shows a dialog and sends the
 * trimmed code through the presenter. On success the activity marks the user as logged in and asks
 * the presenter for the profile, then stores its fields in UserManager. It then either returns to
 * its caller or restarts at MainActivity, depending on despose, and finishes.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BindCompanyBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.WxInvitationDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindCompanyActivity extends BaseMvpActivity<BindCompanyPresenter> implements BindCompanyContract.IView {

    @BindView(R.id.iv_invitation_bg2)
    public ImageView ivInvitationBg2;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.et_invitation_code)
    public EditText etInvitationCode;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.btn_back)
    public Button btnBack;
    @BindView(R.id.tv_way_content)
    public TextView tvWayContent;

    /**
     * Copied from UserManager in initView and read only in showUserInfo. A value of 1 returns a
     * result and posts events; any other value restarts the app at MainActivity.
     */
    private int despose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        statusBar = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_bind_company;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Background alpha uses the 0–255 scale, so 153 draws it at 60% opacity.
        ivInvitationBg2.getBackground().setAlpha(153);
        // Confirm starts off, both clickable and activated; only the text watcher below turns it
        // on.
        btnConfirm.setClickable(false);
        btnConfirm.setActivated(false);
        etInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw, untrimmed characters. "A" keeps the button off and "AB" turns it on;
                // deleting back to one character turns it off again.
                if (!TextUtils.isEmpty(s) && s.length() > 1) {
                    btnConfirm.setClickable(true);
                    btnConfirm.setActivated(true);
                } else {
                    btnConfirm.setClickable(false);
                    btnConfirm.setActivated(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the invitation-instructions text with the given number in red and tappable; a tap
        // passes that number to startCall.
        TextSpanUtils.getBuilder().
                click(getResources().getText(R.string.invitation_way_content), getResources().getColor(R.color.color_FF2020), new TextSpanUtils.OnClickListener() {
                    @Override
                    public void onClick(int index) {
                        startCall("400-555-0100");
                    }
                }, "400-555-0100")
                .clickInto(tvWayContent);

        despose = UserManager.getInstance().getDespouse();
    }

    @Override
    protected BindCompanyPresenter createPresenter() {
        return new BindCompanyPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showBindCompany(BindCompanyBean data) {
        closeDialog();
        ToastUtils.showToast("绑定成功");
        // The login flag is set before the profile request, so it stays set even if that request
        // never answers.
        UserManager.getInstance().editLogin(true);
        mPresenter.getUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        // A null profile skips the cache updates but still reaches the navigation and finish
        // below.
        if (data != null) {
            JPushInterface.setAlias(this, 101, String.valueOf(data.getId()));
            UserManager.getInstance().editUserName(data.getNickname());
            UserManager.getInstance().editUserHead(data.getIcon());
            UserManager.getInstance().editUserId(data.getId());
            UserManager.getInstance().editPhone(data.getPhone());
            UserManager.getInstance().editCompany(data.getCompanyName());
            UserManager.getInstance().editCompanyId(data.getCompanyId());
            UserManager.getInstance().editRealName(data.getRealName());
            // This flag is only ever set here, never cleared, so an empty real name leaves its
            // earlier value in place.
            if (!TextUtils.isEmpty(data.getRealName())) {
                UserManager.getInstance().editUpdateName(true);
            }
        }
        if (despose == 1) {
            // -1 is Activity.RESULT_OK, which the caller receives after finish. Subscribers on
            // both RxBus and EventBus are also told about the login.
            setResult(-1);
            RxBus.getDefault().post(new RxMine());
            EventBus.getDefault().post(new RxLogin());
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Clearing the task removes this screen and everything beneath it, so MainActivity
            // becomes the only activity in the new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }


    private void bindCompany() {
        // The code is trimmed here but not in the text watcher, so the value sent can be shorter
        // than what turned the button on.
        String code = etInvitationCode.getText().toString().trim();
        Map<String, Object> param = new HashMap<>();
        param.put("invitationCode", code);
        // The dialog opens before the request so that showBindCompany can close it on success.
        showDialog();
        mPresenter.bindCompany(param);
    }

    @OnClick({R.id.btn_back, R.id.btn_confirm, R.id.tv_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm:
                bindCompany();
                break;
            case R.id.tv_question:
                // Puts a fixed support contact on the clipboard before the dialog opens, so it is
                // ready to paste.
                copeToClipboard();
                WxInvitationDialog dialog = new WxInvitationDialog(this);
                new XPopup.Builder(this)
                        .asCustom(dialog)
                        .show();
                break;
        }
    }


    private void copeToClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("kefu wechat", "support_account01"));
    }

}
