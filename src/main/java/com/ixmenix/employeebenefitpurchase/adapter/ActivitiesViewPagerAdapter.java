/*
 * Supplies a ViewPager2 with one ActivitiesMainFragment per entry of classList, built from that
 * entry's id. Only the page at selectPos gets the screen parameters given to the constructor.
 * Every other page gets null, so those filters reach just the initially selected tab. The page
 * count follows classList.size(), so the list's size should only change when the adapter is told
 * about it.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ScreenBean;
import com.ixmenix.employeebenefitpurchase.module.activities.main.ActivitiesMainFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesViewPagerAdapter extends FragmentStateAdapter {
    private int selectPos;
    private List<CategoryOneListBean> classList;
    private ArrayList<ScreenBean> scrennpararms;

    public ActivitiesViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<CategoryOneListBean> classList, int selectPos, ArrayList<ScreenBean> scrennpararms) {
        super(fragmentManager, lifecycle);
        this.scrennpararms = scrennpararms;
        this.classList = classList;
        this.selectPos = selectPos;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // For example, with selectPos 2, page 2 gets scrennpararms and pages 0, 1 and 3 get null.
        if (position==selectPos) {
            return ActivitiesMainFragment.getInstance(classList.get(position).getId(),scrennpararms);
        }else {
            return ActivitiesMainFragment.getInstance(classList.get(position).getId(),null);
        }

    }

    @Override
    public int getItemCount() {
        return classList.size();
    }
}
