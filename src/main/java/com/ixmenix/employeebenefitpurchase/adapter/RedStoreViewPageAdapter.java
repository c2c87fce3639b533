/*
 * Supplies a ViewPager2 with one RedStoreMainFragment page per category, each built from that
 * category's id. The page count is the list's current size, read on every call.
 * FragmentStateAdapter creates and restores the page fragments as the user swipes.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.module.redstore.main.RedStoreMainFragment;

import java.util.List;

public class RedStoreViewPageAdapter extends FragmentStateAdapter {

    private List<RedStoreClassBean> dataList;

    public RedStoreViewPageAdapter(FragmentManager fm, Lifecycle lifecycle, List<RedStoreClassBean> dataList) {
        super(fm, lifecycle);
        this.dataList = dataList;
    }

    @Override
    public Fragment createFragment(int i) {
        return RedStoreMainFragment.getInstance(dataList.get(i).getId());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
