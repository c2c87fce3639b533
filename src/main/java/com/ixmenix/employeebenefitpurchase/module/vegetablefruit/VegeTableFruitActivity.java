/*
 * Hosts two tabs, a home fragment and a category fragment, in one FrameLayout, and switches
 * between them by hiding one and showing the other. This keeps each fragment's state. On
 * recreation, initView reuses the fragments the FragmentManager restored and picks the tab that
 * was left visible. switchLab colours the bottom tabs and calls switchFragment, which adds a
 * fragment the first time it is shown. goOrgServerByType lets other code open the category tab
 * with a given type.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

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
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 蔬菜水果
 */
public class VegeTableFruitActivity extends BaseMvpActivity<SpecialClassPresenter> implements SpecialClassContract.IView {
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
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    /**
     * Position of the tab to show at start in the fragments list: 0 for home, 1 for category. It
     * becomes 1 only when a restored category fragment was visible.
     */
    private int index;
    private String title;
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;
    private int initColor;
    private int selectColor;
    private int toolBarPositionY;
    private int topHeight;

    @Override
    protected int contentResId() {
        return R.layout.activity_vege_table_fruit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
//        状态栏样式
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(mBundleExtra != null){
            title = mBundleExtra.getString("title");
        }
        initColor = ContextCompat.getColor(this, R.color.color_999999);
        selectColor = ContextCompat.getColor(this, R.color.color_FF9900);
        Fragment homeFragment = null;
        Fragment classFragment = null;
        // After recreation the FragmentManager already holds the restored fragments. Reusing them
        // stops a second copy of each from being added to the container.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof VegetableHomeFragment) {
                    homeFragment = fragment;
                } else if (fragment instanceof VegetableClassFragment) {
                    classFragment = fragment;
                }
            }
        }
//        首页
        fragments.add(homeFragment != null ? homeFragment : VegetableHomeFragment.getInstance(title));
//        分类
        fragments.add(classFragment != null ? classFragment : new VegetableClassFragment());
        // A restored category fragment that is not hidden was the visible tab, so it becomes
        // current instead of home.
        if (classFragment != null && !classFragment.isHidden()) {
            index = 1;
        }
        // The restored visible fragment is reused; otherwise the home fragment is the first one
        // added and committed.
        currentFragment = fragments.get(index);
        if (homeFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_frame, currentFragment);
            transaction.commit();
        }
        // currentFragment is already fragments.get(index), so this call only styles the tabs and
        // runs no second transaction.
        switchLab(index);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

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
     * Every tab is reset to its unselected colour before the chosen one is highlighted. A type
     * other than 0 or 1 highlights nothing, and fragments.get then throws because the list holds
     * only two entries.
     */
    private void switchLab(int type) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        switch (type) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(type));
    }

    private void switchFragment(Fragment mailFragment) {
        // Picking the tab that is already current does nothing, so a repeated click starts no
        // transaction and no tab callback.
        if (currentFragment != mailFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added only on its first showing; later switches just hide and show,
            // which keeps its views and data.
            if (!mailFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, mailFragment).show(mailFragment);
            } else {
                transaction.hide(currentFragment).show(mailFragment);
            }
            currentFragment = mailFragment;
            ((BaseFragment) mailFragment).onTabSelectCallBack();
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // but such a switch is not kept if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected SpecialClassPresenter createPresenter() {
        return new SpecialClassPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showClass(List<CategoryOneListBean> oneListBeans) {

    }

    @Override
    public void showGoodsList(SearchResultBean searchResultBean) {

    }

    @Override
    public void showBanner(List<BannerBean> banners) {

    }

    @Override
    public void showReCommend(WebRedSelectBean webRedSelectBean) {

    }

    /**
     * Hands the two ids to the category fragment at position 1 and then brings that tab forward.
     * initView always puts a VegetableClassFragment at position 1, so the cast holds.
     */
    public void goOrgServerByType(int businessType, int productCategory) {
        ((VegetableClassFragment)fragments.get(1)).showByTypeId(businessType ,productCategory);
        switchLab(1);

    }
}
