/*
 * Lists after-sale applications page by page and lets the user cancel one. pageNum holds the next
 * page to request: refresh and ReturnApplyEvent reset it to 1, each non-empty response advances
 * it, and load-more requests its current value. A delete click stores the row position and bean,
 * then asks the presenter to cancel by id. cancelApplySuccess uses those stored values to update
 * and remove the row. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AfterSaleListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyBean;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyListBean;
import com.ixmenix.employeebenefitpurchase.event.ReturnApplyEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleListActivity extends BaseMvpActivity<AfterSaleListContract.Presenter> implements AfterSaleListContract.IView{
    @BindView(R.id.Smart)
    SmartRefreshLayout smart ;
    @BindView(R.id.rvList)
    RecyclerView rvList ;

    private AfterSaleListAdapter adapter ;

    /**
     * Position of the row being cancelled; it is -1 until the first delete click.
     */
    private int mCurrentPosition=-1;

    /**
     * The next page to request, starting at 1. For example, after page 1 loads it becomes 2, so
     * load-more asks for page 2.
     */
    private  int pageNum=1;

    /**
     * The bean of the row being cancelled. Each delete click overwrites it together with
     * mCurrentPosition.
     */
    private ReturnApplyListBean returnApplyListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        adapter = new AfterSaleListAdapter(this);

        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
        // Without this registration, onRefreshOrderList would never receive ReturnApplyEvent.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_after_sale_list;
    }

    @Override
    protected void initEvent() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Reset before loadData so page 1 is fetched and the response replaces the list
                // instead of appending to it.
                pageNum=1;
                loadData();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is not changed here, because the last non-empty response has already
                // advanced it.
                mPresenter.getReturnApplyList(pageNum);
            }
        });

        adapter.setOnItemDeleteListener(new AfterSaleListAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position, ReturnApplyListBean data) {
                mCurrentPosition=position;
                returnApplyListBean=data;
                mPresenter.cancelApply(data.getId());
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getReturnApplyList(pageNum);
    }

    @Override
    protected View loadingStatusView() {
        return smart;
    }

    @Override
    protected AfterSaleListPresenter createPresenter() {
        return new AfterSaleListPresenter();
    }

    @Override
    public void getReturnApplyListSuccess(ReturnApplyBean data) {
        smart.finishRefresh();
        smart.finishLoadMore();
        // pageNum picks the branch: 1 replaces the list, and any higher value appends to it.
        if(pageNum==1){
            // An empty first page shows the empty state and leaves pageNum at 1.
            if(data==null || data.getList()==null || data.getList().isEmpty()){
                showEmptyData();
                return;
            }
            adapter.setDataList(data.getList());
            pageNum++;
            showContent();
            // Clearing the no-more flag re-enables load-more after an earlier page had run out.
            smart.setNoMoreData(false);
        }else{
            // An empty later page marks the end and leaves pageNum unchanged, so that page is
            // requested again if the user loads more.
            if(data==null || data.getList()==null ||data.getList().isEmpty()){
                smart.setNoMoreData(true);
            }else{
                pageNum++;
                adapter.addDataList(data.getList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(ReturnApplyEvent event) {
        // Same reset as pull-to-refresh, but it calls the presenter directly.
        pageNum=1;
        mPresenter.getReturnApplyList(pageNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes sure unregister runs only for an object that is actually registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void cancelApplySuccess() {
        // Status "-1" is set on the stored bean before its row is removed by the stored position.
        returnApplyListBean.setStatus("-1");
        adapter.removeItem(mCurrentPosition);
    }
}
