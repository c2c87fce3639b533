/*
 * Shows discovery categories as swipeable tabs. loadData asks the presenter for the categories.
 * showClass then builds a ViewPager2 with one page per category and links it to the TabLayout,
 * giving each tab a custom text view. The item lists are left to the pages supplied by
 * FindViewPagerAdapter, and the back button closes the screen.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FindViewPagerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;

import java.util.List;

public class FindListActivity extends BaseMvpActivity<FindPresenter> implements FindContract.IView {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tb_find)
    TabLayout tbFind;
    @BindView(R.id.vp_find)
    ViewPager2 vpFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        mPresenter.getClasss();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_find_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showClass(List<ClassBean> classBeans) {
        // A null or empty category list leaves the pager and tabs empty.
        if (classBeans != null && !classBeans.isEmpty()) {
            vpFind.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            FindViewPagerAdapter adapter = new FindViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), classBeans);
            vpFind.setAdapter(adapter);
            // The false argument turns off auto-refresh, so tabs are built once at attach and are
            // not rebuilt if the adapter's data changes.
            new TabLayoutMediator(tbFind, vpFind, false, (tab, position) -> {
                TextView textView = new TextView(this);
                // position indexes the same classBeans list the adapter received, so each tab
                // label matches its page.
                textView.setText(classBeans.get(position).getName());
                textView.setTextColor(ContextCompat.getColorStateList(this, R.color.select_webred_tab_text));
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.select_find_tab_bg));
                LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Padding is 12 dp left and right, 4 dp top and 5 dp bottom, converted to pixels
                // for the device density.
                textView.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 4), DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 5));
                textView.setLayoutParams(tabLayoutParams);
                tab.setCustomView(textView);
            }).attach();
            // Leaves offscreen page retention at ViewPager2's default rather than a fixed number
            // of pages.
            vpFind.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
    }

    @Override
    public void showFindList(FindListBean data) {

    }

    @Override
    public void showFindDetail(FindDetaiBean data) {

    }

    @Override
    public void showVideo(AliVedioBean data) {

    }
}
