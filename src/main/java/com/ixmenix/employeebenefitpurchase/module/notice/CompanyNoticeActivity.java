/*
 * Shows the company notice list in pages of ten, requested through NoticePresenter and displayed
 * by NoticeAdapter in a RecyclerView inside a pull-to-refresh layout. Refresh resets pageInt to 1,
 * while load-more keeps it; both then call loadData. showNoticeList handles the reply by replacing
 * the list for page one or appending for later pages, incrementing pageInt only when rows arrived.
 */
package com.ixmenix.employeebenefitpurchase.module.notice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.NoticeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CompanyNoticeActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.sm_notice)
    SmartRefreshLayout smNotice;
    private NoticeAdapter noticeAdapter;

    /**
     * Page counter starting at 1, shared by loadData and showNoticeList.
     */
    private int pageInt = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new NoticeAdapter(this);
        rvNotice.setAdapter(noticeAdapter);
    }

    @Override
    protected void initEvent() {
        smNotice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // The page size is fixed at 10. The end of the list is detected only from an empty page,
        // not from a short one, so a page of three rows still advances pageInt and one more
        // request is made.
        map.put("pageNum", pageInt);
        map.put("pageSize", 10);
        mPresenter.getNoticeList(map);
    }

    @Override
    protected View loadingStatusView() {
        return smNotice;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_company_notice;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void showNoticeList(NoticeListBean data) {
        smNotice.finishRefresh();
        smNotice.finishLoadMore();
        // Example: a first reply with ten notices fills the adapter and sets pageInt to 2. A later
        // reply whose list is null or empty marks no more data and leaves pageInt unchanged. An
        // empty first page shows the empty state instead.
        if (pageInt == 1) {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                showEmptyData();
            } else {
                showContent();
                pageInt++;
                noticeAdapter.setDataList(data.getList());
            }
        } else {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                smNotice.setNoMoreData(true);
            } else {
                pageInt++;
                noticeAdapter.addDataList(data.getList());
            }
        }
    }

    @Override
    public void showNoticeDetail(NoticeBean data) {

    }
}
