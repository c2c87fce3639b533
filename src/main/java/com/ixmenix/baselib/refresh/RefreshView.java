package com.ixmenix.baselib.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list helper: joins a SmartRefreshLayout, a RecyclerView, its {@link BaseListAdapter} and
 * the list the adapter shows.
 * <p>
 * {@link #pageIndex} is the page to request next, from 1. Pull-to-refresh resets it to 1 and calls
 * the listener's pullAndPush(); load-more calls pullAndPush() with the next page. The screen hands
 * each answer to {@link #setViewList}: page 1 replaces the list, later pages append, a non-empty
 * page moves pageIndex on, an empty page 1 calls noOneData() and an empty later page marks "no
 * more data". Row taps go to the listener's onItemClick / onItemLongClick.
 */
public class RefreshView<T> {

    /** The page to request next; starts at 1. */
    public int pageIndex = 1;

    private List<T> objectList;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseListAdapter<T> adapter;
    private OnHelperLoadListener<T> listener;

    public interface OnHelperLoadListener<T> extends BaseListAdapter.ItemClickListener<T>, BaseListAdapter.ItemLongClickListener<T> {
        /** Load pageIndex (after a pull-to-refresh it is 1). */
        void pullAndPush();

        /** The first page came back empty. */
        void noOneData();
    }

    private RefreshView(Builder<T> builder) {
        objectList = builder.objectList;
        refreshLayout = builder.refreshLayout;
        recyclerView = builder.recyclerView;
        adapter = builder.adapter;
        listener = builder.listener;
        if (recyclerView != null) {
            if (builder.layoutManager != null) recyclerView.setLayoutManager(builder.layoutManager);
            if (adapter != null) recyclerView.setAdapter(adapter);
        }
        if (adapter != null && listener != null) {
            adapter.setItemClickListener(listener);
            adapter.setItemLongClickListener(listener);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    initPageIndex();
                    if (listener != null) listener.pullAndPush();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    if (listener != null) listener.pullAndPush();
                }
            });
        }
    }

    /** Back to page 1 (the next answer replaces the list). */
    public void initPageIndex() {
        pageIndex = 1;
        if (refreshLayout != null) refreshLayout.setNoMoreData(false);
    }

    public void setEnableLoadMore(boolean enable) {
        if (refreshLayout != null) refreshLayout.setEnableLoadMore(enable);
    }

    /** Shows the answer for pageIndex; see the class comment. */
    public void setViewList(List<T> list) {
        boolean firstPage = pageIndex <= 1;
        boolean empty = list == null || list.isEmpty();
        if (objectList != null) {
            if (firstPage) objectList.clear();
            if (!empty) objectList.addAll(list);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (empty && !firstPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        if (!empty) {
            pageIndex++;
        } else if (firstPage && listener != null) {
            listener.noOneData();
        }
    }

    public static class Builder<T> {
        private List<T> objectList;
        private RefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private RecyclerView.LayoutManager layoutManager;
        private BaseListAdapter<T> adapter;
        private OnHelperLoadListener<T> listener;

        /** The list the adapter shows; the helper fills it. */
        public Builder<T> setObjectList(List<T> objectList) {
            this.objectList = objectList;
            return this;
        }

        public Builder<T> setRefreshLayout(RefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setBaseListAdapter(BaseListAdapter<T> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T> setOnHelperLoadListener(OnHelperLoadListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /** Sets up the RecyclerView, the adapter's listeners and the refresh callbacks. */
        public RefreshView<T> build() {
            return new RefreshView<>(this);
        }
    }
}
