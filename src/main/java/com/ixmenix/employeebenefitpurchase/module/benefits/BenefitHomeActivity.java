/*
 * Hosts a two-tab benefits screen: a home fragment and a classify fragment share the frame
 * container, and a bottom bar switches between them. initView builds both fragments from the same
 * classId and title extras, clears any fragments restored into the frame, and adds the home
 * fragment. Tab clicks and goOrgServerByType both go through switchLab, which restyles the bar and
 * calls switchFragment. switchFragment hides the current fragment and shows the target instead of
 * replacing it, so each tab keeps its views. The fragments list and currentFragment are the shared
 * state, and the list's order must match the tab indexes.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits;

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
import com.ixmenix.employeebenefitpurchase.module.benefits.home.BenefitsHomeFragment;
import com.ixmenix.employeebenefitpurchase.module.classes.common.CommClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class BenefitHomeActivity extends BaseMvpActivity {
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
     * Filled from the launch extras. They stay 0 and null when no extras bundle was passed.
     */
    private int classId;
    private String title;

    /**
     * Resolved once in initView. Unselected and selected tab label colors.
     */
    private int initColor, selectColor;
    /**
     * Index 0 is the home fragment and index 1 the classify fragment, matching the tab indexes
     * used by switchLab and goOrgServerByType.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment; // 当前fragment
    /**
     * Nothing in this class assigns it, so it stays 0 and the home fragment is always the first
     * one shown.
     */
    private int index;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_benefit_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            classId = mBundleExtra.getInt("classId");
            title = mBundleExtra.getString("title");
        }
        initColor = ContextCompat.getColor(this, R.color.color_020000);
        selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);
        // Both tabs are built with the same category id and title from the launch extras.
        fragments.add(BenefitsHomeFragment.getInstance(classId,title));
        fragments.add(CommClassifyFragment.getInstance(classId,title));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager re-attaches the old fragments to
        // the frame. Removing them stops the new instances from stacking on top of stale copies.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                ft.remove(restored);
            }
        }
        // With index at 0, this adds only the home fragment. The classify fragment is added lazily
        // on its first switch.
        currentFragment = fragments.get(index);
        ft.add(R.id.layout_frame, currentFragment);
        ft.commit();
        // This only styles the bar: currentFragment already equals fragments[0], so switchFragment
        // does nothing and onTabSelectCallBack is not called for the first tab.
        switchLab(0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Resets both tabs to unselected, highlights the one at labIndex, then shows its fragment.
     * Only 0 and 1 are valid, since fragments holds two entries.
     */
    private void switchLab(int labIndex) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        ivHome.setImageResource(R.drawable.select_benefit_home_lab);
        ivClass.setImageResource(R.drawable.select_benefit_class_lab);
        switch (labIndex) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        // Reselecting the active tab reaches switchFragment with currentFragment, so no
        // transaction runs.
        switchFragment(fragments.get(labIndex));
    }

    /**
     * Hide and show keep both fragments alive, so switching back does not rebuild views or lose
     * scroll state.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Adding a fragment that is already added throws, so it is added only on its first
            // show and only shown after that.
            if (!fragment.isAdded()) { // 先判断是否被add过
                ft.hide(currentFragment).add(R.id.layout_frame, fragment).show(fragment); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
            }
            // currentFragment changes before the commit, so later switches compare against the new
            // tab. The callback requires every entry in fragments to extend BaseFragment, or the
            // cast fails.
            currentFragment = fragment;
            ((BaseFragment) fragment).onTabSelectCallBack();
            // Allowing state loss keeps a switch from throwing if it happens after the activity
            // has saved its state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Both bottom containers route here. The tab index comes from which container id was clicked.
     */
    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                switchLab(0);
                break;
            case R.id.ll_class:
                switchLab(1);
                break;
        }
    }

    /**
     * Hands typeId to the classify fragment, then moves to its tab. It relies on index 1 holding a
     * CommClassifyFragment, which exists only after initView has run.
     */
    public void goOrgServerByType(int typeId) {
        CommClassifyFragment f = (CommClassifyFragment)fragments.get(1);
        f.selectClassify(typeId);
        switchLab(1);
    }
}
