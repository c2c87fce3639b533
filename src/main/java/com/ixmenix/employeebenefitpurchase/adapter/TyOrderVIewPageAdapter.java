/*
 * Supplies one TuanyouOrderListFragment page per integer in the given list, passing that integer
 * to getInstance. The page count is the list size, and the list is held by reference rather than
 * copied.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.module.tuanyou.order.TuanyouOrderListFragment;

import java.util.List;

public class TyOrderVIewPageAdapter extends FragmentStateAdapter {

    private List<Integer> mList;

    public TyOrderVIewPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Integer> list) {
        super(fragmentManager, lifecycle);
        this.mList = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page n is built from the n-th integer, so the list order sets the page order.
        return TuanyouOrderListFragment.getInstance(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
