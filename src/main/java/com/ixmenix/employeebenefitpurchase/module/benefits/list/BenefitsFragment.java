/*
 * Shows one category's products in a two-column staggered grid that grows by load-more paging.
 * initView reads the arguments set by getInstance. loadData asks the presenter for page pageInt of
 * parentId. getGoodsListSuccess stops the refresh indicators, then either replaces or appends the
 * adapter data, or shows the empty state or the end of the data. Only a non-empty page advances
 * pageInt. Item taps open the product detail screen.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BenefitsProductAdapter;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class BenefitsFragment extends BaseMvpFragment<BenefitsListPresenter> implements BenefitsListContract.IView {
    @BindView(R.id.rv_benefits)
    RecyclerView rvBenefits;
    @BindView(R.id.sm_benefits)
    SmartRefreshLayout smBenefits;
    private long parentId;
    private int classId;

    /**
     * Next page to request. It starts at 1 and rises only after a non-empty page arrives, so an
     * empty reply leaves it where it was.
     */
    private int pageInt = 1;
    /**
     * The bundle keys written here must match the ones initView reads back.
     */
    public static BenefitsFragment getInstance(long parentId,int classId) {
        BenefitsFragment fragment = new BenefitsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("parentId",parentId);
        bundle.putInt("classId",classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments, parentId stays 0 and requests are sent for category 0.
        if (getArguments() != null) {
            parentId = getArguments().getLong("parentId");
            classId = getArguments().getInt("classId");
        }
    }

    /**
     * Created with no data when the fragment is constructed, so it already exists when initData
     * attaches it and initEvent adds its click listener.
     */
    BenefitsProductAdapter benefitsProductAdapter = new BenefitsProductAdapter(null);

    @Override
    protected BenefitsListPresenter createPresenter() {
        return new BenefitsListPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_benefits_layout;
    }

    @Override
    protected View loadingStatusView() {
        return smBenefits;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off, so paging normally moves forward only through load-more.
        smBenefits.setEnableRefresh(false);
        smBenefits.setEnableNestedScroll(false);
        rvBenefits.setBackground(null);
        smBenefits.setEnableOverScrollBounce(false);
        // Keeps the footer attached below the content once setNoMoreData(true) has been applied.
        smBenefits.setEnableFooterFollowWhenNoMoreData(true);
        rvBenefits.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        rvBenefits.setAdapter(benefitsProductAdapter);
    }

    @Override
    protected void initEvent() {
        smBenefits.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageInt = 1;
                // Resetting pageInt to 1 just above makes getGoodsListSuccess treat the reply as a
                // first page, replacing the data instead of appending to it.
                loadData();
            }
        });
        benefitsProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                SearchResultBean.ListBean listBean = benefitsProductAdapter.getData().get(position);
                // position indexes the adapter's current data directly, and the product id is
                // passed under the key "id".
                Bundle bundle = new Bundle();
                bundle.putLong("id",listBean.getId());
                startActivity(ComGoodsDetailActivity.class,bundle);
            }
        });
    }

    public void setEnableScroll(boolean enableScroll){
        // The null check covers calls made before binding or after unbinding, and the
        // nested-scrolling flag is set only when its value actually changes.
        if(rvBenefits!=null&&rvBenefits.isNestedScrollingEnabled()!=enableScroll){
            rvBenefits.setNestedScrollingEnabled(enableScroll);
        }
    }
    @Override
    public void loadData() {
        mPresenter.getGoodsList(pageInt,parentId);
    }

    @Override
    public void getGoodsListSuccess(SearchResultBean searchResultBean) {
        // Both finish calls are made so that whichever indicator is running stops, whichever path
        // triggered the request.
        smBenefits.finishLoadMore();
        smBenefits.finishRefresh();
        closeDialog();

        // Example: a first reply with 10 items replaces the grid and sets pageInt to 2. If the
        // next reply is empty, no more data is marked and pageInt stays at 2.
        if (pageInt == 1) {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                showEmptyData();
            } else {
                // Clears an earlier end-of-data state so that load-more works again on the fresh
                // list.
                smBenefits.resetNoMoreData();
                showContent();
                pageInt++;
                benefitsProductAdapter.setNewData(searchResultBean.getList());
            }
        } else {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                smBenefits.setNoMoreData(true);
            } else {
                pageInt++;
                benefitsProductAdapter.addData(searchResultBean.getList());
            }
        }

    }
}
