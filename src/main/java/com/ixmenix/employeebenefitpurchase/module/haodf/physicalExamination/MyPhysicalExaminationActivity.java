/*
 * Shows the user's physical examination cards as a paged, pull-to-refresh list. initView builds a
 * RefreshView over one shared list and the refresh layout, registers for CareApplyEvent and reads
 * the app's cached coordinates once. loadData sends those coordinates (only when positive) and the
 * helper's current page to the presenter, and the result comes back through
 * getPhysicalExaminationList, which hands the list to the helper. Refresh and load-more gestures
 * call pullAndPush, which reloads with the page index the helper holds, while a CareApplyEvent
 * first resets that index. Tapping a card opens its detail screen, and a long press opens the
 * merchant's store list.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.PhysicalExaminationAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareApplyEvent;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail.PhysicalExaminationDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.store.StoreHomeListActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**  
 *<h3> 我的体检卡</h3>
 */
public class MyPhysicalExaminationActivity extends BaseMvpActivity<MyPhysicalExaminationPresenter>
        implements MyPhysicalExaminationContract.IView, RefreshView.OnHelperLoadListener<PhysicalExaminationBean> {

    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;

    /**
     * Holds the paging state: loadData reads its public pageIndex for every request, and
     * onRefreshOrderList resets it.
     */
    private RefreshView refreshHelper;
    /**
     * The same list object is passed to both the helper and the adapter, so both are built over
     * one list.
     */
    private  List<PhysicalExaminationBean> listBeans;
    private LocationBean locationBean;
    /**
     * Both coordinates keep their default of 0 when no location is cached, and loadData treats 0
     * as "no location".
     */
    private double longitude;
    private double latitude;


    @Override
    protected int contentResId() {
        return R.layout.activity_stroe_list_home;
    }

    @Override
    protected void initView(Bundle arg) {
        baseTopView.setCenterText("我的体检卡");
        baseTopView.getIvFirstEnd().setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_server_black));

        // Paired with the unregister in onDestroy; the detail screen posts CareApplyEvent after a
        // refund request, and this registration is what lets the list reload.
        EventBus.getDefault().register(this);

        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<PhysicalExaminationBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(Smart)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        Smart.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);

        // The location is read only here, so a location cached later by the detail screen is not
        // used until this screen is created again.
        if(App.getLocationBean()!=null){
            locationBean = App.getLocationBean();
            longitude = locationBean.getLongitude();
            latitude = locationBean.getLatitude();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(CareApplyEvent event) {
        // The page is reset before reloading, so the list restarts from its first page instead of
        // requesting the page it had reached.
        refreshHelper.initPageIndex();
        loadData();
    }

    private PhysicalExaminationAdapter createAdapter(List<PhysicalExaminationBean> listBeans){
        return new PhysicalExaminationAdapter(this,listBeans);
    }

    @Override
    protected void initEvent() {
        baseTopView.getIvFirstEnd().setOnClickListener(v -> startActivity(ServiceActivity.class,new Bundle()));
    }

    @Override
    protected void loadData() {

        // The dialog opened here is closed in getPhysicalExaminationList or noOneData.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // Non-positive values are left out of the request; with no cached location (0, 0), only
        // pageNum is sent, and a negative coordinate such as -73.9 is dropped as well.
        if (longitude>0) {
            params.put("longitude", longitude);
        }
        if (latitude > 0) {
            params.put("latitude", latitude);
        }
        params.put("pageNum", refreshHelper.pageIndex);
        mPresenter.getPhysicalExaminationList(params);
    }

    @Override
    protected View loadingStatusView() {
        return Smart;
    }

    @Override
    protected MyPhysicalExaminationPresenter createPresenter() {
        return new MyPhysicalExaminationPresenter();
    }


    @Override
    public void getPhysicalExaminationList(CareOrderListBean orderListBeanResponse) {
        // Closes the dialog from loadData before the null check, so it closes for an empty
        // response too.
        closeDialog();
        // A null response shows the empty state; a non-null one passes only its list on to the
        // helper.
        if (orderListBeanResponse != null) {
            showContent();
            //刷新加载信息
            refreshHelper.setViewList(orderListBeanResponse.getList());
        } else {
            showEmptyData();
        }
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, PhysicalExaminationBean data) {
        // The card id goes under the key "serviceId", which the detail screen reads in initView.
        Bundle bundle=new Bundle();
        bundle.putLong("serviceId",data.getId());
        startActivity(PhysicalExaminationDetailActivity.class,bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, PhysicalExaminationBean data) {
        // Uses the card's merchant id under "merchantId" to open that merchant's store list.
        Bundle bundle=new Bundle();
        bundle.putLong("merchantId",data.getMerchantId());
        startActivity(StoreHomeListActivity.class,bundle);
    }

    @Override
    public void noOneData() {
        // Closes the dialog opened by loadData, then shows the empty state.
        closeDialog();
        showEmptyData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super so the EventBus registration from initView does not outlive the
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
