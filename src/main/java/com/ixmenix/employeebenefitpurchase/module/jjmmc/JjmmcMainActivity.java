/*
 * Hosts two tabs, a home fragment and a category fragment, in one frame and switches between them
 * from the bottom bar. initView builds both fragments from the categoryId and title extras and
 * adds only the home fragment. switchLab then keeps the tab icons, text colours and visible
 * fragment in step. Fragments are hidden and shown rather than replaced, so each keeps its state
 * across switches. goOrgServerByType lets callers jump to a given category on the second tab.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc;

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
import com.ixmenix.employeebenefitpurchase.module.jjmmc.classify.JjmmcClassFragment;
import com.ixmenix.employeebenefitpurchase.module.jjmmc.home.JjmmcHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 居家么么茶 main 页面
 */
public class JjmmcMainActivity extends BaseMvpActivity {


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
     * switchFragment compares the target against this field, so reselecting the tab already shown
     * does nothing.
     */
    private Fragment currentFragment;// 当前显示的fragment
    private List<Fragment> fragments;
    /**
     * Position in fragments shown first. Nothing in this class assigns it, so it stays 0 and the
     * home fragment is the one added in initView.
     */
    private int index;
    private int initColor, selectColor;

    private int categoryId; // 父级的id
    private String title;

    @Override
    protected int contentResId() {
        return R.layout.activity_jjmmc_main;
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
    protected void initView(Bundle savedInstanceState) {

        // Without extras, categoryId stays 0 and title stays null, and both fragments are built
        // with those values.
        if (mBundleExtra != null) {
            categoryId = mBundleExtra.getInt("categoryId");
            title = mBundleExtra.getString("title");
        }

        initColor = ContextCompat.getColor(this, R.color.color_020000);
        selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);
        fragments = new ArrayList<>();
        fragments.add(JjmmcHomeFragment.getInstance(categoryId, title));
        fragments.add(JjmmcClassFragment.getInstance(categoryId));

        // After the activity is recreated, the fragment manager restores the fragments that were
        // in layout_frame. Removing them in the same transaction that adds the new home fragment
        // keeps old and new copies from overlapping.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                transaction.remove(restored);
            }
        }
        currentFragment = fragments.get(index);
        transaction.add(R.id.layout_frame, currentFragment);
        transaction.commit();

        // At this point currentFragment is already fragments.get(0), so switchFragment does
        // nothing; this call only gives the home tab its selected icon and colour.
        switchLab(0);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Resets both tabs to the unselected look, then marks the one at index. The index must be 0 or
     * 1, because it also picks the entry from fragments.
     */
    private void switchLab(int index) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);

        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);

        ivHome.setImageResource(R.drawable.select_jjmmc_home_lab);
        ivClass.setImageResource(R.drawable.select_jjmmc_class_lab);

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


    /**
     * A target not yet added is added to layout_frame, while one already added is only shown, so
     * its views and data survive tab switches. currentFragment is updated and the target is told
     * it was selected before the commit. commitAllowingStateLoss avoids an exception when the
     * switch happens after the activity state has been saved.
     */
    private void switchFragment(Fragment targetFragment) {
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, targetFragment).show(targetFragment);
            } else {
                transaction.hide(currentFragment).show(targetFragment);
            }
            currentFragment = targetFragment;
            ((BaseFragment) targetFragment).onTabSelectCallBack();
            transaction.commitAllowingStateLoss();
        }
    }


    @OnClick({R.id.ll_class, R.id.ll_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_class:
                switchLab(1);
                break;
            case R.id.ll_home:
                switchLab(0);
                break;
        }
    }

    /**
     * 切换到分类页,并选中指定位置的分类
     */
    public void goOrgServerByType(int selectIndex, int id) {
        // The category fragment receives the position and id first and is shown afterwards. If its
        // list adapter does not exist yet, showByTypeId only stores the values, and the fragment
        // uses them once its category list arrives.
        if (fragments != null && fragments.size() > 0) {
            ((JjmmcClassFragment) fragments.get(1)).showByTypeId(selectIndex, id);
            switchLab(1);
        }
    }
}
