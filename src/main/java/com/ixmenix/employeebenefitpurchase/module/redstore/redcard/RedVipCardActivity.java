/*
 * Shows a member card screen that inflates activity_red_vip_card, moves the back button and title
 * below the status bar, and closes when back is tapped. It returns null for both its presenter and
 * its loading view, and loadData is empty. As a result ivTop, tvScale and tvQuan are bound but
 * never filled by this class.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.redcard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;

public class RedVipCardActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.iv_top)
    AppCompatImageView ivTop;
    @BindView(R.id.tv_scale)
    AppCompatTextView tvScale;
    @BindView(R.id.tv_quan)
    AppCompatTextView tvQuan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both header views get the status bar margin so they are not drawn under the status bar.
        setStatusBarMargin(ivBack);
        setStatusBarMargin(tvTitle);
    }

    @Override
    protected void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this activity, and the previous screen on the back stack
                // shows again.
                finish();
            }
        });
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
        return R.layout.activity_red_vip_card;
    }
}
