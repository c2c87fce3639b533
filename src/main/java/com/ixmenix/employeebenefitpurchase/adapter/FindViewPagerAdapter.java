/*
 * Supplies one FindListFragment page per ClassBean to a ViewPager2, passing each entry's id to
 * FindListFragment.getInstance. The list is held by reference, so the page count and the fragment
 * for each position follow whatever the caller's list holds.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.module.find.FindListFragment;

import java.util.List;

public class FindViewPagerAdapter extends FragmentStateAdapter {

    private List<ClassBean> classBeans;

    public FindViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<ClassBean> classBeans) {
        super(fragmentManager, lifecycle);
        this.classBeans = classBeans;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position must be within classBeans; the pager only asks for positions below
        // getItemCount.
        return FindListFragment.getInstance(classBeans.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return classBeans.size();
    }
}
