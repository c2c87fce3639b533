/*
 * Activity showing the two activity-list tabs in a ViewPager2, along with a date-range filter. A
 * tap on the filter label opens a new NewActivitesBottomPop. Its result switches the header
 * between the tab strip and a formatted date range, and restyles the filter label. In both the
 * reset case and the set case it posts a NewActivityEvent with the two strings on the default
 * EventBus for any subscribers. The activity creates no presenter and loads no data itself.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.event.NewActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class NewActivitesListActivity extends BaseMvpActivity {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tb_screen)
    TabLayout tbScreen;
    @BindView(R.id.vp_screen)
    ViewPager2 vpScreen;
    @BindView(R.id.tv_screen)
    AppCompatTextView tvScreen;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_new_activites_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter gets the activity's fragment manager and lifecycle, so the pages it creates
        // follow this activity.
        vpScreen.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        NewActiviesViewPager adapter = new NewActiviesViewPager(getSupportFragmentManager(), getLifecycle());
        vpScreen.setAdapter(adapter);
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter changes,
        // which is fine because the page count is fixed at two. The titles follow the adapter's
        // order: position 0 is the hot list and any other position is the history list.
        new TabLayoutMediator(tbScreen, vpScreen, false, (tab, position) -> {
            if (position == 0) {
                tab.setText("热门活动");
            } else {
                tab.setText("往期回顾");
            }
        }).attach();
    }

    @Override
    protected void initEvent() {
        tvScreen.setOnClickListener(view -> {
            // A new popup is created on every tap, so it always opens with empty date labels.
            NewActivitesBottomPop newActivitesBottomPop = new NewActivitesBottomPop(this);
            newActivitesBottomPop.setOnScreenInterface((start, end) -> {
                // An empty start date means the filter was reset
                if (TextUtils.isEmpty(start)) {
                    // In the reset case the tab strip comes back, the range label is hidden, the
                    // event is posted with the empty strings, and the label returns to grey with
                    // the plain icon.
                    tbScreen.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    EventBus.getDefault().post(new NewActivityEvent(start, end));
                    tvScreen.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    tvScreen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_active_screen), null);
                } else {
                    // INVISIBLE, rather than GONE, keeps the tab strip's space in the layout while
                    // the range label is shown.
                    tbScreen.setVisibility(View.INVISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    // Each date is converted from the popup's yyyy-MM-dd form to a year-month-day
                    // form with unit characters, and the two dates are joined by a separator.
                    String time = DateUtil.stringToString(start, "yyyy-MM-dd", "yyyy年MM月dd日") + " 一 " + DateUtil.stringToString(end, "yyyy-MM-dd", "yyyy年MM月dd日");
                    tvTime.setText(time);
                    EventBus.getDefault().post(new NewActivityEvent(start, end));
                    tvScreen.setTextColor(ContextCompat.getColor(this, R.color.color_FF7951));
                    tvScreen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_active_screen_yes), null);
                }
            });
            // The popup is shown over a shadowed background.
            XPopup.Builder builder = new XPopup.Builder(this)
                    .hasShadowBg(true);
            builder.asCustom(newActivitesBottomPop).show();
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
