/*
 * Shows one filtered, paged list of wallet balance transactions inside a tab and opens a detail
 * screen for a tapped entry. initView turns the position argument from getInstance into a
 * transaction filter. loadData sends that filter, the page number and a page size of 10 to the
 * shared balance presenter. Pull-to-refresh, the adapter's load-more callback and a WithDrawEvent
 * each set isRefresh and pageNo before calling loadData. getBalanceDetailSuccess reads that state
 * to decide whether the response replaces the rows or is appended to them. The EventBus
 * subscription runs from initView until onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.list;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MyWalletAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;
import com.ixmenix.employeebenefitpurchase.event.WithDrawEvent;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.MineBalanceContract;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.MineBalancePresenter;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.detail.ShareProfitActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.detail.WithDrawDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletListFragment extends BaseMvpFragment<MineBalancePresenter> implements MineBalanceContract.IView {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.sm_course)
    SmartRefreshLayout smCourse;
    /**
     * 1-based page to request next; reset to 1 on every refresh and incremented before each
     * load-more request.
     */
    private int pageNo = 1;
    private MyWalletAdapter walletAdapter = new MyWalletAdapter(null);
    /**
     * Tells getBalanceDetailSuccess whether the pending response replaces the list (true) or is
     * appended (false). It must be set before loadData, because the response itself carries no
     * such flag.
     */
    private boolean isRefresh = true;
    private EmptyView emptyView;
    private int mPosition;
    /**
     * Filter value sent to the presenter under "transaction"; initView derives it from mPosition.
     */
    private int transaction;

    /**
     * Builds a tab instance and passes its index through the arguments bundle, so the index comes
     * back with the fragment; initView reads it under the same "position" key.
     */
    public static Fragment getInstance(int position) {
        MyWalletListFragment courseHomeFragment = new MyWalletListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        courseHomeFragment.setArguments(bundle);
        return courseHomeFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MineBalancePresenter createPresenter() {
        return new MineBalancePresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.mywallet_fragment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position");
        }
        // Maps the tab index to a filter: 0 gives 0, 1 gives 1 and 2 gives -1. Any other index, or
        // missing arguments (mPosition stays 0), leaves transaction at its default 0.
        if (mPosition == 0) {
            transaction = 0;
        } else if (mPosition == 1) {
            transaction = 1;
        } else if (mPosition == 2) {
            transaction = -1;
        }
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCourse.setAdapter(walletAdapter);
        smCourse.setEnableLoadMoreWhenContentNotFull(false);
        smCourse.setEnableOverScrollBounce(false);
        emptyView = new EmptyView(getActivity());
        EventBus.getDefault().register(this);
        // The refresh layout's own footer loading is switched off, so paging runs only through the
        // adapter's load-more listener set in initEvent.
        smCourse.setEnableLoadMore(false);

    }

    /**
     * Re-fetches from page 1 on the main thread whenever a WithDrawEvent is posted, replacing the
     * current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabBottom(WithDrawEvent event) {
        isRefresh = true;
        pageNo = 1;
        loadData();
    }


    @Override
    protected void initEvent() {
        smCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes at once, before the request is sent, so it does not
                // wait for the response.
                refreshLayout.finishRefresh();
                isRefresh = true;
                pageNo = 1;
                loadData();
            }
        });
        walletAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; for example, once pages 1 and 2 are shown,
                // this asks for page 3.
                pageNo++;
                isRefresh = false;
                loadData();
            }
        }, rvCourse);
        walletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each detail screen gets the item id under "Id". Transaction types other than
                // "withdraw" and "shardIncome" open nothing.
                bundle.putInt("Id", walletAdapter.getItem(position).getId());
                if ("withdraw".equals(walletAdapter.getItem(position).getTransactionType())) {
                    startActivity(WithDrawDetailActivity.class, bundle);
                } else if ("shardIncome".equals(walletAdapter.getItem(position).getTransactionType())){
                    startActivity(ShareProfitActivity.class, bundle);
                }


            }
        });
    }

    @Override
    public void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        // The page size of 10 must match the threshold in getBalanceDetailSuccess that ends
        // paging.
        map.put("pageSize", 10);
        map.put("transaction", transaction);
        mPresenter.getBalanceDetail(map);
    }

    /**
     * Callbacks of the shared balance contract that this list does not need are left empty.
     */
    @Override
    public void showBalance(CommBean commBean) {

    }

    @Override
    public void getBalanceDetailSuccess(BalanceDetailBean balanceDetailBean) {
        // On refresh, a null or empty list clears the rows and shows emptyView; otherwise the new
        // list replaces the old one.
        if (isRefresh) {
            if (balanceDetailBean.getList() == null || balanceDetailBean.getList().size() == 0) {
                Log.e("第一次加载", "进来了吗");
                walletAdapter.setNewData(null);
                walletAdapter.setEmptyView(emptyView);
            } else {
                walletAdapter.setNewData(balanceDetailBean.getList());
            }

        } else {
            // On load-more, a null list adds nothing.
            if (balanceDetailBean.getList() != null) {
                walletAdapter.addData(balanceDetailBean.getList());
            }

        }
        // A page shorter than 10 ends paging: 7 items calls loadMoreEnd, while exactly 10 allows
        // another request, and if that request returns 0 items it ends paging then.
        if (balanceDetailBean.getList() == null || balanceDetailBean.getList().size() < 10) {
            walletAdapter.loadMoreEnd();
        } else {
            walletAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getConfigSuccess(CommBean commBean) {

    }

    @Override
    public void getWithDrawCheckSuccess(WithDrawCheckBean withDrawCheckBean) {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment stops receiving
        // WithDrawEvent.
        EventBus.getDefault().unregister(this);
    }
}
