/*
 * Displays the detail records of one after-sale application. initView reads the id from the
 * launching intent's "id" extra, and loadData sends it to AfterSaleDetailPresenter. The presenter
 * calls back applyDetailSuccess with the list, which either fills the adapter or switches to the
 * empty state. Pull-to-refresh repeats the same request with the same id.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AfterSaleDetailAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ApplyDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AfterSaleDetailActivity extends BaseMvpActivity<AfterSaleDetailContract.Presenter> implements AfterSaleDetailContract.IView{
    @BindView(R.id.Smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Starts with no data; each non-empty response replaces its contents through setNewData.
     */
    AfterSaleDetailAdapter adapter = new AfterSaleDetailAdapter(null);
    int id;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, and that 0 is then sent as the request id.
        id = getIntent().getIntExtra("id", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    protected void initEvent() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes immediately, not when the response arrives.
                refreshLayout.finishRefresh();
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.applyDetail(id);
    }

    @Override
    protected View loadingStatusView() {
        return smart;
    }

    @Override
    protected AfterSaleDetailPresenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }

    @Override
    public void applyDetailSuccess(List<ApplyDetailBean> data) {
        // For a null or empty list, the empty state is shown and the adapter keeps whatever rows
        // it already held.
        if(data==null || data.size()==0){
            showEmptyData();
            return;
        }
        adapter.setNewData(data);
        showContent();
    }
}
