/*
 * Shopping-cart screen that just hosts a fragment: it supplies the activity_shop_car layout, and
 * initView places ShoppingFragment.getInstance(true) into the layout_frame container. The event,
 * data, loading-view and presenter hooks are left empty or return null.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;

//购物车
public class ShopCarActivity extends BaseMvpActivity {
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

    @Override
    protected int contentResId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After the activity is recreated, the fragment manager restores fragments added earlier.
        // A fragment already in layout_frame means adding another would stack a duplicate over it.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_frame) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_frame, ShoppingFragment.getInstance(true));
        transaction.commit();


    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }
}
