/*
 * Gives ViewPager2 one MyWalletListFragment per entry in the given string list, so the page count
 * always equals the list size.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.module.mine.balance.list.MyWalletListFragment;

import java.util.List;

public class MyWalletHistoryAdapter extends FragmentStateAdapter {
    private List<String> mList;

    public MyWalletHistoryAdapter(FragmentManager fragmentActivity, Lifecycle lifecycle, List<String> list) {
        super(fragmentActivity, lifecycle);
        this.mList = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page receives only its index. The strings are used here only to count the pages.
        return MyWalletListFragment.getInstance(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
