/*
 * Shows a paged list of activities for one state value, fetched through NewActivitiesPresenter and
 * shown in a RecyclerView inside a pull-to-refresh layout. The state comes from the fragment
 * arguments, and an optional date range arrives as a NewActivityEvent on the EventBus. Refresh,
 * load-more and each event call loadData with the current pageNum. showActivityList then replaces
 * or appends adapter rows and advances pageNum only when a page returned rows. The fragment
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.NewActivitesListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.NewActivityListBean;
import com.ixmenix.employeebenefitpurchase.event.NewActivityEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新上架活动列表
 */

public class NewActivitesListFragment extends BaseMvpFragment<NewActivitiesPresenter> implements NewActivityContract.IView {

    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.sm_activity)
    SmartRefreshLayout smActivity;

    private NewActivitesListAdapter newActivitesListAdapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh or on a filter event, and
     * is incremented only after a non-empty page arrives.
     */
    private int pageNum = 1;
    private String state;
    private String startDate;
    private String endDate;

    /**
     * State is stored in the arguments bundle so it survives fragment re-creation; initData reads
     * it back under the same key.
     */
    public static NewActivitesListFragment getInstance(String state) {
        NewActivitesListFragment instance = new NewActivitesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected NewActivitiesPresenter createPresenter() {
        return new NewActivitiesPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smActivity;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_new_activites;
    }

    /**
     * Runs on the main thread. It replaces the date filter with the event's values, nulls
     * included, so an event without dates clears the filter, then restarts from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewActivityEvent event) {
        if (event != null) {
            startDate = event.getStartDate();
            endDate = event.getEndDate();
            pageNum = 1;
            loadData();
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            state = getArguments().getString("state");
        }

        newActivitesListAdapter = new NewActivitesListAdapter(getContext());
        rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActivity.setAdapter(newActivitesListAdapter);

    }

    @Override
    protected void initEvent() {
        smActivity.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // The endDate key is sent only when startDate is non-empty, and then even if endDate is
        // null. State is null if the fragment was given no arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
            map.put("endDate", endDate);
        }
        map.put("pageNum", pageNum);
        mPresenter.getActivityList(map);
    }

    @Override
    public void showActivityList(List<NewActivityListBean> data) {
        // Both spinners are stopped whichever gesture started the load. The no-more-data flag is
        // cleared so that a refresh after the end can load further pages again.
        smActivity.finishRefresh();
        smActivity.finishLoadMore();
        smActivity.resetNoMoreData();
        showContent();
        // Example: with pageNum at 1, a reply of five rows replaces the list and sets pageNum to
        // 2. The next load-more asks for page 2; if that comes back empty, the layout is marked as
        // having no more data and pageNum stays at 2.
        if (pageNum == 1) {
            if (data != null && !data.isEmpty()) {
                pageNum++;
                newActivitesListAdapter.setDataList(data);
            } else {
                showEmptyData();
            }
        } else {
            if (data != null && !data.isEmpty()) {
                pageNum++;
                newActivitesListAdapter.addDataList(data);
            } else {
                smActivity.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

}
