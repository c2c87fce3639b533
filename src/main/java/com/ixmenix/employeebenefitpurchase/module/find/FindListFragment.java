/*
 * Shows one discovery category as a two-column staggered grid with pull-to-refresh and load-more.
 * getInstance stores the category id in the arguments, and initData reads it back and sets up the
 * grid. loadData requests the page held in pageInt, and showFindList replaces or appends items and
 * advances pageInt. Paging state lives only in pageInt and the refresh layout's no-more-data flag.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FindAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindListFragment extends BaseMvpFragment<FindPresenter> implements FindContract.IView {

    @BindView(R.id.rv_find)
    RecyclerView rvFind;
    @BindView(R.id.sm_find)
    SmartRefreshLayout smFind;
    private FindAdapter findAdapter;
    private long id;//分类ID
    private int pageInt = 1;//当前页数

    /**
     * The id travels in the arguments rather than a constructor, so it survives the system
     * recreating the fragment.
     */
    public static FindListFragment getInstance(long id) {
        FindListFragment findListFragment = new FindListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        findListFragment.setArguments(bundle);
        return findListFragment;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_find_list;
    }

    @Override
    protected View loadingStatusView() {
        return smFind;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // A missing key yields 0 as the category id.
            id = getArguments().getLong("id");
        }
        // Two spans stacked vertically, so the two columns can differ in height.
        rvFind.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findAdapter = new FindAdapter(getContext());
        rvFind.setAdapter(findAdapter);
    }

    @Override
    protected void initEvent() {
        smFind.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showFindList replace the items rather than append
                // them.
                pageInt = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", id);
        params.put("pageNum", pageInt);
        // For example, with pageInt at 3 this asks for the third block of 10 items.
        params.put("pageSize", 10);
        mPresenter.getFindList(params);
    }

    @Override
    public void showClass(List<ClassBean> classBeans) {

    }

    @Override
    public void showFindList(FindListBean data) {
        // The no-more-data flag is cleared on every reply and set again only when a later page
        // comes back empty. So a load-more is still offered after any non-empty page.
        showContent();
        smFind.finishRefresh();
        smFind.finishLoadMore();
        smFind.resetNoMoreData();
        // First page: a non-empty list replaces the grid and moves on to page 2, while null or
        // empty shows the empty state. Later pages are appended, or an empty reply marks the end
        // and leaves pageInt where it was.
        if (pageInt == 1) {
            if(data!=null&&data.getList()!=null&&!data.getList().isEmpty()) {
                findAdapter.setDataList(data.getList());
                pageInt++;
            } else {
                showEmptyData();
            }
        } else {
            if(data!=null&&data.getList()!=null&&!data.getList().isEmpty()) {
                findAdapter.addDataList(data.getList());
                pageInt++;
            } else {
                smFind.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showFindDetail(FindDetaiBean data) {

    }

    @Override
    public void showVideo(AliVedioBean data) {

    }
}
