/*
 * Hosts a two-tab screen in one frame: tab 0 shows GiftAlertHomeFragment and tab 1 shows
 * GiftAlertClassFragment, both built from the classId and title in the launch bundle. initView
 * fills the fragments list, reusing instances the FragmentManager restored, and shows the home
 * tab. After that, switchLab repaints the bottom bar and hands off to switchFragment, which hides
 * the current fragment and shows or adds the target; currentFragment is the state they share. The
 * middle button never changes tabs; it opens a list screen or the login screen depending on login
 * state.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.giftalert.classes.GiftAlertClassFragment;
import com.ixmenix.employeebenefitpurchase.module.giftalert.home.GiftAlertHomeFragment;
import com.ixmenix.employeebenefitpurchase.module.giftalert.list.GiftAlertListActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftAlertHomeActivity extends BaseMvpActivity {


    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.tv_home)
    AppCompatTextView tvHome;

    @BindView(R.id.ll_home)
    LinearLayoutCompat llHome;
    @BindView(R.id.iv_alert)
    AppCompatImageView ivAlert;
    @BindView(R.id.ll_alert)
    LinearLayout llAlert;
    @BindView(R.id.iv_shop)
    AppCompatImageView ivShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_bottom_status)
    LinearLayoutCompat llBottomStatus;

    /**
     * Ordered by tab position, home at 0 and class at 1; switchLab indexes it directly, so this
     * order must match the bottom-bar positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now visible in layout_frame; switchFragment compares against it to skip
     * redundant transactions and hides it before showing another.
     */
    private Fragment currentFragment;
    /**
     * Left at its default of 0, so initView starts on the home fragment.
     */
    private int index;

    private int initColor;
    private int selectColor;

    private int classId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_gift_alert_home;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter: this screen only switches fragments and makes no requests of its own.
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle, classId stays 0 and title null, and those values go to both fragments.
        if (mBundleExtra != null) {
            classId = mBundleExtra.getInt("classId");
            title = mBundleExtra.getString("title");
        }
        initColor = ContextCompat.getColor(this, R.color.color_020000);
        selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);

        FragmentManager manager = getSupportFragmentManager();
        // Fragments restored with saved state are reused instead of adding new ones on top.
        Fragment restoredHome = null;
        Fragment restoredClass = null;
        // If several instances of one type were restored, the last one found is used.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof GiftAlertHomeFragment) {
                restoredHome = f;
            } else if (f instanceof GiftAlertClassFragment) {
                restoredClass = f;
            }
        }
        fragments.add(restoredHome != null ? restoredHome : GiftAlertHomeFragment.getInstance(classId, title));
        fragments.add(restoredClass != null ? restoredClass : GiftAlertClassFragment.getInstance(classId, title));

        FragmentTransaction ft = manager.beginTransaction();
        currentFragment = fragments.get(index);
        // After recreation with the class tab visible, both fragments come back attached; hiding
        // the class one and showing home means the screen reopens on tab 0.
        if (restoredClass != null) {
            ft.hide(restoredClass);
        }
        // A restored home fragment is already attached, and adding it again would stack a second
        // copy, so only a fresh instance is added.
        if (currentFragment.isAdded()) {
            ft.show(currentFragment);
        } else {
            ft.add(R.id.layout_frame, currentFragment);
        }
        ft.commit();
        // currentFragment already equals fragments.get(0), so switchFragment does nothing here and
        // this call only paints the home tab as selected.
        switchLab(0);
    }


    @Override
    protected void initEvent() {

    }

    /**
     * Resets both tabs to the unselected look, then highlights the one at position; position must
     * be 0 or 1, since fragments.get throws for other values.
     */
    private void switchLab(int position) {
        ivHome.setSelected(false);
        ivShop.setSelected(false);
        tvHome.setTextColor(initColor);
        tvShop.setTextColor(initColor);
        switch (position) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivShop.setSelected(true);
                tvShop.setTextColor(selectColor);
                break;

        }

        switchFragment(fragments.get(position));
    }

    /**
     * Does nothing when to is already current; otherwise hides the current fragment and shows to,
     * adding it to layout_frame first if it is not attached, so each fragment is attached at most
     * once and keeps its state while hidden.
     */
    private void switchFragment(Fragment to) {
        if (currentFragment != to) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment)
                        .add(R.id.layout_frame, to)
                        .show(to);
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(currentFragment).show(to);
            }
            currentFragment = to;
            ((BaseFragment) currentFragment).onTabSelectCallBack();
            // Allowing state loss keeps a tab switch after onSaveInstanceState from throwing, at
            // the cost of that change possibly not being saved.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ll_home, R.id.ll_alert, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                switchLab(0);
                break;
            case R.id.ll_alert:
                // Logged-in users go to GiftAlertListActivity and everyone else to LoginActivity;
                // the current tab stays as it is.
                if (UserManager.getInstance().getLogin()) {
                    startActivity(GiftAlertListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_class:
                switchLab(1);
                break;
        }
    }
}
