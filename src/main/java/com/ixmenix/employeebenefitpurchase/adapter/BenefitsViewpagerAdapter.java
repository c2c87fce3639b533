/*
 * Supplies ViewPager2 pages from a list of ready-made fragments. The page count is the list size,
 * and each position returns the fragment at that index. createFragment and getItemCount both read
 * fragmentList, which only the constructor taking a fragment list sets.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;

public class BenefitsViewpagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;
    private List<CategoryOneListBean> titles;
    private int classId;

    public BenefitsViewpagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<CategoryOneListBean> titles, int classId) {
        super(fragmentManager, lifecycle);
        this.titles = titles;
        this.classId = classId;
    }

    public BenefitsViewpagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fm, lifecycle);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position is an index into fragmentList, from 0 to getItemCount() - 1.
        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // This keeps the base behaviour, where the id of each page is its position.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
