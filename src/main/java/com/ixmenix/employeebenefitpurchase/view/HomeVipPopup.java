/*
 * A focusable popup window that dismisses on outside touches and shows the current user's avatar,
 * name and organization, read from UserManager. The constructor inflates the layout, binds the
 * three views with ButterKnife and configures the window. The user data is read once at
 * construction, so later changes show up only in a newly built popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;

public class HomeVipPopup extends PopupWindow {

    private Activity context;

    @BindView(R.id.iv_head) AppCompatImageView ivHead;
    @BindView(R.id.tv_username) AppCompatTextView tvUsername;
    @BindView(R.id.tv_org) AppCompatTextView tvOrg;

    public HomeVipPopup(Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_vip_pop, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The literal is zero, so the drawable is fully transparent; a background is set so the
        // window can react to outside touches.
        setBackgroundDrawable(new ColorDrawable(00000000));

        String name = UserManager.getInstance().getUserName();
        // An empty name or company leaves the layout's default text in place.
        if (!TextUtils.isEmpty(name)) {
            tvUsername.setText(name);
        }
        String companyName = UserManager.getInstance().getCompany();
        if (!TextUtils.isEmpty(companyName)) {
            tvOrg.setText(companyName);
        }
        String avatar = UserManager.getInstance().getUserHead();
        // The avatar URL is passed even if empty, with ic_mine_head given as the default image.
        ImageLoader.loadCircleDefault(context, avatar, R.mipmap.ic_mine_head, ivHead);
    }

}
