/*
 * Switches between two order categories using a two-button toggle, with each category backed by an
 * OrderClassFragment in one container. initView sends users who are not logged in to the login
 * screen and stops. Otherwise it reads the requested category and page, creates both fragments and
 * adds the first one. switchLab restyles the toggle buttons and calls switchFragemnt, which hides
 * the current fragment and shows or adds the target in one transaction. Both methods depend on
 * currentFragment and fragments, which initView must set up before any click.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseMvpActivity {


    @BindView(R.id.base_start_iv)
    AppCompatImageView baseStartIv;
    @BindView(R.id.tv_goods_order)
    AppCompatTextView tvGoodsOrder;
    @BindView(R.id.tv_care_order)
    AppCompatTextView tvCareOrder;
    @BindView(R.id.top_view)
    ConstraintLayout topView;


    /**
     * Starting pages for each category. Only the one matching the launch type is read from the
     * bundle; the other stays 0.
     */
    private int goodsIndex;
    private int careIndex;
    //当前显示的fragment
    private Fragment currentFragment;
    /**
     * Holds the most recent transaction. Each switch begins a new one, so this value is only used
     * inside the method that began it.
     */
    private FragmentTransaction transaction;
    private   List<Fragment> fragments = new ArrayList<>();
    private  int type;

    /**
     * The colors and drawables are loaded once in initView and reused by every switchLab call. The
     * Left drawables style the goods button and the Right drawables style the care button.
     */
    private int selectColor;
    private int initColor ;
    private Drawable initLeftDrawable;
    private Drawable selectLeftDrawable;
    private Drawable initRightDrawable;
    private Drawable selectRightDrawable;


    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected View loadingStatusView() {

        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The login check comes first so no fragments are created for a user who is leaving. The
        // return stops the rest of initView from running after finish.
        if (!UserManager.getInstance().getLogin()) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        if (mBundleExtra!=null){
             type = mBundleExtra.getInt("type");
            // Type 0 stores pageIndex for the goods fragment, and any other value stores it for
            // the care fragment. For example, type 1 with pageIndex 2 gives careIndex 2 and
            // goodsIndex 0.
            if (type==0){
                goodsIndex = mBundleExtra.getInt("pageIndex");

            }else {
                careIndex = mBundleExtra.getInt("pageIndex");

            }


        }
        selectColor =ContextCompat.getColor(this,R.color.color_FFFFFF);
        initColor = ContextCompat.getColor(this,R.color.color_FF00000)  ;
        initLeftDrawable = ContextCompat.getDrawable(this,R.drawable.shape_ff000_ltb_ffffff_r5);
        selectLeftDrawable = ContextCompat.getDrawable(this,R.drawable.shape_ff000_ltb_r5);
        initRightDrawable = ContextCompat.getDrawable(this,R.drawable.shape_ff000_rtb_ffffff_r5);
        selectRightDrawable = ContextCompat.getDrawable(this,R.drawable.shape_ff000_rtb_r5);

        // Both fragments are created up front. Their list positions, 0 and 1, are the indexes
        // switchLab uses.
        fragments.add(OrderClassFragment.getInstance(0,goodsIndex));
        fragments.add(OrderClassFragment.getInstance(1,careIndex));
        transaction = getSupportFragmentManager().beginTransaction();
        // After a recreate, the fragment manager may still hold fragments in layout_frame from
        // before. Removing them in the same transaction keeps them from stacking under the new
        // one.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.layout_frame) {
                transaction.remove(restored);
            }
        }
        // Only the first fragment is added now. The second is added the first time switchLab(1)
        // runs.
        currentFragment = fragments.get(0);
        transaction.add(R.id.layout_frame, currentFragment);
        transaction.commit();
        // This styles the buttons for the first tab. Because fragments.get(0) is already
        // currentFragment, switchFragemnt makes no change here.
        switchLab(0);
    }

    @OnClick({R.id.base_start_iv, R.id.tv_goods_order, R.id.tv_care_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_start_iv:
                finish();

                break;
            case R.id.tv_goods_order:
                switchLab(0);

                break;
            case R.id.tv_care_order:
                switchLab(1);

                break;
            default:
                break;
        }
    }


    /**
     * Index 0 selects goods and any other value selects care. The chosen button gets selectColor
     * with its select drawable, and the other gets initColor with its init drawable.
     */
    private void switchLab(int index) {
        if (index == 0) {
            tvGoodsOrder.setTextColor(selectColor);
            tvGoodsOrder.setBackgroundDrawable(selectLeftDrawable);
            tvCareOrder.setTextColor(initColor);
            tvCareOrder.setBackgroundDrawable(initRightDrawable);
        } else {
            tvGoodsOrder.setTextColor(initColor);
            tvGoodsOrder.setBackgroundDrawable(initLeftDrawable);
            tvCareOrder.setTextColor(selectColor);
            tvCareOrder.setBackgroundDrawable(selectRightDrawable);

        }
        Fragment target = fragments.get(index);
        switchFragemnt(target);
    }

    private void switchFragemnt(Fragment target) {
        // The comparison is by identity, so reselecting the shown tab does nothing, not even the
        // callback.
        if (currentFragment != target) {
            transaction = getSupportFragmentManager().beginTransaction();
            // The target is added the first time it is shown and only shown after that. Adding a
            // fragment that is already added throws IllegalStateException.
            if (!target.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment).add(R.id.layout_frame, target).show(target);
            } else {
                //隐藏当前的fragment，显示下一个
                transaction.hide(currentFragment).show(target);
            }
            currentFragment = target;

            ((BaseFragment) currentFragment).onTabSelectCallBack();
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, where commit would throw. The change may then be lost if the activity is
            // restored.
            transaction.commitAllowingStateLoss();

        }
    }


}
