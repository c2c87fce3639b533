/*
 * Shows a paged list of circle messages in a RecyclerView inside a pull-to-refresh layout. Both
 * refresh and load-more go through loadData, which asks the presenter for the page held in
 * pageNum. The presenter answers through showMessageList, which replaces or appends the adapter's
 * list. pageNum advances only when a page returns items.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CircleMessageAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CircleMessageListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CircleMessageActivity extends BaseMvpActivity<CircleMessagePresenter> implements CircleMessageContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sm_message)
    SmartRefreshLayout smMessage;
    /**
     * Next page to request, starting at 1; it moves forward only after a non-empty response, so an
     * empty response leaves it pointing at the same page.
     */
    private int pageNum = 1;
    private CircleMessageAdapter circleMessageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        circleMessageAdapter = new CircleMessageAdapter(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(circleMessageAdapter);
    }

    @Override
    protected void initEvent() {
        smMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // No reset here: pageNum already names the next page, for example 2 after the first
            // page has arrived.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // The page size is fixed at 10 items per request.
        Map<String,Object> map=new HashMap<>();
        map.put("pageSize",10);
        map.put("pageNum",pageNum);
        mPresenter.getMessageList(map);
    }

    @Override
    protected View loadingStatusView() {
        return smMessage;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_circle_message;
    }

    @Override
    protected CircleMessagePresenter createPresenter() {
        return new CircleMessagePresenter();
    }

    /**
     * Both the refresh and load-more indicators are finished on every response because either one
     * may have started the request. The no-more-data flag is reset so that a refresh after
     * reaching the end can load more again.
     */
    @Override
    public void showMessageList(CircleMessageListBean circleMessageListBean) {
        showContent();
        smMessage.finishLoadMore();
        smMessage.finishRefresh();
        smMessage.resetNoMoreData();
        // Example: a first page with 10 items replaces the list and sets pageNum to 2, while an
        // empty first page shows the empty state and keeps pageNum at 1. A later load-more
        // returning 10 items appends them and sets pageNum to 3. An empty later page sets the
        // no-more-data footer and leaves pageNum unchanged.
        if (pageNum==1){
            if (circleMessageListBean==null||circleMessageListBean.getList()==null||circleMessageListBean.getList().isEmpty()){
                showEmptyData();
            }else {
                circleMessageAdapter.setDataList(circleMessageListBean.getList());
                pageNum++;
            }
        }else {
            if (circleMessageListBean==null||circleMessageListBean.getList()==null||circleMessageListBean.getList().isEmpty()){
                smMessage.setNoMoreData(true);
            }else {
                circleMessageAdapter.addDataList(circleMessageListBean.getList());
                pageNum++;
            }
        }
    }
}
