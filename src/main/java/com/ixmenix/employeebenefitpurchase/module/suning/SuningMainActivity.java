/*
 * Hosts a two-tab screen with a home fragment and a classify fragment, both shown inside
 * layout_frame and switched by two bottom tab containers. initView reads the category id, title
 * and icon URL from the launch bundle and builds both fragments from them. It then clears any
 * fragment already attached to the frame, adds the home fragment and styles the tabs. Each tab
 * change goes through switchLab, which restyles both tabs and then calls switchFragment to hide
 * the old fragment and show the new one. Location strings arrive through EventBus and are handed
 * to the classify fragment whenever it is opened; registration in initView is paired with
 * unregistering in onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.suning;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.module.classes.common.CommClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.suning.home.SuningHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuningMainActivity extends BaseMvpActivity {

    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.tv_home)
    AppCompatTextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayoutCompat llHome;
    @BindView(R.id.iv_class)
    AppCompatImageView ivClass;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.layout_bottom)
    LinearLayoutCompat layoutBottom;

    /**
     * Filled from the launch bundle in initView and passed into both fragments; if there is no
     * bundle they keep 0 or null.
     */
    private int categoryId;
    private String title;
    private String iconUrl;
    /**
     * Resolved once in initView; switchLab uses initColor for the idle tab text and selectColor
     * for the active one.
     */
    private int initColor, selectColor;

    /**
     * Position 0 is the home fragment and position 1 the classify fragment; the casts in
     * onViewClicked and goOrgServerByType depend on this order.
     */
    private List<Fragment> fragments;
    /**
     * Never assigned, so it stays 0 and the screen always opens on the home tab.
     */
    private int index;
    /**
     * The fragment now visible; switchFragment compares by identity against it to decide whether
     * anything has to change.
     */
    private Fragment currentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it already holds 1 when the base class's creation
        // steps run.
        statusBar = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_suning_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no bundle the three fields keep their defaults (0 and null), and the fragments are
        // still built from them.
        if (mBundleExtra != null) {
            categoryId = mBundleExtra.getInt("categoryId");
            title = mBundleExtra.getString("title");
            iconUrl = mBundleExtra.getString("iconUrl");
        }
        initColor = ContextCompat.getColor(this, R.color.color_020000);
        selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);
        fragments = new ArrayList<>();
        fragments.add(SuningHomeFragment.getInstance(categoryId, title, iconUrl));
        fragments.add(CommClassifyFragment.getInstance(categoryId, title));
        //添加fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager puts back the fragments that were
        // in layout_frame. Removing them in the same transaction that adds the fresh instance
        // leaves only one fragment there; without this step the old and new pages would overlap.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                transaction.remove(restored);
            }
        }
        // index is 0, so the home fragment is the one added first.
        currentFragment = fragments.get(index);
        transaction.add(R.id.layout_frame, currentFragment);
        transaction.commit();
        // Here currentFragment already equals fragments.get(0), so switchFragment does nothing and
        // only the tab styling is applied.
        switchLab(index);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Resets both tabs to the idle state, then highlights the one at pos. A pos other than 0 or 1
     * highlights neither tab, and fragments.get then throws.
     */
    private void switchLab(int pos) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        ivHome.setImageResource(R.drawable.select_suning_home_lab);
        ivClass.setImageResource(R.drawable.select_benefit_class_lab);
        switch (pos) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(pos));
    }

    /**
     * Does nothing when the fragment is already current. On its first show the fragment is added
     * and shown; after that it is only hidden and shown, so its views and state survive tab
     * changes.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, fragment).show(fragment);
            } else {
                transaction.hide(currentFragment).show(fragment);
            }
            currentFragment = fragment;
            ((BaseFragment) fragment).onTabSelectCallBack();//通知页面已切换到该标签
            // commitAllowingStateLoss does not throw if the switch happens after the activity
            // state has been saved, but that change may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * Each tab sets the status-bar font before switching: dark for home, light for classify.
     */
    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                switchLab(0);
                break;
            case R.id.ll_class:
                ((CommClassifyFragment) fragments.get(1)).showByTypeId(provinceStr, cityStr, areaStr);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                switchLab(1);
                break;
        }
    }

    /**
     * Written only by getSuperMain; each event overwrites all three.
     */
    private String provinceStr, cityStr, areaStr;

    /**
     * Selects classifyId in the classify fragment, using the stored location, then switches to
     * that tab. The type argument is not read.
     */
    public void goOrgServerByType(int type, int classifyId) {
        ((CommClassifyFragment) fragments.get(1)).selectClassiFy(classifyId, provinceStr, cityStr, areaStr);
        switchLab(1);
    }

    /**
     * Delivered on the main thread, so the fields are written on the same thread as the click
     * handlers that read them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxHouseApplicance rxHouseApplicance) {
        provinceStr = rxHouseApplicance.getProvince();
        cityStr = rxHouseApplicance.getCity();
        areaStr = rxHouseApplicance.getDistrict();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
