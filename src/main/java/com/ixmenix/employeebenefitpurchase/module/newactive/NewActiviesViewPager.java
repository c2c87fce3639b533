/*
 * Gives a ViewPager2 exactly two pages of NewActivitesListFragment. The first page is built with
 * the key "hot" and the second with "history".
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class NewActiviesViewPager extends FragmentStateAdapter {
    public NewActiviesViewPager(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // getItemCount returns 2, so the else branch is reached only for position 1.
        if (position == 0) {
            return NewActivitesListFragment.getInstance("hot");
        } else {
            return NewActivitesListFragment.getInstance("history");
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
