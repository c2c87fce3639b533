/*
 * Lists the stores of one category in pages of ten, with pull-to-refresh and load-more. The
 * category id and title come from the bundle extras. loadData sends the current page, page size
 * and category to the presenter, which calls back showRedStoreList. pageInt holds the next page to
 * request and is shared by both gestures: refresh resets it to 1, and each non-empty result moves
 * it forward.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.storelist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.RedStoreListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class RedStoreListActivity extends BaseMvpActivity<RedStoreListPresenter> implements RedStoreListContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    private String title;
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.sm_store)
    SmartRefreshLayout smStore;
    private RedStoreListAdapter redStoreListAdapter;
    /**
     * Next page to fetch, starting at 1. It advances only when a page returns items, so an empty
     * result does not move it.
     */
    private int pageInt = 1;
    private int classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, classId stays 0 and title stays null.
        if (mBundleExtra != null) {
            classId = mBundleExtra.getInt("id");
            title = mBundleExtra.getString("title");
        }
        topView.setCenterText(title);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        redStoreListAdapter = new RedStoreListAdapter(this);
        rvStore.setAdapter(redStoreListAdapter);
    }

    @Override
    protected void initEvent() {
        smStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses pageInt as it is, because it was already advanced when the last
                // page arrived.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInt = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageInt);
        map.put("pageSize", 10);
        map.put("categoryId", classId);
        mPresenter.getStoreList(map);
    }

    @Override
    protected View loadingStatusView() {
        return smStore;
    }

    @Override
    protected RedStoreListPresenter createPresenter() {
        return new RedStoreListPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_res_store_list;
    }

    @Override
    public void showRedStoreList(RedStoreListBean redStoreListBean) {
        // One callback serves both refresh and load-more, so both indicators are finished for any
        // result.
        smStore.finishLoadMore();
        smStore.finishRefresh();
        // On page 1 the list is replaced. For example, a refresh that returns 10 items shows them
        // and sets pageInt to 2, so the next load-more asks for page 2.
        if (pageInt == 1) {
            if (redStoreListBean == null || redStoreListBean.getList() == null || redStoreListBean.getList().isEmpty()) {
                showEmptyData();
            } else {
                showContent();
                // Resets a no-more-data flag set by an earlier load-more, so load-more works again
                // after a refresh.
                smStore.setNoMoreData(false);
                pageInt++;
                redStoreListAdapter.setDataList(redStoreListBean.getList());
            }
        } else {
            if (redStoreListBean == null || redStoreListBean.getList() == null || redStoreListBean.getList().isEmpty()) {
                // An empty later page marks the end of the data, and pageInt stays where it is.
                smStore.setNoMoreData(true);
            } else {
                pageInt++;
                redStoreListAdapter.addDataList(redStoreListBean.getList());
            }
        }
    }
}
