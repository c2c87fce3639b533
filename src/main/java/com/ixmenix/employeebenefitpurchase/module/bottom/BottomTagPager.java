package com.ixmenix.employeebenefitpurchase.module.bottom;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.adapter.HorizontalCategoryAdapter;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The marketing-tag row at the foot of a zone's home tab and its pager of {@link BottomListFragment}
 * pages (a "tag" entry lists the zone's goods with that tag, any other entry the goods of its own
 * category). A copy of the row (the layer) pins under the top bar once the page scrolls past the
 * row; the page then shown takes over the scrolling.
 */
public class BottomTagPager {
    private final Fragment host;
    private final RecyclerView tags;
    private final RecyclerView tagsLayer;
    private final ViewPager pager;
    private BottomListFragment current;
    private boolean canScroll;

    /** Lays the rows out horizontally; the pages fill the screen below the top bar. */
    public BottomTagPager(Fragment host, RecyclerView tags, RecyclerView tagsLayer, ViewPager pager) {
        this.host = host;
        this.tags = tags;
        this.tagsLayer = tagsLayer;
        this.pager = pager;
        tags.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagsLayer.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.HORIZONTAL, false));
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        lp.height = host.getResources().getDisplayMetrics().heightPixels - DensityUtil.dip2px(host.getContext(), 101);
        pager.setLayoutParams(lp);
    }

    /** For the home's scroll listener: pins the layer while the row is above the bottom of topBar. */
    public void onScroll(int y, View topBar) {
        if (y <= 0 || tags.getVisibility() != View.VISIBLE) return;
        int[] location = new int[2];
        tags.getLocationOnScreen(location);
        boolean pinned = location[1] < topBar.getBottom();
        tagsLayer.setVisibility(pinned ? View.VISIBLE : View.GONE);
        if (current != null) {
            canScroll = pinned;
            current.setEnableScroll(pinned);
        }
    }

    /** Shows the tags and their pages (the region goes to each page); without tags hides both. Returns whether any. */
    public boolean show(List<MarketingTagListBean> list, int categoryId, String province, String city, String area) {
        boolean any = list != null && !list.isEmpty();
        tags.setVisibility(any ? View.VISIBLE : View.GONE);
        pager.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) return false;
        final HorizontalCategoryAdapter tagAdapter = new HorizontalCategoryAdapter(host.getActivity(), list);
        tags.setAdapter(tagAdapter);
        tagsLayer.setAdapter(tagAdapter);
        final List<Fragment> pages = new ArrayList<>();
        for (MarketingTagListBean tag : list) {
            boolean byTag = "tag".equals(tag.getType());
            pages.add(BottomListFragment.getInstance(byTag ? categoryId : tag.getId(), byTag ? tag.getName() : "", province, city, area));
        }
        current = (BottomListFragment) pages.get(0);
        pager.setAdapter(new FragmentStateAdapter(host.getChildFragmentManager(), pages));
        pager.setOffscreenPageLimit(3);
        tagAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<MarketingTagListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, MarketingTagListBean data) {
                pager.setCurrentItem(position);
            }
        });
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = (BottomListFragment) pages.get(position);
                current.setEnableScroll(canScroll);
                tagAdapter.setSelectIndex(position);
                tagAdapter.notifyDataSetChanged();
                tags.scrollToPosition(position);
                tagsLayer.scrollToPosition(position);
            }
        });
        return true;
    }
}
