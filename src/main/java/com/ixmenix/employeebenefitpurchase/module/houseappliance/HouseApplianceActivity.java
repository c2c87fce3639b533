/*
 * Hosts a two-tab screen where a home fragment and a category fragment share one frame, and a
 * bottom bar of two tabs switches between them. initView builds both fragments into a list (index
 * 0 is home, index 1 is category) and attaches only the first. switchLab then highlights a tab and
 * hides or shows fragments through switchFragment. A region received over EventBus is kept in
 * three fields and handed to the category fragment whenever that tab is opened, either by a tap or
 * through goOrgServerByType. The EventBus registration made in initView is released in onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance;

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
import com.ixmenix.employeebenefitpurchase.module.houseappliance.classify.HouseApplianceClassFragment;
import com.ixmenix.employeebenefitpurchase.module.houseappliance.home.HouseApplianceFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseApplianceActivity extends BaseMvpActivity {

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
     * The fragment now shown in the frame; switchFragment compares against it to skip redundant
     * transactions, and hides it before showing the next one.
     */
    private Fragment currentFragment;
    /**
     * Never assigned in this class, so it stays 0 and initView attaches the home fragment first.
     */
    private int index;
    /**
     * Order matters: position 0 is the home fragment and position 1 the category fragment, and
     * onViewClicked and goOrgServerByType cast position 1 to HouseApplianceClassFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String title;
    /**
     * Tab text colours are resolved once in initView; switchLab applies initColor to both tabs,
     * then selectColor to the chosen one.
     */
    private int initColor;
    private int selectColor;//选中时候的颜色

    /**
     * Latest region from the EventBus event; these stay null until one arrives and are forwarded
     * unchanged to the category fragment.
     */
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place when the base onCreate
        // runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_house_appliance;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the title stays null and is passed on as null to the home fragment.
        if (mBundleExtra != null) {
            title = mBundleExtra.getString("title");
        }
        initColor = ContextCompat.getColor(this, R.color.color_999999);
        selectColor = ContextCompat.getColor(this, R.color.color_0400C1);
        // Registered here and unregistered in onDestroy; region events that arrive before the
        // category tab is opened are only stored.
        EventBus.getDefault().register(this);
        fragments.add(HouseApplianceFragment.getInstance(title));
        //Tag分类列表页面
        fragments.add(HouseApplianceClassFragment.getInstance(3));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the fragment manager can restore earlier fragments into layout_frame;
        // removing them keeps them from stacking under the new instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                fragmentTransaction.remove(restored);
            }
        }
        currentFragment = fragments.get(index);
        fragmentTransaction.add(R.id.layout_frame, currentFragment);
        fragmentTransaction.commit();
        // currentFragment already equals fragments.get(0), so switchFragment does nothing here and
        // the call only sets the tab highlight.
        switchLab(0);
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The home tab uses a light status bar font; the category tab below uses a dark one.
            case R.id.ll_home:
                //面板缩进
                immersionBar
                        .fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(false)
                        .init();
                switchLab(0);
                break;
            case R.id.ll_class:
                //面板缩进
                immersionBar
                        .fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(true)
                        .init();
                //把当前地区传给分类列表
                HouseApplianceClassFragment cosmeticsClassifyFragment = (HouseApplianceClassFragment) fragments.get(1);
                // Only stores the region in the fragment and does not reload by itself; the
                // fragment uses it on its next content request.
                cosmeticsClassifyFragment.showByTypeId(provinceStr, cityStr, areaStr);
                switchLab(1);
                break;
        }
    }

    //切换Fragment显示
    private void switchFragment(Fragment targetFragment) {
        // Tapping the tab that is already shown leaves the frame untouched.
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // Hide and show keep both fragments alive with their views and state; a fragment is
            // added only the first time it is shown.
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, targetFragment).show(targetFragment);
            } else {
                transaction.hide(currentFragment).show(targetFragment);
            }
            currentFragment = targetFragment;
            //tab选中回调
            ((BaseFragment) targetFragment).onTabSelectCallBack();
            // Unlike commit, this does not throw if the activity state is already saved; such a
            // change can be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxHouseApplicance rxShopApplicance) {
        // Runs on the main thread and only stores the region; the category fragment subscribes to
        // the same event type itself.
        provinceStr = rxShopApplicance.getProvince();
        cityStr = rxShopApplicance.getCity();
        areaStr = rxShopApplicance.getDistrict();
    }

    /**
     * 从首页跳转分类
     */
    public void goOrgServerByType(int classifyIndex, int twoCategoryId) {
        // Passes the list position and category to the category fragment, which selects and loads
        // them only once its list exists; the tab switch below then shows it.
        HouseApplianceClassFragment cosmetics2ClassifyFragment = (HouseApplianceClassFragment) fragments.get(1);
        cosmetics2ClassifyFragment.showByTypeId(classifyIndex, twoCategoryId, provinceStr, cityStr, areaStr);

        //面板缩进
        immersionBar
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
        switchLab(1);
    }

    /**
     * Resets both tabs first so exactly one stays highlighted. Only 0 and 1 are valid, because
     * fragments has two entries and any other value fails in fragments.get.
     */
    private void switchLab(int position) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        switch (position) {
            case 0:
                //首页
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                //分类
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

}
