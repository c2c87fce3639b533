/*
 * Joins a RecyclerView and a SmartRefreshLayout into a paged list controller. The Builder collects
 * the views, adapter, listener, page size and enable flags, and the private constructor wires them
 * together. A pull-to-refresh or load-more gesture sets a mode flag and asks the listener for a
 * page. The caller then passes the fetched list to setDatas, which replaces or appends adapter
 * data, stops the spinner and advances pageIndex. While either flag is set, new gestures are
 * ignored, so each request must be answered by setDatas or resetRefreshAndLoadState.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class RefreshSView<T> {

    private static final int BASE_PAGE_INDEX = 1;
    private static final int BASE_PAGE_SIZE = 10;

    private RecyclerView rv;
    private SmartRefreshLayout srl;
    private RecyclerView.LayoutManager manager;
    private RefreshSAdapter<T> adapter;
    private OnRefreshLoadMoreListener listener;

    /**
     * isRefresh starts true, so the first setDatas call replaces the adapter data; until that call
     * or a reset, isBusy is true and gestures are dropped.
     */
    private boolean isRefresh = true, isLoadMore;
    /**
     * Next page to request; it advances only when a non-empty list is applied.
     */
    private int pageIndex = BASE_PAGE_INDEX;
    private int pageSize = BASE_PAGE_SIZE;
    private List<T> datas;

    private RefreshSView(Builder builder) {
        this.adapter = builder.adapter;
        this.rv = builder.rv;
        this.srl = builder.srl;
        this.manager = builder.manager;
        this.listener = builder.listener;
        this.pageSize = builder.pageSize;
        if (rv == null)
            throw new IllegalArgumentException("RecyclerView不能为null");
        if (srl == null)
            throw new IllegalArgumentException("SmartRefreshLayout不能为null");
        // A builder that never set a size passes 0, which falls back to 10 here, as do negative
        // sizes.
        if (pageSize <= 0)
            pageSize = BASE_PAGE_SIZE;
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        srl.setEnableRefresh(builder.refreshEnabled);
        srl.setEnableLoadMore(builder.loadMoreEnabled);
        srl.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // A gesture that arrives while a request is still unanswered is dropped.
                if (isBusy())
                    return;
                resetRefreshAndLoadState();
                // Load-more asks for the current pageIndex; after two pages have been applied from
                // page 1, it requests page 3.
                isLoadMore = true;
                if (listener != null)
                    listener.onLoadMore(refreshLayout, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (isBusy())
                    return;
                resetRefreshAndLoadState();
                isRefresh = true;
                // Refresh restarts at page 1, and pageIndex becomes 2 once that page is applied.
                pageIndex = BASE_PAGE_INDEX;
                if (listener != null)
                    listener.onRefresh(refreshLayout, pageIndex, pageSize);
            }
        });
    }

    /**
     * 设置list
     */
    public void setDatas(List<T> datas) {

        // A null or empty result clears the list on refresh, or marks the layout as having no more
        // data on load-more; pageIndex does not advance, so a retry asks for the same page.
        if (datas == null || datas.isEmpty()) {
            if (isRefresh) {
                adapter.clearData();
                if (listener != null)
                    listener.onRefreshNoData();
            } else if (isLoadMore) {
                if (listener != null)
                    listener.onLoadMoreNoData();
                srl.setNoMoreData(true);
            }
            // Finishes whichever spinner is running and clears both flags so the next gesture is
            // accepted.
            resetRefreshAndLoadState();
            return;
        }
        if (isRefresh) {
            // The flag is cleared and the spinner finished before the new data is shown.
            resetRefresh();
            adapter.setData(datas);
        } else if (isLoadMore) {
            resetLoadMore();
            adapter.addData(datas);
        }
        // For example, a refresh that returns 10 items leaves pageIndex at 2, and a successful
        // load-more then moves it to 3.
        pageIndex++;
    }

    /**
     * 重置刷新、加载更多状态
     */
    public void resetRefreshAndLoadState() {
        resetRefresh();
        resetLoadMore();
    }

    /**
     * 重置刷新控件
     */
    public void resetRefresh() {
        // The guard makes sure finishRefresh is only called while a refresh is in progress.
        if (isRefresh) {
            isRefresh = false;
            srl.finishRefresh();
        }
    }

    /**
     * 重置加载更多控件
     */
    public void resetLoadMore() {
        if (isLoadMore) {
            isLoadMore = false;
            srl.finishLoadMore();
        }
    }

    /**
     * 是否正在刷新或加载
     */
    public boolean isBusy() {
        // True from construction until the first setDatas or reset, and again whenever a gesture
        // is waiting for its data.
        return isRefresh || isLoadMore;
    }

    /**
     * 获取当前索引
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 获取页面条数大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取页面索引初始值
     */
    public int getBasePageIndex() {
        return BASE_PAGE_INDEX;
    }

    /**
     * onRefresh and onLoadMore ask the caller to fetch the given page; the no-data callbacks are
     * fired from setDatas.
     */
    public interface OnRefreshLoadMoreListener {
        public void onRefresh(RefreshLayout refreshLayout, int pageIndex, int pageSize);

        public void onLoadMore(RefreshLayout refreshLayout, int pageIndex, int pageSize);

        public void onRefreshNoData();

        public void onLoadMoreNoData();
    }

    /**
     * Unset fields stay null, 0 or false, so refresh and load-more are both disabled unless
     * enabled explicitly.
     */
    public static class Builder<T> {
        private RecyclerView.LayoutManager manager;
        private RecyclerView rv;
        private SmartRefreshLayout srl;
        private int pageSize;
        private boolean refreshEnabled;
        private boolean loadMoreEnabled;
        private RefreshSAdapter<T> adapter;
        private OnRefreshLoadMoreListener listener;

        public Builder setSmartRefreshLayout(SmartRefreshLayout srl) {
            this.srl = srl;
            return this;
        }

        public Builder setRecyclerView(RecyclerView rv) {
            this.rv = rv;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager manager) {
            this.manager = manager;
            return this;
        }

        public Builder setAdapter(RefreshSAdapter<T> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setListener(OnRefreshLoadMoreListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRefresh(boolean refreshEnabled) {
            this.refreshEnabled = refreshEnabled;
            return this;
        }

        public Builder setLoadMore(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        public Builder setRefreshLoadMore(boolean refreshEnabled, boolean loadMoreEnabled) {
            this.refreshEnabled = refreshEnabled;
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        /**
         * Values of zero or less are replaced with 10 when the view is built.
         */
        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * Throws IllegalArgumentException if no RecyclerView or SmartRefreshLayout was set; the
         * setters can be called in any order before this.
         */
        public RefreshSView build() {
            return new RefreshSView(this);
        }
    }
}
