/*
 * A two-pane category screen: the left list holds the first-level categories of the id passed to
 * getInstance, and the right pane shows the models of the selected left entry. loadData asks the
 * shared cosmetics presenter for the left list. getOneCategoryListSuccess then builds the left
 * adapter and requests right-pane content for the stored classifyIndex, which getCategoryByModel
 * renders or marks empty. classifyIndex and twoCategoryId are shared by item clicks, showByTypeId
 * and pull-to-refresh, so a selection made before the left list arrives is applied once it does.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixmenix.employeebenefitpurchase.module.cosmetics.classify.CosmeticsClassifyContract;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.classify.CosmeticsClassifyPresenter;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the cosmetics contract so that presenter can drive this screen, and listens to the
 * left list's item clicks itself.
 */
public class WebRedClassifyFragment extends BaseMvpFragment<CosmeticsClassifyContract.Presenter> implements CosmeticsClassifyContract.IView, BaseListAdapter.ItemClickListener<CategoryOneListBean> {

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
     * Read from the arguments in initView. It is used for the left-list request, the left
     * adapter's class id and the search screen's extra.
     */
    private int proCategoryId;
    /**
     * Id of the selected left entry. It stays 0 until something is selected, and while it is 0 a
     * pull-to-refresh requests nothing.
     */
    private int twoCategoryId;
    /**
     * Position of the selected left entry. It defaults to 0, so the first entry is selected when
     * the list arrives unless showByTypeId stored another index first.
     */
    private int classifyIndex;

    /**
     * Puts the id into the arguments under "proCategoryId", the key initView reads back, so it is
     * kept when the fragment is re-created.
     */
    public static WebRedClassifyFragment getInstance(int proCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", proCategoryId);
        WebRedClassifyFragment fragment = new WebRedClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is enabled, because the right pane is requested whole and not in
        // pages.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected View loadingStatusView() {
        // Loading and empty states cover only the right column, so the left list stays visible and
        // clickable.
        return llRight;
    }

    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no entry selected yet there is no category id to request.
                if (twoCategoryId != 0) {
                    getClassModel(twoCategoryId);
                }

            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.getCategoryList(proCategoryId);

    }

    /**
     * The values are stored before the guard so that, if the left list has not arrived yet,
     * getOneCategoryListSuccess applies the index later. On that path it takes the id from the
     * list entry at that index, not this argument.
     */
    public void showByTypeId(int classifyIndex, int twoCategoryId) {
        this.classifyIndex = classifyIndex;
        this.twoCategoryId = twoCategoryId;

        // Example: index 5 with 3 entries stores both values but selects and requests nothing.
        if (classHomeListAdapter == null || classifyIndex >= classHomeListAdapter.getItemCount()) {
            return;
        }
        classHomeListAdapter.setSelectIndex(classifyIndex);
        getClassModel(this.twoCategoryId);
    }

    @OnClick({R.id.cl_search})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.cl_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("productCategoryId", proCategoryId);
            startActivity(ShopSearchActivity.class, bundle);
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_webred_classify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CosmeticsClassifyPresenter createPresenter() {
        return new CosmeticsClassifyPresenter();
    }

    @Override
    public void getOneCategoryListSuccess(List<CategoryOneListBean> dataList) {
        if (dataList == null) {
            return;
        }

        // A new adapter is built on each result, replacing the previous left list and its
        // selection.
        classHomeListAdapter = new CosmeticsClassOneListAdapter(getActivity(), dataList);
        classHomeListAdapter.setClassId(proCategoryId);
        rvLeft.setAdapter(classHomeListAdapter);
        classHomeListAdapter.setItemClickListener(this);

        // Example: classifyIndex 2 with 5 entries selects entry 2 and requests its models. If the
        // list has 2 entries or fewer, nothing is selected and the right pane is left unchanged.
        if (classifyIndex < dataList.size()) {
            twoCategoryId = dataList.get(classifyIndex).getId();
            getClassModel(dataList.get(classifyIndex).getId());
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }
    }

    @Override
    public void getTwoCategoryListSuccess(List<CategoryListBean> dataList) {
        mSmartRefreshLayout.finishRefresh();
        showContent();
        // A null or empty list shows the empty state and leaves whatever adapter rvRight already
        // had.
        if (dataList != null && dataList.size() > 0) {
            CategoryClassicListAdapter adapter = new CategoryClassicListAdapter(getActivity(), dataList);
            rvRight.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyData();
        }
    }

    @Override
    public void getCategoryByModel(CategoryByModelBean model) {
        // The dialog and refresh spinner are stopped before the null check, so they end even when
        // no model arrives.
        closeDialog();
        mSmartRefreshLayout.finishRefresh();
        if (model == null) {
            return;
        }
        CategoryByModelHelp help = new CategoryByModelHelp();

        // CategoryByModelHelp decides whether the model counts as empty and, if not, fills rvRight
        // itself.
        if (help.decideEmpty(model)) {
            showEmptyData();
        } else {
            showContent();
            help.initData(getActivity(), rvRight, model);
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, CategoryOneListBean itemData) {

        // Both shared fields are updated so that a later pull-to-refresh repeats the request for
        // this entry.
        classifyIndex = position;
        if (classHomeListAdapter != null) {
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }
        twoCategoryId = itemData.getId();
        getClassModel(itemData.getId());
    }

    /**
     * The int ids are widened to long and sent as the single "categoryId" map entry.
     */
    private void getClassModel(long twoCategoryId) {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("categoryId", twoCategoryId);
        mPresenter.getCategoryByModel(parameter);
    }
}
