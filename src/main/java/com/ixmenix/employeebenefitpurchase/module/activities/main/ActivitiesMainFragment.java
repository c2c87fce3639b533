/*
 * Shows one category's activity list page by page. Each request builds a parameter map from the
 * category id, the current page and any active filters, and hands it to the presenter. The reply
 * comes back through showActivitiesList, which either replaces or appends rows and advances the
 * page. Page 1 is reloaded when the fragment resumes with no request pending, on login and sign-up
 * events from EventBus, and on filter events from RxBus; scrolling to the end asks for the next
 * page. The pageNum, isLoadData and screenBeanList fields are the state these paths share.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesMainListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxActivities;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxScreen;
import com.ixmenix.employeebenefitpurchase.bean.ScreenBean;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesMainFragment extends BaseMvpFragment<ActivitiesListPresenter> implements ActivitiesListContract.IView {

    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.sm_activity)
    SmartRefreshLayout smActivity;
    /**
     * Sent as categoryId with each request; read from the arguments in initData.
     */
    private int classId;
    /**
     * The next page to request. 1 means the next reply replaces the list, and each non-empty reply
     * adds one.
     */
    private int pageNum =1;
    /**
     * True from loadList until a reply or an error arrives; onResume reloads only while it is
     * false.
     */
    private boolean isLoadData;
    /**
     * Holds the RxBus subscription so onDestroy can clear it.
     */
    private CompositeDisposable disposable;
    private ActivitiesMainListAdapter activitiesMainListAdapter;
    /**
     * Filters sent as listParam; null means no filter is sent.
     */
    private List<ScreenBean> screenBeanList;

    /**
     * These keys must match the ones initData reads back, or the fragment starts with category 0
     * and no filters.
     */
    public static ActivitiesMainFragment getInstance(int classId,ArrayList<ScreenBean> screenBeanList){
        ActivitiesMainFragment activitiesMainFragment = new ActivitiesMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId",classId);
        bundle.putParcelableArrayList("scrennpararms",screenBeanList);
        activitiesMainFragment.setArguments(bundle);
        return activitiesMainFragment;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected ActivitiesListPresenter createPresenter() {
        return new ActivitiesListPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_activities_main;
    }

    @Override
    protected View loadingStatusView() {
        return smActivity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the Subscribe methods below fire
        // only while the view exists.
        EventBus.getDefault().register(this);
        obserable();
    }

    @Override
    protected void initData() {
        if(getArguments()!=null){
            classId = getArguments().getInt("classId");
            screenBeanList = getArguments().getParcelableArrayList("scrennpararms");
        }
        // The adapter is created here and initEvent attaches its click listener, so initData has
        // to run before initEvent.
        activitiesMainListAdapter = new ActivitiesMainListAdapter(getContext());
        rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActivity.setAdapter(activitiesMainListAdapter);
    }

    /**
     * 用户登录
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(RxLogin rxLogin){
        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        pageNum = 1;
        loadList();
    }

    /* * 活动已报名更新
      */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivities(RxActivities rxActivities){
        // Same reload as after login, keeping whatever filters are currently set.
        pageNum = 1;
        loadList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("devlog","hidden"+hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh is off. Reloads come from the events and from onResume, and the footer
        // only fetches the next page.
        smActivity.setEnableRefresh(false);
        smActivity.setEnableNestedScroll(true);
        smActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses pageNum as the last reply left it, e.g. page 2 once the first page has
                // arrived.
                loadList();
            }
        });

        activitiesMainListAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<ActivitiesListBean.ListBean>() {
            @Override
            public void onItem(ActivitiesListBean.ListBean data) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the item id, under the key "id".
                bundle.putLong("id",data.getId());
                startActivity(ActivitiesDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while a request is pending, so resuming mid-load sends no second page-1 request.
        // Otherwise the filters are dropped and page 1 reloads.
        if(!isLoadData){
            screenBeanList = null;
            pageNum=1;
            loadList();
        }

    }

    private void loadList(){
        isLoadData = true;
        showDialog();
        // Example: category 5 on page 2 with no filters sends {pageNum=2, pageSize=10,
        // categoryId=5}; listParam is added only when filters are set.
        Map<String,Object> param = new HashMap<>();
        if(screenBeanList!=null){
            param.put("listParam",screenBeanList);
        }
        param.put("pageNum",pageNum);
        param.put("pageSize",10);
        param.put("categoryId",classId);
        mPresenter.getList(param);
    }

    @Override
    public void onDestroy() {
        // Relies on initData having run, since the adapter is created there.
        activitiesMainListAdapter.stopTimer();
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
        }
    }

    private void obserable(){
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxScreen.class).subscribe(new RxbusObserver<RxScreen>(){

            @Override
            public void onRxNext(RxScreen screen) {
                // Filter events are ignored unless the base class's isVisible flag is set, so only
                // a visible instance reloads. A null filter list, as posted by the dialog's reset,
                // clears the filters.
                if(isVisible){
                    screenBeanList = screen.getScreenBeans();
                    pageNum = 1;
                    loadList();
                }

            }

            @Override
            public void onRxSubscribe(Disposable d) {
                // Collected so onDestroy can clear the subscription.
                disposable.add(d);
            }
        });
    }

    @Override
    public void showActivitiesList(ActivitiesListBean activitiesListBean) {
        isLoadData = false;
        smActivity.finishLoadMore();
        closeDialog();
        // Page 1 replaces the rows and clears the no-more-data flag; a null or empty first page
        // shows the empty state instead.
        if(pageNum==1){
            if(activitiesListBean!=null&&activitiesListBean.getList()!=null&&!activitiesListBean.getList().isEmpty()){
                pageNum ++;
                smActivity.resetNoMoreData();
                showContent();
                activitiesMainListAdapter.setDataList(activitiesListBean.getList());
            }else{
                showEmptyData();
            }
        }else{
            // Later pages append, and an empty page marks the end so the footer stops loading.
            // Example: after pages 1 and 2 arrive pageNum is 3, and an empty page 3 leaves it at
            // 3.
            if(activitiesListBean!=null&&activitiesListBean.getList()!=null&&!activitiesListBean.getList().isEmpty()){
                pageNum++;
                activitiesMainListAdapter.addDataList(activitiesListBean.getList());
            }else{
                smActivity.setNoMoreData(true);
            }
        }

    }

    @Override
    public void onDataError(boolean isErrorData) {
        super.onDataError(isErrorData);
        // Clearing the flag lets the next onResume retry page 1.
        isLoadData = false;
    }
}
