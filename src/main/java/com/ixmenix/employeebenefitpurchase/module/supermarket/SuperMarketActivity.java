/*
 * Hosts the supermarket screen as two tabs, a home fragment at index 0 and a class fragment at
 * index 1, swapped by hide and show inside one frame layout. initView builds the list, reusing
 * fragments the FragmentManager restored, and shows home. Switching to the class tab is gated by
 * canSwitch and passes merchantId. Both values come from RxSuperMarket events posted on EventBus.
 * goOrgServerByType also jumps there with a type filter. switchLab updates the bottom bar and
 * delegates to switchFragment, which tracks currentFragment.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket;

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
import com.ixmenix.employeebenefitpurchase.bean.RxSuperMarket;
import com.ixmenix.employeebenefitpurchase.module.supermarket.classes.SuperMarketClassFragment;
import com.ixmenix.employeebenefitpurchase.module.supermarket.home.SuperMarketHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 超级商城
 */
public class SuperMarketActivity extends BaseMvpActivity {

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

    private int initColor;
    private int selectColor;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Never assigned, so it stays 0 and initView always starts on the home tab.
     */
    private int index;
    private Fragment currentFragment;
    /**
     * False until an RxSuperMarket event sets it; while false, tapping the class tab does nothing.
     */
    private boolean canSwitch;
    /**
     * Handed to the class fragment before each switch to it; 0 until an event arrives.
     */
    private long merchantId;

    @Override
    protected int contentResId() {
        return R.layout.activity_super_market;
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
        // Registered here and unregistered in onDestroy, so getSuperMain only receives events
        // while the activity is alive.
        EventBus.getDefault().register(this);
        initColor = ContextCompat.getColor(SuperMarketActivity.this, R.color.color_999999);
        selectColor = ContextCompat.getColor(SuperMarketActivity.this, R.color.color_FF9900);
        Fragment homeFragment = null;
        Fragment classFragment = null;
        // After recreation the FragmentManager restores previously added fragments; reusing them
        // avoids adding a second copy of a tab to the frame.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SuperMarketHomeFragment) {
                homeFragment = fragment;
            } else if (fragment instanceof SuperMarketClassFragment) {
                classFragment = fragment;
            }
        }
        fragments.add(homeFragment != null ? homeFragment : new SuperMarketHomeFragment());
        fragments.add(classFragment != null ? classFragment : new SuperMarketClassFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With index 0, home is added if new and then shown, and a restored class fragment is
        // hidden so only one tab is visible.
        currentFragment = fragments.get(index);
        if (!currentFragment.isAdded()) {
            transaction.add(R.id.layout_frame, currentFragment);
        }
        transaction.show(currentFragment);
        if (fragments.get(1).isAdded()) {
            transaction.hide(fragments.get(1));
        }
        transaction.commit();
        // Here this only sets the highlight: currentFragment already equals home, so
        // switchFragment does nothing.
        switchLab(0);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                //首页
                switchLab(0);
                break;
            case R.id.ll_class:
                //分类
                if(canSwitch) {
                    ((SuperMarketClassFragment)fragments.get(1)).setMerchantId(merchantId);
                    switchLab(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 总控制是否可以切换分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxSuperMarket rxSuperMarket) {
        // Delivered on the main thread, the same thread on which onViewClicked reads these fields.
        canSwitch = rxSuperMarket.isCanClas();
        merchantId = rxSuperMarket.getMerchantId();
    }

    /**
     * 切换页面
     */
    private void switchLab(int index) {
        //重置显示以及选择情况
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        // Both tabs were reset above, so exactly one ends up highlighted; index must be 0 or 1
        // because fragments holds two entries.
        switch (index) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                break;
            default:
                break;
        }
        switchFragment(fragments.get(index));
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment toFragment) {
        // A reference comparison: choosing the tab already shown builds no transaction and fires
        // no onTabSelectCallBack.
        if (currentFragment != toFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()) {    // 先判断是否被add过
                transaction.hide(currentFragment).add(R.id.layout_frame, toFragment).show(toFragment); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(currentFragment).show(toFragment); // 隐藏当前的fragment，显示下一个
            }
            currentFragment = toFragment;
            ((BaseFragment) toFragment).onTabSelectCallBack();
            // Allowing state loss lets a switch that fires after onSaveInstanceState commit
            // instead of throwing.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * 切换到分类页并按类型显示
     */
    public void goOrgServerByType(int serverId,int isSite){
        if(fragments!=null|| fragments.size()>0){
            ((SuperMarketClassFragment)fragments.get(1)).setMerchantId(merchantId);
            ((SuperMarketClassFragment)fragments.get(1)).showByTypeId(serverId,isSite);
            switchLab(1);
        }
    }


}
