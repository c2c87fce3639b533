/*
 * Hosts one CircleFragment, made with getInstance(true), inside the layout_frame container. It has
 * no presenter, loads no data, registers no events and supplies no loading-status view.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.circle.list.CircleFragment;

public class MyCircleActivity extends BaseMvpActivity {

    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_my_circle;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // If layout_frame already holds a fragment, such as one restored after the activity is
        // recreated, it is kept as it is. Adding again would stack a second copy on top of it.
        if (manager.findFragmentById(R.id.layout_frame) != null) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.layout_frame, CircleFragment.getInstance(true));
        ft.commit();
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

}
