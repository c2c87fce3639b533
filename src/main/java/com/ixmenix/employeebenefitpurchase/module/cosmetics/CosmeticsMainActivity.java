/*
 * Hosts the cosmetics section as two tabs inside layout_frame, a home fragment and a classify
 * fragment, switched from a two-item bottom bar. initView reads categoryId and title from the
 * extras, builds both fragments in a fixed order (0 home, 1 classify) and adds only the first.
 * switchLab recolours the bar and sets the status-bar style, then calls switchFragment, which
 * hides the current fragment and shows the chosen one, adding it on first use. currentFragment is
 * the shared state that decides whether a switch does anything. goOrgServerByType opens the
 * classify tab on a given category.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.classify.CosmeticsClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.home.CosmeticsHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 美妆商品
 */
public class CosmeticsMainActivity extends BaseMvpActivity<CosmeticsMainContract.Presenter> implements CosmeticsMainContract.IView {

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
     * Stays 0, so initView always adds the home fragment first.
     */
    private int index;
    /**
     * The fragment now visible in layout_frame; switchFragment compares against it to skip
     * reselecting the same tab, and hides it before showing another.
     */
    private Fragment currentFragment;
    /**
     * Position matters: switchLab and goOrgServerByType index into this list, 0 for home and 1 for
     * classify.
     */
    private List<Fragment> fragments = new ArrayList<>();//存放fragment
    //底部选中颜色
    private int initColor;//未选中颜色
    private int selectColor;//选中颜色

    private int categoryId;
    private String title;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, categoryId stays 0 and title stays null, and both fragments are built
        // with those values.
        if (mBundleExtra != null) {
            categoryId = mBundleExtra.getInt("categoryId");
            title = mBundleExtra.getString("title");
        }
        initColor = ContextCompat.getColor(this, R.color.color_999999);
        selectColor = ContextCompat.getColor(this, R.color.color_BD6E25);
        fragments.add(CosmeticsHomeFragment.getInstance(categoryId,title));
        fragments.add(CosmeticsClassifyFragment.getInstance(categoryId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the fragment manager has already put the old tab fragments back into
        // layout_frame; removing them in the same transaction keeps them from lying underneath the
        // fresh instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                transaction.remove(restored);
            }
        }
        currentFragment = fragments.get(index);
        transaction.add(R.id.layout_frame, currentFragment);
        transaction.commit();
        // currentFragment is already fragments.get(0), so switchFragment does nothing here and
        // this call only marks the home tab and sets the light status-bar font.
        switchLab(0);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_cosmetics_main;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base onCreate
        // runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected CosmeticsMainPresenter createPresenter() {
        return new CosmeticsMainPresenter();
    }

    /**
     * 底栏切换点击事件
     */
    @OnClick({R.id.ll_class, R.id.ll_home})
    public void onViewClicked(View view) {
        // Each bottom-bar item has its own ButterKnife click listener, and both lead here; the
        // view id tells them apart.
        switch (view.getId()) {
            case R.id.ll_home:
                //首页
                switchLab(0);
                break;
            case R.id.ll_class:
                //分类
                switchLab(1);
                break;
            default:
                break;
        }

    }

    /**
     * 底栏切换
     */
    private void switchLab(int position) {
        //改变图片以及文字颜色
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        // Both tabs were reset above, so only the chosen one ends up selected; a position other
        // than 0 or 1 leaves both unselected and then fails in fragments.get with
        // IndexOutOfBoundsException.
        switch (position) {
            case 0:
                // Home uses light status-bar text and classify uses dark text; neither fits system
                // windows, and the navigation bar is left unstyled.
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(false)
                        .init();
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(true)
                        .init();
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(position));
    }

    private void switchFragment(Fragment fragment) {
        // Selecting the tab already shown does nothing, and onTabSelectCallBack is not called
        // either.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added to the container only on its first display; later switches just
            // toggle hide and show, so each fragment keeps its views and state.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, fragment).show(fragment);
            } else {
                transaction.hide(currentFragment).show(fragment);
            }
            // Updated before the commit so a quick second switch compares against the new tab; the
            // cast that follows expects every entry in fragments to be a BaseFragment.
            currentFragment = fragment;
            ((BaseFragment) fragment).onTabSelectCallBack();
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // the switch may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Passes the position to the classify fragment first, then shows that tab. If the classify
     * fragment has not loaded its list yet, showByTypeId only stores the position, and its list
     * callback later uses that position as the selection.
     */
    public void goOrgServerByType(int position, int id) {
        //通过类型位置，cid获取当前信息
        ((CosmeticsClassifyFragment)fragments.get(1)).showByTypeId(position,id);
        switchLab(1);
    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so the activity itself supplies no loading-status view.
        return null;
    }

}
