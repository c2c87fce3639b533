/*
 * Shows a two-pane screen with a left list of categories and a right, paged list of goods for the
 * selected category. loadData asks the presenter for the categories, and showClass builds the left
 * adapter and requests page 1 for the remembered index if it fits. Goods arrive in showGoodsList,
 * which uses pageInt both as the next page to request and to decide whether to replace or append.
 * A tap, a call to showByTypeId or a login event can each change what is shown, and each resets
 * pageInt to 1 before reloading.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsClassOneListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.VegetableGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetableClassFragment extends BaseMvpFragment<SpecialClassPresenter> implements SpecialClassContract.IView, BaseListAdapter.ItemClickListener<CategoryOneListBean> {
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private CosmeticsClassOneListAdapter classHomeListAdapter;
    /**
     * Index of the category to select. It may be set before the category list exists and is
     * applied when showClass runs.
     */
    private int classifyIndex;
    /**
     * Next page to request. It starts at 1 and grows by one after each non-empty response.
     */
    private int pageInt = 1;

    /**
     * Id of the selected category, sent with every goods request.
     */
    private int twoCategoryId;
    private int proCategoryId;
    private VegetableGoodsAdapter vegetableGoodsAdapter;

    @Override
    protected int contentResId() {
        return R.layout.fragment_vegetabel_class;
    }

    @Override
    protected SpecialClassPresenter createPresenter() {
        return new SpecialClassPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle saveState) {
        super.initView(saveState);
        // Registered here and unregistered in onDestroyView, so login events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        vegetableGoodsAdapter = new VegetableGoodsAdapter(getContext());
        rvRight.setAdapter(vegetableGoodsAdapter);
    }

    @Override
    protected void initData() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses pageInt unchanged, because showGoodsList already moved it past
                // the last page received.
                mPresenter.getGoodsList(pageInt, twoCategoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInt = 1;
                mPresenter.getGoodsList(pageInt, twoCategoryId);
            }
        });
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeans) {

    }

    @Override
    public void showClass(List<CategoryOneListBean> classBeans) {
        if (classBeans == null) {
            return;
        }
        // A new adapter is built for every category list, so the left-hand selection is reapplied
        // below rather than carried over.
        classHomeListAdapter = new CosmeticsClassOneListAdapter(getActivity(), classBeans);
        classHomeListAdapter.isVegetable(true);
        rvLeft.setAdapter(classHomeListAdapter);
        classHomeListAdapter.setItemClickListener(this);
        // If the stored index is past the end, for example 4 with three categories, nothing is
        // selected and no goods are requested.
        if (classifyIndex < classBeans.size()) {
            twoCategoryId = classBeans.get(classifyIndex).getId();
            pageInt = 1;
            mPresenter.getGoodsList(pageInt, twoCategoryId);
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(RxLogin rxLogin) {
        pageInt = 1;
        mPresenter.getGoodsList(pageInt, twoCategoryId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.cl_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                Bundle bundle = new Bundle();
                // Passes the same category value 3 that loadData sends to the presenter.
                bundle.putInt("productCategoryId", 3);
                startActivity(ShopSearchActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadData() {
        mPresenter.getClasss(3L);
    }

    @Override
    public void showReCommend(WebRedSelectBean redSelectBean) {

    }

    @Override
    public void showGoodsList(SearchResultBean searchResultBean) {
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        closeDialog();

        // Example: a first response with 10 items shows them and sets pageInt to 2. Load-more then
        // asks for page 2, and an empty page 2 marks no more data while pageInt stays at 2.
        if (pageInt == 1) {
            // An empty first page switches to the empty state and leaves the previous goods in the
            // adapter.
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                showEmptyData();
            } else {
                // Resetting lets load-more run again after an earlier category reached its end.
                mSmartRefreshLayout.resetNoMoreData();
                showContent();
                pageInt += 1;
                vegetableGoodsAdapter.setDataList(searchResultBean.getList());

            }
        } else {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                mSmartRefreshLayout.setNoMoreData(true);
            } else {
                pageInt += 1;
                vegetableGoodsAdapter.addDataList(searchResultBean.getList());
            }
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, CategoryOneListBean classBean) {
        classifyIndex = position;
        if (classHomeListAdapter != null) {
            classHomeListAdapter.setSelectIndex(position);
        }

        twoCategoryId = classBean.getId();

        pageInt = 1;
        mPresenter.getGoodsList(pageInt, twoCategoryId);
    }


    /**
     * Stores the index and id even when they can't be shown yet. If the adapter is missing,
     * showClass later selects this index but takes the id from the list entry at that index
     * instead of twoId.
     */
    public void showByTypeId(int twoIndex, int twoId) {
        classifyIndex = twoIndex;
        twoCategoryId = twoId;
        // The range check uses the adapter's current item count, so an index beyond it only
        // updates the stored fields.
        if (classHomeListAdapter != null && twoIndex < classHomeListAdapter.getItemCount()) {
            classHomeListAdapter.setSelectIndex(twoIndex);
            pageInt = 1;
            mPresenter.getGoodsList(pageInt, twoCategoryId);
        }
    }
}
