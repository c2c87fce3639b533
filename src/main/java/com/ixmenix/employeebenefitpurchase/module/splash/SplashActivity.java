/*
 * Runs app start: an optional version-gated guide, then a server check that decides whether login
 * is required, then the privacy agreement prompt if it has not been accepted, ending on the main
 * or login screen. initView decides whether the guide is needed, and loadData either asks the
 * presenter at once or waits for the last guide page's tap. The presenter answers through
 * showDespose and showUserInfo, and an error also leads to jump after clearing the push alias and
 * a chat conversation. Each route finishes this activity after starting the next screen.
 */
package com.ixmenix.employeebenefitpurchase.module.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.ChatClient;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ComUtils;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.GuideAdapter;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.view.AgreePopView;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.IView, GuideFragment.OnClickListener {

    //引导页啊
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    /**
     * Drawable ids of the guide pages; while the array is empty, as declared here, isNeedGuide is
     * false and no guide is built.
     */
    int[] ids = new int[]{};
    private boolean isNeedGuide;
    private boolean skipLogin;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the value is already in place while the base
        // activity sets itself up.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_splash;
    }

    /**
     * Preference file and key holding the version code for which the guide was last completed.
     */
    private final String APP_CODE = "SplashActivity_app_code";
    private final String ZH_APP_CODE_ID = "zh_app_code_id";


    @Override
    protected void initView(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences(APP_CODE, Context.MODE_PRIVATE);
        // Reads -1 when nothing is stored, so any installed version exceeds it. For example,
        // stored 5 with current 6 shows the guide, while stored 6 with current 6 skips it.
        long goalCode = sp.getLong(ZH_APP_CODE_ID, -1);
        isNeedGuide = ComUtils.versionCode() > goalCode && ids.length>0;

        //初始化引导页
        if (isNeedGuide) {
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                // Only the final page gets isLast true, so only its tap reaches onClick.
                GuideFragment fragment = GuideFragment.getInstance(ids[i], i == (ids.length - 1));
                fragment.setOnClickListener(this);
                fragments.add(fragment);
            }
            GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager(), fragments, 1);
            vpGuide.setAdapter(adapter);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // While a guide is showing, the request waits for the last page's tap; otherwise it starts
        // here.
        if (!isNeedGuide) mPresenter.getDespose();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        // The user info itself is not used; a successful fetch only moves on to the agreement
        // check and navigation.
        jump();
    }


    private void jump() {
       // 此处跳转

        if (UserManager.getInstance().getAgree()) {
            // The agreement is already accepted, so the next screen opens after 600 ms. Which
            // screen is chosen depends on the login flag read when the delay ends, not now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserManager.getInstance().getLogin()) {
                        startActivity(MainActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    finish();
                }
            }, 600);
        } else {            //展示隐私政策
            showAgreePopView();

        }
    }

    @Override
    public void showDespose(int i) {
        // Stored before branching, so the value is kept whichever route follows.
        UserManager.getInstance().editDespose(i);
        boolean isLogin = UserManager.getInstance().getLogin();
        // Type 1 opens the main screen without checking login, once the agreement is accepted;
        // otherwise a logged-in user's info is fetched first.
        if (i == 1 && !UserManager.getInstance().getAgree()) {
            // Remembered for the agree callback, which then opens the main screen even without a
            // login.
            skipLogin = true;
            showAgreePopView();
        } else if (i == 1) {
            startActivity(MainActivity.class);
            finish();
        } else if (isLogin) {
            mPresenter.getUserInfo();
        } else {
            startActivity(LoginActivity.class);
            finish();
        }
    }



    private void showAgreePopView() {
        AgreePopView mAgreePopView = new AgreePopView(this);
        mAgreePopView.setOnAgreeListener(new AgreePopView.OnAgreeListener() {
            @Override
            public void agree() {
                // skipLogin is set only by the type-1 path in showDespose; otherwise the login
                // flag picks between the main and login screens.
                if (skipLogin || UserManager.getInstance().getLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                finish();
            }
        });
        // Back presses and outside touches do not dismiss the popup.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mAgreePopView).show();
    }


    @Override
    public void showError() {
        super.showError();
        // On error, the push alias and the chat conversation are cleared before continuing through
        // the normal jump.
        JPushInterface.deleteAlias(this, 101);
        //清除聊天记录
        try {
            ChatClient.getInstance().chatManager().getConversation("kefuchannelimid_709220").clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        jump();
    }


    @Override
    public void restart() {
        // Performs the same alias and conversation cleanup as showError, then leaves the rest to
        // the base restart.
        JPushInterface.deleteAlias(this, 101);
        //清除聊天记录
        try {
            ChatClient.getInstance().chatManager().getConversation("kefuchannelimid_709220").clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.restart();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @Override
    public void onClick() {
        SharedPreferences sp = getSharedPreferences(APP_CODE, Context.MODE_PRIVATE);
        // commit writes synchronously, so the version is stored before the request that ends this
        // screen starts; after that, the guide is skipped until the version code rises.
        sp.edit().putLong(ZH_APP_CODE_ID,ComUtils.versionCode()).commit();
        mPresenter.getDespose();
    }
}
