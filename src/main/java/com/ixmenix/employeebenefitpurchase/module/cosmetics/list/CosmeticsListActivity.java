/*
 * Shows one category's cosmetics as a paged list with pull-to-refresh and load-more. The category
 * id and title come from the bundle extras. loadData builds a page request from categoryId and
 * pageInt and hands it to the presenter, whose reply returns through showCosmeticsList. That
 * callback replaces or appends the adapter's items and moves pageInt on, so refresh and load-more
 * share pageInt as their only paging state.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CosmeticsListActivity extends BaseMvpActivity<CosmeticsListPresenter> implements CosmeticsListContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.rv_cosmetics)
    RecyclerView rvCosmetics;
    @BindView(R.id.sm_cosmetics)
    SmartRefreshLayout smCosmetics;
    private CosmeticsListAdapter cosmeticsListAdapter;
    private int categoryId;//分类ID
    private String title;
    /**
     * The next page to request, counted from 1. It is reset to 1 on refresh and advanced only when
     * a page with items arrives, so an empty reply leaves it where it was.
     */
    private int pageInt = 1;//页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            // A missing key gives 0 as the category id, and title stays null if it is absent.
            categoryId = mBundleExtra.getInt("categoryId", 0);
            title = mBundleExtra.getString("title");
        }
        topView.setCenterText(title);

        cosmeticsListAdapter = new CosmeticsListAdapter(this);
        rvCosmetics.setLayoutManager(new LinearLayoutManager(this));
        rvCosmetics.setAdapter(cosmeticsListAdapter);
    }

    @Override
    protected void initEvent() {
        smCosmetics.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so showCosmeticsList takes the replace branch;
                // load-more keeps the current pageInt.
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
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("pageNum", pageInt);
        // The page size is fixed at 10. For example, after two successful pages pageInt is 3, so
        // this asks for items 21 to 30.
        params.put("pageSize", 10);
        mPresenter.getCosmeticsList(params);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_cosmetics_list;
    }

    @Override
    protected View loadingStatusView() {
        return smCosmetics;
    }

    @Override
    protected CosmeticsListPresenter createPresenter() {
        return new CosmeticsListPresenter();
    }

    /**
     * 展示商品
     */
    @Override
    public void showCosmeticsList(CosmeticsListBean data) {
        // Both indicators are stopped on every reply, whichever gesture started the request.
        smCosmetics.finishRefresh();
        smCosmetics.finishLoadMore();
        // pageInt 1 is a fresh load: a non-empty list replaces the data, clears any earlier
        // no-more-data flag and moves on to page 2. A null or empty reply shows the empty state
        // instead.
        if (pageInt == 1) {
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                smCosmetics.setNoMoreData(false);
                showContent();
                pageInt++;
                cosmeticsListAdapter.setDataList(data.getList());
            } else {
                showEmptyData();
            }
        } else {
            // A later page is appended. A null or empty page marks the end so load-more stops, and
            // pageInt stays unchanged.
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                pageInt++;
                cosmeticsListAdapter.addDataList(data.getList());
            } else {
                smCosmetics.setNoMoreData(true);
            }
        }
    }
}
