/*
 * Hosts a screen with a two-tab bottom bar that swaps a home fragment and a classify fragment
 * inside one frame. It hides and shows them rather than replacing them. initView builds the
 * fragment list once, reusing any instance the fragment manager already holds under its class-name
 * tag, and shows the first one. Tab clicks and goOrgServerByType all go through switchLab, which
 * restyles the bar and passes the chosen fragment to switchFragment. switchFragment keeps
 * currentFragment pointing at the visible fragment.
 */
package com.ixmenix.employeebenefitpurchase.module.millet;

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
import com.ixmenix.employeebenefitpurchase.module.classes.common.CommClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.millet.home.MillHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class MilletHomeActivity extends BaseMvpActivity {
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
     * Read from the launching bundle in initView and passed into the tab fragments; without extras
     * these stay 0 or null.
     */
    private int classId;
    private String title;
    private String pic;

    /**
     * Fixed order: index 0 is the home fragment and index 1 the classify fragment; switchLab and
     * goOrgServerByType index by those positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;
    /**
     * Never assigned in this class, so it stays 0 and initView always starts on the home tab.
     */
    private int index;
    /**
     * Unselected and selected label colours, resolved once in initView before switchLab first uses
     * them.
     */
    private int initColor, selectColor;

    @Override
    protected int contentResId() {
        return R.layout.activity_benefit_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null != mBundleExtra) {
            classId = mBundleExtra.getInt("classId");
            title = mBundleExtra.getString("title");
            pic = mBundleExtra.getString("iconUrl");
        }

        initColor = ContextCompat.getColor(this, R.color.color_020000);
        selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);

        // After the activity is recreated the fragment manager restores fragments it already
        // added. Looking them up by the class-name tag used in add avoids stacking a second copy
        // of each in the frame.
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag(MillHomeFragment.class.getName());
        Fragment classFragment = getSupportFragmentManager().findFragmentByTag(CommClassifyFragment.class.getName());
        fragments.add(homeFragment != null ? homeFragment : MillHomeFragment.getInstance(classId, title, pic));
        fragments.add(classFragment != null ? classFragment : CommClassifyFragment.getInstance(classId, title));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With index 0 this is the home fragment, which is shown if restored or added under its
        // class-name tag otherwise.
        currentFragment = fragments.get(index);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.layout_frame, currentFragment, currentFragment.getClass().getName());
        }
        // A restored classify fragment may still be visible from before recreation, so it is
        // hidden to leave only the first tab showing.
        if (fragments.get(1).isAdded()) {
            transaction.hide(fragments.get(1));
        }
        transaction.commit();
        // Only styles the bar here: currentFragment already equals fragments.get(0), so
        // switchFragment does nothing and onTabSelectCallBack is not called for the initial tab.
        switchLab(0);
    }

    /**
     * Resets both tabs to the unselected colour and their selector drawables, then highlights tab
     * i. i must be 0 or 1: any other value leaves both unhighlighted, and fragments.get(i) throws.
     */
    private void switchLab(int i) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);

        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);

        ivHome.setImageResource(R.drawable.select_millet_home_lab);
        ivClass.setImageResource(R.drawable.select_benefit_class_lab);

        switch (i) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(i));
    }

    private void switchFragment(Fragment fragment) {
        // Reselecting the visible tab is a no-op: no transaction runs and no onTabSelectCallBack
        // fires.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                fragmentTransaction.hide(currentFragment).add(R.id.layout_frame, fragment, fragment.getClass().getName()).show(fragment);
            } else {
                // 隐藏当前的fragment，显示下一个
                fragmentTransaction.hide(currentFragment).show(fragment);
            }
            currentFragment = fragment;
            // Both list entries must extend BaseFragment or this cast throws ClassCastException;
            // the callback runs before the transaction is committed.
            BaseFragment baseFragment = (BaseFragment) fragment;
            baseFragment.onTabSelectCallBack();
            // Lets a tab switch go through after state has been saved instead of throwing
            // IllegalStateException, at the risk that the change is not kept on restoration.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                switchLab(0);
                break;
            case R.id.ll_class:
                switchLab(1);
                break;
            default:
                break;
        }
    }

    /**
     * APP内页面跳转 ---> 分类tabBar中页面
     *
     * @param classId 服务ID
     */
    public void goOrgServerByType(int classId) {
        // Depends on slot 1 holding a CommClassifyFragment. The selection is set before switchLab
        // so the tab opens on the requested class.
        CommClassifyFragment classifyFragment = (CommClassifyFragment) fragments.get(1);
        classifyFragment.selectClassify(classId);
        switchLab(1);
    }
}
