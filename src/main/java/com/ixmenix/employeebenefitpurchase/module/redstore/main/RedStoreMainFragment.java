/*
 * Shows one category's posts as a two-column staggered list that grows page by page. getInstance
 * stores the category id in the arguments, and initView reads it back. loadData sends pageNum,
 * pageSize 10 and that id to getPostList. showPostList handles the reply: the first page either
 * fills the list or shows the empty state, and later pages are appended or end paging. pageInt
 * advances only when a page had posts.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.RedStoreMainAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:小红书某一分类下的帖子列表
 */
public class RedStoreMainFragment extends BaseMvpFragment<RedStoreMainPresenter> implements RedStoreMainContract.IView {

    @BindView(R.id.rv_red)
    RecyclerView rvRed;
    @BindView(R.id.sm_red)
    SmartRefreshLayout smRed;

    /**
     * The next page to request; it starts at 1 and is incremented only after a non-empty page
     * arrives.
     */
    private int pageInt = 1;//当前的页码
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int parentId;

    private RedStoreMainAdapter redStoreMainAdapter;

    public static RedStoreMainFragment getInstance(int parentId) {
        RedStoreMainFragment fragment = new RedStoreMainFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the id is restored when the system recreates the
        // fragment.
        bundle.putInt("parentId",parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RedStoreMainPresenter createPresenter() {
        return new RedStoreMainPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smRed;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_red_store;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments()!=null) {
            parentId = getArguments().getInt("parentId");
        }
        // Pull-to-refresh is off; only load-more is used, to fetch further pages.
        smRed.setEnableRefresh(false);
        smRed.setEnableNestedScroll(true);

        rvRed.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        redStoreMainAdapter = new RedStoreMainAdapter(getContext());
        rvRed.setAdapter(redStoreMainAdapter);

    }

    @Override
    protected void initEvent() {

        smRed.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses loadData, which reads the current pageInt, so it requests the
                // page after the last one received.
                loadData();
            }
        });

    }

    @Override
    public void loadData() {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageInt);
        params.put("pageSize",10);
        params.put("categoryId",parentId);
        mPresenter.getPostList(params);

    }

    @Override
    public void showPostList(RedStorePostBean bean) {
        // Load-more is finished before the checks, so an empty or null reply still stops the
        // footer.
        smRed.finishLoadMore();
        // Example: page 1 returns posts, so setDataList replaces the list and pageInt becomes 2.
        // If page 2 then comes back empty, setNoMoreData(true) is called and pageInt stays 2.
        if (pageInt == 1) {
            if(bean==null||bean.getList() == null||bean.getList().isEmpty()){
                showEmptyData();
            }else {
                showContent();
                pageInt++;
                redStoreMainAdapter.setDataList(bean.getList());
            }
        }else {
            if(bean==null||bean.getList() == null||bean.getList().isEmpty()){
                smRed.setNoMoreData(true);
            }else {
                pageInt++;
                redStoreMainAdapter.addDataList(bean.getList());
            }
        }
    }

    /**
     * showClasss and showBanner are left empty because this fragment only calls getPostList.
     */
    @Override
    public void showClasss(List<RedStoreClassBean> list) {

    }

    @Override
    public void showBanner(List<BannerBean> list) {

    }

    @Override
    protected void initData() {

    }
}
