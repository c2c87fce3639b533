/*
 * Hosts a two-tab screen, home and classify, for one category passed in the start bundle. initView
 * reads categoryId and title, picks a highlight color and tab icons from categoryId, builds both
 * tab fragments and attaches the home one. Bottom-bar taps go through onViewClicked to switchLab,
 * which recolors the tabs and calls switchFragment to hide the old fragment and show the new one.
 * fragments, currentFragment and the two colors are shared by these steps, so initView must run
 * before any tab switch.
 */
package com.ixmenix.employeebenefitpurchase.module.webred;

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
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.webred.classify.WebRedClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.webred.home.WebRedHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class WebRedActivity extends BaseMvpActivity {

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
     * Tab fragments by position: 0 is home and 1 is classify, matching the index that switchLab
     * takes.
     */
    private Fragment currentFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read only in initView, where it is still 0, so the home fragment is attached first.
     */
    private int index;
    private int categoryId;
    private String title;

    /**
     * Label color for the chosen tab, picked from categoryId; initColor is the color for the other
     * label.
     */
    private int selectColor;
    private int initColor;
    @Override
    protected int contentResId() {
        return R.layout.activity_webred_main;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // statusBar is inherited and is set before super.onCreate, so it already holds 2 while the
        // base creation steps run.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, categoryId stays 0 and title stays null, which leads to the default
        // branch below.
        if (mBundleExtra != null) {
            categoryId = mBundleExtra.getInt("categoryId");
            title = mBundleExtra.getString("title");

        }
        int selectIconId1;
        int selectIconId2;
        initColor = ContextCompat.getColor(this, R.color.color_999999);
        // Each listed categoryId picks its own highlight color and tab icon pair, and any other
        // id, 0 included, falls to default. switchLab marks an icon as selected or not with
        // setSelected.
        switch (categoryId) {
            case 332:
                selectColor = ContextCompat.getColor(this, R.color.color_C64D6A);
                selectIconId1 = R.drawable.select_child_home_lab;
                selectIconId2 = R.drawable.select_child_class_lab;
                break;
            case 333:
                selectColor = ContextCompat.getColor(this, R.color.color_84448F);
                selectIconId1 = R.drawable.select_gou_home_lab;
                selectIconId2 = R.drawable.select_gou_class_lab;
                break;
            case 329:
                selectColor = ContextCompat.getColor(this, R.color.color_FF6B01);
                selectIconId1 = R.drawable.select_mi_home_lab;
                selectIconId2 = R.drawable.select_mi_class_lab;
                break;
            case 330:
                selectColor = ContextCompat.getColor(this, R.color.color_BF9026);
                selectIconId1 = R.drawable.select_jiaju_home_lab;
                selectIconId2 = R.drawable.select_jiaju_class_lab;
                break;
            case 331:
                selectColor = ContextCompat.getColor(this, R.color.color_389ED7);
                selectIconId1 = R.drawable.select_jiushui_home_lab;
                selectIconId2 = R.drawable.select_jiushui_class_lab;
                break;
            default:
                selectColor = ContextCompat.getColor(this, R.color.color_EB3030);
                selectIconId1 = R.drawable.select_red_home_lab;
                selectIconId2 = R.drawable.select_red_class_lab;
                break;
        }
        //初始化底部导航
        ivHome.setImageResource(selectIconId1);
        ivClass.setImageResource(selectIconId2);
        initColor = ContextCompat.getColor(this, R.color.color_999999);

        // Both fragments are created now but only home is added; classify is added on its first
        // selection in switchFragment.
        fragments.add(WebRedHomeFragment.getInstance(categoryId, title));
        fragments.add(WebRedClassifyFragment.getInstance(categoryId));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the FragmentManager restores the old tab fragments into layout_frame.
        // They are removed here so the new home fragment does not sit on top of stale ones.
        if (savedInstanceState != null) {
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored.getId() == R.id.layout_frame) {
                    transaction.remove(restored);
                }
            }
        }
        currentFragment = fragments.get(index);
        transaction.add(R.id.layout_frame, currentFragment);
        transaction.commit();
        // currentFragment already equals fragments.get(0), so switchFragment does nothing and this
        // call only highlights the home tab.
        switchLab(0);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        // Home sets light status bar text and classify sets dark text, each before its tab is
        // switched.
        switch (view.getId()) {
            case R.id.ll_home:
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                switchLab(0);
                break;

            case R.id.ll_class:
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                switchLab(1);
                break;

        }
    }

    /**
     * 控制底部Tab的切换，已经相应的Fragment的切换
     */

    private void switchLab(int index) {
        // index must be 0 or 1, because fragments.get throws for anything else. Both tabs are
        // first reset, then one is highlighted: for example, switchLab(1) selects ivClass and
        // colors tvClass with selectColor, while tvHome keeps initColor.
        ivHome.setSelected(false);
        ivClass.setSelected(false);

        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        switch (index) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(index));
    }


    private void switchFragment(Fragment fragment) {
        // Choosing the tab that is already shown does nothing, so the callback and transaction run
        // only on a real change.
        if (currentFragment != fragment) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // A fragment not yet added, such as classify the first time, is added into
            // layout_frame. Later switches only hide and show, so the other tab is hidden and
            // keeps its state instead of being removed.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, fragment).show(fragment);
            } else {
                transaction.hide(currentFragment).show(fragment);
            }
            // currentFragment is updated before the callback. The cast requires each tab fragment
            // to extend BaseFragment, or a ClassCastException is thrown.
            currentFragment = fragment;
            ((BaseFragment) currentFragment).onTabSelectCallBack();
            // commitAllowingStateLoss lets a switch after state saving go through instead of
            // throwing, though the change may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The classify fragment gets both type ids before the switch, then the status bar is set as
     * for a classify tap and that tab is shown. The cast relies on position 1 holding the
     * WebRedClassifyFragment built in initView.
     */
    public void goOrgServerByType(int detailType1, int detailType2) {
        ((WebRedClassifyFragment) fragments.get(1)).showByTypeId(detailType1, detailType2);
        immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
        switchLab(1); //切换tab
    }
}
