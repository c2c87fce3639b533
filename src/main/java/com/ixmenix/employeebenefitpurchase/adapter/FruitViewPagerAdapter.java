/*
 * Supplies one FruitFragment page per second-level category to a ViewPager2, and every page shares
 * the first-level classId given to the constructor. getItemCount follows the size of the titles
 * list, which is held by reference. createFragment passes the entry's id together with classId to
 * FruitFragment.getInstance.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.module.vegetablefruit.FruitFragment;

import java.util.List;

/**
 * Describe:兑换列表页面
 */
public class FruitViewPagerAdapter extends FragmentStateAdapter {

    private List<CategoryOneListBean> titles;
    //一级分类类型
    private int classId;

    public FruitViewPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<CategoryOneListBean> titles, int classId) {
        super(fm, lifecycle);
        this.titles = titles;
        this.classId = classId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return FruitFragment.getInstance(titles.get(position).getId(),classId);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
