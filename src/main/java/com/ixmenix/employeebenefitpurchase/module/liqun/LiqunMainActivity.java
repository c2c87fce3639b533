/*
 * Hosts two tab fragments, a home page and a category page, in one frame and swaps between them
 * from a bottom bar. initView reads categoryId and title from the launch bundle and builds both
 * fragments. It removes any same-tagged fragments left in the fragment manager, then adds the
 * first one. switchLab recolours both tab icons and labels and calls switchFragment, which hides
 * the current fragment and shows or adds the chosen one. Both methods rely on currentFragment, so
 * initView must run before any tab switch.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun;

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
import com.ixmenix.employeebenefitpurchase.module.liqun.classify.LiqunClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.liqun.home.LiqunHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class LiqunMainActivity extends BaseMvpActivity {
    @BindView(R.id.iv_class)
    AppCompatImageView ivClass;
    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.layout_bottom)
    LinearLayoutCompat layoutBottom;
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_home)
    LinearLayoutCompat llHome;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_home)
    AppCompatTextView tvHome;
    /**
     * Read from the launch bundle; without a bundle, categoryId stays 0 and title stays null, and
     * both are passed to the fragments that way.
     */
    private int categoryId;
    private Fragment currentFragment;
    private List<Fragment> fragments;
    /**
     * Stays at its default 0, so initView adds the home fragment first.
     */
    private int index;
    private int initColor;
    private int selectColor;
    private String title;

    @Override
    protected int contentResId() {
        return R.layout.activity_liqun_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        this.statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (this.mBundleExtra != null) {
            this.categoryId = this.mBundleExtra.getInt("categoryId");
            this.title = this.mBundleExtra.getString("title");
        }
        this.initColor = ContextCompat.getColor(this, R.color.color_020000);
        this.selectColor = ContextCompat.getColor(this, R.color.color_FF1F00);
        this.fragments = new ArrayList<>();
        this.fragments.add(LiqunHomeFragment.getInstance(this.categoryId, this.title));
        this.fragments.add(LiqunClassifyFragment.getInstance(this.categoryId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : this.fragments) {
            // Fragments kept from a saved state carry the same class-name tags. Removing them in
            // the same transaction stops a restored copy from sitting in layout_frame beside the
            // new instance.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(f.getClass().getName());
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        this.currentFragment = this.fragments.get(this.index);
        transaction.add(R.id.layout_frame, this.currentFragment, this.currentFragment.getClass().getName());
        transaction.commit();
        // currentFragment already equals fragments.get(0), so switchFragment skips its
        // transaction, and this call only sets the tab colours and icons.
        switchLab(0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onViewClicked(View view) {
        int id = view.getId();
        // ll_class selects tab 1 and ll_home selects tab 0; any other id returns with no change.
        if (id != R.id.ll_class) {
            if (id == R.id.ll_home) {
                switchLab(0);
                return;
            }
            return;
        }
        switchLab(1);
    }

    /**
     * Each call first resets both tabs to unselected, initColor and their selector drawables, then
     * marks only the chosen one, so two tabs are never shown selected. index must be 0 or 1,
     * because fragments.get throws for any other value.
     */
    private void switchLab(int index) {
        this.ivHome.setSelected(false);
        this.ivClass.setSelected(false);
        this.tvHome.setTextColor(this.initColor);
        this.tvClass.setTextColor(this.initColor);
        this.ivHome.setImageResource(R.drawable.select_liqun_home_lab);
        this.ivClass.setImageResource(R.drawable.select_benefit_class_lab);
        if (index == 0) {
            this.ivHome.setSelected(true);
            this.tvHome.setTextColor(this.selectColor);
        } else if (index == 1) {
            this.ivClass.setSelected(true);
            this.tvClass.setTextColor(this.selectColor);
        }
        switchFragment(this.fragments.get(index));
    }

    private void switchFragment(Fragment f) {
        // Tapping the tab already showing does nothing, not even the tab callback.
        if (this.currentFragment != f) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added only the first time it is shown and is hidden afterwards, so
            // each keeps its views across switches. For example, going from home to category adds
            // the category fragment, while going back from category to home only hides one and
            // shows the other.
            if (!f.isAdded()) {
                transaction.hide(this.currentFragment).add(R.id.layout_frame, f, f.getClass().getName()).show(f);
            } else {
                transaction.hide(this.currentFragment).show(f);
            }
            // Updated before the commit so the next switch compares against the fragment now
            // shown. The cast below requires every entry of fragments to be a BaseFragment, and
            // onTabSelectCallBack runs before the transaction is committed.
            this.currentFragment = f;
            ((BaseFragment) f).onTabSelectCallBack();
            // Unlike the commit in initView, this one does not throw after the state has been saved, but
            // the switch can then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Tells the category fragment which type to show and then switches to its tab, so if that
     * fragment has never been shown, showByTypeId reaches it before switchFragment adds it.
     */
    public void goOrgServerByType(int typeId) {
        ((LiqunClassifyFragment) this.fragments.get(1)).showByTypeId(typeId);
        switchLab(1);
    }
}
