/*
 * Serves a fixed list of guide fragments to a ViewPager. getItem hands out the stored fragment at
 * a position, and getCount reports the list size, or 0 for a null list.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over the guide pages. behavior is a FragmentPagerAdapter behaviour, e.g. 1
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
public class GuideAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public GuideAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new one. Positions stay in range because the
        // pager asks only below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
