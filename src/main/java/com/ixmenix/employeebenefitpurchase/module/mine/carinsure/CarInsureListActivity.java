/*
 * Shows a paged list of car insurance orders with pull-to-refresh and load-more. Both
 * refresh-layout callbacks call loadData, which opens a dialog and asks CarInsurePresenter for
 * page numInt. The presenter answers through showList, which stops the refresh indicators, closes
 * the dialog, and either replaces or appends the adapter's data. numInt holds the next page to
 * request: a refresh resets it to 1, and each non-empty response moves it forward by one.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MyCarInsureAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CarInsureListActivity extends BaseMvpActivity<CarInsurePresenter> implements CarInsureContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.sm_car)
    SmartRefreshLayout smCar;

    private MyCarInsureAdapter myCarInsureAdapter;
    /**
     * Next page to request; it starts at 1 and rises only after a non-empty page arrives, so an
     * empty page leaves it unchanged.
     */
    private int numInt = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_car_insure_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        myCarInsureAdapter = new MyCarInsureAdapter(this);
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        rvCar.setAdapter(myCarInsureAdapter);
    }

    @Override
    protected void initEvent() {
        smCar.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so showList takes the first-page branch and replaces the
                // list instead of appending to it.
                numInt = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        showDialog();
        mPresenter.getList(numInt);
    }

    @Override
    protected View loadingStatusView() {
        return smCar;
    }

    @Override
    protected CarInsurePresenter createPresenter() {
        return new CarInsurePresenter();
    }

    @Override
    public void showList(CarInsureListBean data) {
        // Both finish calls run because showList cannot tell whether a refresh or a load-more
        // started the request.
        smCar.finishRefresh();
        smCar.finishLoadMore();
        closeDialog();
        // Example: after two full pages numInt is 3; a refresh sets it to 1, so the answer lands
        // here, replaces the list, and numInt becomes 2.
        if (numInt == 1) {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                showEmptyData();
                return;
            }
            showContent();
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            smCar.resetNoMoreData();
            numInt++;
            myCarInsureAdapter.setDataList(data.getList());
        } else {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                // An empty later page marks the end of the list; numInt is not advanced, so the
                // same page number would be requested again.
                smCar.setNoMoreData(true);
                return;
            }
            numInt++;
            myCarInsureAdapter.addDataList(data.getList());
        }
    }

    @Override
    public void showDetail(CarInsureDetailBean data) {

    }

}
