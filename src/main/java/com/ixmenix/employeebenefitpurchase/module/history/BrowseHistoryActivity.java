/*
 * Shows the browsing history as a paged list of date header rows followed by the items of that
 * date. Pull-to-refresh sets pageInt back to 1 before loading, and load-more keeps the current
 * page. Both call loadData, which asks the presenter for a page of 10. The presenter answers
 * through showList. On page 1 that method replaces the accumulated items, and on later pages it
 * appends them. It then has the presenter regroup every loaded item into the row list the adapter
 * shows.
 */
package com.ixmenix.employeebenefitpurchase.module.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.NewBrowseHistoryAdapter;
import com.ixmenix.employeebenefitpurchase.bean.HistoryBean;
import com.ixmenix.employeebenefitpurchase.bean.HistoryGoodsBean;
import com.ixmenix.employeebenefitpurchase.view.pinnedheader.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史记录
 */
public class BrowseHistoryActivity extends BaseMvpActivity<HistoryPresenter> implements HistoyrContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory; //数据列表
    @BindView(R.id.sm_history)
    SmartRefreshLayout smHistory;//加载界面
    private NewBrowseHistoryAdapter browseHistoryAdapter;//浏览历史适配器
    /**
     * Next page to request. It advances only after a page that returned items, for example from 1
     * to 2 after a first page of 10, so an empty load-more asks for the same page next time.
     */
    private int pageInt = 1;
    /**
     * Raw items from every page loaded so far. They are regrouped from scratch on each page, so
     * items of one date that arrive on two pages still end up under a single header.
     */
    private List<HistoryGoodsBean> dataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        browseHistoryAdapter = new NewBrowseHistoryAdapter(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(browseHistoryAdapter);
        rvHistory.addItemDecoration(new PinnedHeaderItemDecoration());
    }

    @Override
    protected void initEvent() {
        smHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the load makes showList take the page-1 branch, which replaces
                // the list instead of appending to it.
                pageInt = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Page size is fixed at 10. The answer comes back through showList.
        mPresenter.getList(pageInt,10);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_browse_history;
    }

    @Override
    protected View loadingStatusView() {
        return smHistory;
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }


    @Override
    public void showList(HistoryBean historyBean) {
        // Both indicators are stopped because this one callback serves refresh and load-more
        // alike.
        smHistory.finishRefresh();
        smHistory.finishLoadMore();
        if (pageInt == 1){
            // An empty first page shows the empty state and leaves pageInt, dataList and the
            // adapter as they were.
            if (historyBean == null || historyBean.getList() == null || historyBean.getList().isEmpty()){
                showEmptyData();
            }else {
                // Clears any no-more-data flag set by an earlier load-more, so paging works again
                // after a refresh.
                smHistory.resetNoMoreData();
                showContent();
                pageInt ++;
                dataList.clear();
                dataList.addAll(historyBean.getList());
                // The adapter receives the flattened header-and-item rows built from all loaded
                // items, not just this page.
                browseHistoryAdapter.setDataList(mPresenter.setNewChildData(dataList));
            }

        }else {
            if (historyBean == null || historyBean.getList() == null || historyBean.getList().isEmpty()){
                // An empty later page marks the end of the list. pageInt is not advanced.
                smHistory.setNoMoreData(true);
            }else {
                pageInt ++;
                dataList.addAll(historyBean.getList());
                browseHistoryAdapter.setDataList(mPresenter.setNewChildData(dataList));
            }
        }


    }
}
