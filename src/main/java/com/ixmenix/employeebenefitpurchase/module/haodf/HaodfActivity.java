/*
 * Shows a two-tab screen in which a bottom bar switches the fl_container area between a home
 * fragment and a classify fragment. initView reads the category id and title from the launch
 * extras and creates both fragments with them. It then clears fragments left in the container,
 * adds the home fragment and selects tab 0. Every tab change goes through switchLab, which
 * restyles both tabs and then calls switchFragment to hide the current fragment and show the
 * chosen one. goOrgServerByType lets callers preselect a type in the classify fragment and jump to
 * that tab.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf;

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

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.classify.CommClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.haodf.home.HaodfHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class HaodfActivity extends BaseMvpActivity {
    /**
     * Index 0 holds the home fragment and index 1 the classify fragment; switchLab, switchFragment
     * and goOrgServerByType all depend on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now visible in fl_container; switchFragment hides it before showing another and
     * then replaces it.
     */
    private Fragment currentFragment;
    private int classId, selectColor, initColor;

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
    LinearLayoutCompat bottom;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private String title, pic;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of it during the base class's creation
        // already sees 2.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_haodf;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, classId stays 0 and title stays null, and both fragments are still built
        // with those values.
        if (mBundleExtra !=null){
            classId = mBundleExtra.getInt("categoryId");
            title = mBundleExtra.getString("title");
            pic = mBundleExtra.getString("iconUrl");
        }
        initColor = ContextCompat.getColor(this, R.color.color_333333);
        selectColor = ContextCompat.getColor(this, R.color.color_FF00000);
        fragments.add(HaodfHomeFragment.getInstance(classId));
        fragments.add(CommClassifyFragment.getInstance(classId,title));
        currentFragment = fragments.get(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager restores old fragments into
        // fl_container; removing them in the same transaction keeps them from stacking under the
        // new instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.fl_container) {
                transaction.remove(restored);
            }
        }
        // Home is added and made current here, so the following switchLab(0) only restyles the
        // tabs and commits a transaction with nothing in it.
        transaction.add(R.id.fl_container, currentFragment).commit();
        switchLab(0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.ll_home, R.id.ll_class})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                switchLab(0);

                break;

            case R.id.ll_class:
                switchLab(1);
                break;
        }
    }

    /**
     * Both tabs are reset first, so at most one is highlighted; an index of 2 or more leaves both
     * unselected, and switchFragment then ignores it because the list holds two fragments.
     */
    private void switchLab(int i) {
        ivHome.setSelected(false);
        ivClass.setSelected(false);
        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        ivHome.setImageResource(R.drawable.select_haodf_home_lab);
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
        switchFragment(i);
    }


    private void switchFragment(int i) {
        // A fragment is added only the first time it is needed; later switches just hide and show,
        // so each fragment keeps its state. For example, the first tap on the classify tab adds
        // it, hides home and shows it, and a tap on home afterwards only hides classify and shows
        // home.
        if (!fragments.isEmpty() && fragments.size() > i) {
            Fragment mFragment = fragments.get(i);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (mFragment != null && currentFragment != null) {
                if (mFragment != currentFragment) {
                    if (!mFragment.isAdded())
                        transaction.add(R.id.fl_container, mFragment);
                    transaction.hide(currentFragment).show(mFragment);
                }
                currentFragment = mFragment;
                // commitAllowingStateLoss lets a switch run even after the activity state has been
                // saved, though that change can be lost if the activity is restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Height of the bottom tab bar in pixels, which is 0 until the layout has been measured.
     */
    public  float getBottomTabHeight(){
        return bottom.getHeight();
    }

    /**
     * Passes type to the classify fragment before switching to its tab; the cast needs index 1 to
     * remain a CommClassifyFragment.
     */
    public void goOrgServerByType(int type) {
        ((CommClassifyFragment)fragments.get(1)).selectClassify(type);
        switchLab(1);
    }
}
