/*
 * Shows cosmetics categories as a left list and, on the right, the products of the selected
 * category, with pull-to-refresh and a search entry. loadData asks the presenter for the
 * first-level list. Its callback builds the left adapter, selects the item at classifyIndex and
 * requests that item's products, which getCategoryByModel renders into rvRight through
 * CategoryByModelHelp. Item clicks, refresh and showByTypeId from the host activity all end in
 * getClassModel. classifyIndex and twoCategoryId carry the current selection between these paths,
 * so a position set before the list arrives is used once it does.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.classify;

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
import com.ixmenix.employeebenefitpurchase.adapter.CategoryClassicListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsClassOneListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.helper.CategoryByModelHelp;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CosmeticsClassifyFragment extends BaseMvpFragment<CosmeticsClassifyContract.Presenter> implements CosmeticsClassifyContract.IView, BaseListAdapter.ItemClickListener<CategoryOneListBean> {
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

    /**
     * Parent category id from the arguments; 0 when none was passed.
     */
    private int proCategoryId;
    /**
     * Id of the category whose products were last requested for the right panel; 0 means none yet,
     * and refresh then only stops the spinner.
     */
    private int twoCategoryId;

    private CosmeticsClassOneListAdapter classHomeListAdapter;
    /**
     * Position of the selected left item, 0 by default; it outlives the adapter so it can be
     * applied to a list that loads later.
     */
    private int classifyIndex;

    /**
     * The id goes through the fragment arguments, so initView reads it back even when the system
     * recreates the fragment.
     */
    public static CosmeticsClassifyFragment getInstance(int proCategoryId) {
        CosmeticsClassifyFragment fragment = new CosmeticsClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", proCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_cosmetics_classify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-down refresh is used; load-more is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the current category's products; finishRefresh follows at once, and
                // getCategoryByModel calls it again when the reply comes.
                if (twoCategoryId != 0) {
                    getClassModel(twoCategoryId);
                }
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.getCategoryList(proCategoryId);
    }

    @OnClick(R.id.cl_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_search) {
            //携带类型参数跳转
            Bundle bundle = new Bundle();
            // The search screen receives the parent category under the key productCategoryId.
            bundle.putInt("productCategoryId", proCategoryId);
            startActivity(ShopSearchActivity.class, bundle);
        }
    }

    @Override
    protected CosmeticsClassifyPresenter createPresenter() {
        return new CosmeticsClassifyPresenter();
    }

    @Override
    protected View loadingStatusView() {
        // Hands llRight to the base fragment as its loading-status view.
        return llRight;
    }

    @Override
    public void getOneCategoryListSuccess(List<CategoryOneListBean> classOneList) {
        // A null list leaves the left side empty and loads nothing on the right.
        if (classOneList == null)
            return;
        classHomeListAdapter = new CosmeticsClassOneListAdapter(getActivity(), classOneList);
        classHomeListAdapter.setClassId(proCategoryId);
        rvLeft.setAdapter(classHomeListAdapter);
        classHomeListAdapter.setItemClickListener(this);
        // Skips an index that is out of range for this list. Example: classifyIndex 3 with two
        // items selects nothing and loads no products; an empty list skips this even for index 0.
        if (classifyIndex < classOneList.size()) {
            // The item at the index supplies the id that is both stored for refresh and requested
            // now.
            twoCategoryId = classOneList.get(classifyIndex).getId();
            getClassModel(classOneList.get(classifyIndex).getId());
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }

    }

    @Override
    public void getTwoCategoryListSuccess(List<CategoryListBean> categoryList) {
        showContent();
        // A null or empty list shows the empty state instead of a list.
        if (categoryList != null && categoryList.size() > 0) {
            CategoryClassicListAdapter homeListAdapter = new CategoryClassicListAdapter(getActivity(), categoryList);
            rvRight.setAdapter(homeListAdapter);
            homeListAdapter.notifyDataSetChanged();
        } else {
            showEmptyData();
        }
    }

    @Override
    public void getCategoryByModel(CategoryByModelBean data) {
        // The dialog and the refresh spinner are closed before the null check, so they stop even
        // when no data comes back.
        closeDialog();
        mSmartRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        CategoryByModelHelp categoryByModelHelp = new CategoryByModelHelp();

        // CategoryByModelHelp decides whether the reply counts as empty and, if not, builds
        // rvRight's content from it.
        if (categoryByModelHelp.decideEmpty(data)) {
            showEmptyData();
        } else {
            showContent();
            categoryByModelHelp.initData(getActivity(), rvRight, data);
        }
    }

    @Override
    public void onItemClick(BaseListAdapter baseListAdapter, View view, int position, CategoryOneListBean obj) {
        // The selection state is updated before the request, so a later list reload or refresh
        // keeps this item.
        classifyIndex = position;
        if (classHomeListAdapter != null) {
            classHomeListAdapter.setSelectIndex(position);
        }
        //选择一级分类，根据一级分类id进行请求相关数据
        twoCategoryId = obj.getId();
        getClassModel(obj.getId());
    }

    public void showByTypeId(int position, int cid) {
        classifyIndex = position;
        // Before the left list has loaded, the adapter is null and only classifyIndex is kept; the
        // list callback later selects that position using its own item id rather than cid. An
        // out-of-range position is likewise only kept.
        if (classHomeListAdapter != null && position < classHomeListAdapter.getItemCount()) {
            classHomeListAdapter.setSelectIndex(position);
            twoCategoryId = cid;
            //通过二级分类id ，获取当前详情信息，请求二级分类id对应数据
            getClassModel(cid);
        }
    }

    /**
     * 美妆商品
     * @param newId 分类id
     */
    private void getClassModel(long newId){
        // int ids widen to long; the request carries the single key categoryId.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", newId);
        mPresenter.getCategoryByModel(params);
    }
}
