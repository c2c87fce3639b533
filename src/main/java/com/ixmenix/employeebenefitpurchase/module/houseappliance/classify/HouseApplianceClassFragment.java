/*
 * Shows a two-pane category browser: a left list of first-level categories and a right pane of
 * content for the chosen one. initData asks the presenter for the category list of proCategoryId.
 * getOneCategoryListSuccess builds the left adapter, selects classifyIndex and calls
 * getClassModel, and the presenter's answer arrives in getCategoryByModel, which shows either an
 * empty state or the content. twoCategoryId holds the chosen category, with 0 meaning none, and
 * gates refresh and region-driven reloads. Region strings come from EventBus or from the host
 * through showByTypeId, otherwise stay null, and go into each content request only when non-empty.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.classify;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixmenix.employeebenefitpurchase.adapter.ApplianceListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CategoryClassicListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseApplianceClassFragment extends BaseMvpFragment<CosmeticsClassifyContract.Presenter> implements CosmeticsClassifyContract.IView, BaseListAdapter.ItemClickListener<CategoryOneListBean> {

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
     * 父品类ID
     */
    private int proCategoryId;
    /**
     * Id of the category whose content is shown; it is 0 until one is chosen, and while it is 0
     * pull-to-refresh and region events load nothing.
     */
    private int twoCategoryId;

    private String provinceStr;
    private String cityStr;
    private String areaStr;
    /**
     * Position in the left list; it defaults to 0, so the first entry is selected once the list
     * arrives unless the host asked for another.
     */
    private int classifyIndex;
    private ApplianceListAdapter classHomeListAdapter;

    /**
     * The id travels in the fragment arguments, which survive recreation, unlike a constructor
     * parameter.
     */
    public static HouseApplianceClassFragment getInstance(int proCategoryId) {
        HouseApplianceClassFragment houseAppliancieClassFragment = new HouseApplianceClassFragment();
        Bundle args = new Bundle();
        args.putInt("proCategoryId", proCategoryId);
        houseAppliancieClassFragment.setArguments(args);
        return houseAppliancieClassFragment;
    }

    @Override
    protected CosmeticsClassifyPresenter createPresenter() {
        return new CosmeticsClassifyPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_appliance_classify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //父分类ID
        if (getArguments() != null) {
            // Without arguments proCategoryId stays 0, and that is the id initData requests.
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-down refresh is used; there is no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return llRight;
    }

    /**
     * Registers for region events here and unregisters in onDestroy; the first-level list request
     * follows, and its answer drives the initial content load.
     */
    @Override
    protected void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);
        //获得父品类数据
        mPresenter.getCategoryList(proCategoryId);
    }

    @Override
    protected void initEvent() {
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before a category has been chosen, only ends the refresh.
                if (0 != twoCategoryId) {
                    // Reloads the current category; the spinner is finished later in the presenter
                    // callback.
                    getClassModel(twoCategoryId);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxHouseApplicance rxShopApplicance) {
        provinceStr = rxShopApplicance.getProvince();
        cityStr = rxShopApplicance.getCity();
        areaStr = rxShopApplicance.getDistrict();

        // A new region reloads the current category at once so the content matches it; before a
        // category is chosen the region is only stored.
        if (0 != twoCategoryId) {
            getClassModel(twoCategoryId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 从首页跳转分类
     */
    public void showByTypeId(int classifyIndex, int twoCategoryId, String provinceStr, String cityStr, String areaStr) {
        this.classifyIndex = classifyIndex;
        this.provinceStr = provinceStr;
        this.cityStr = cityStr;
        this.areaStr = areaStr;

        this.twoCategoryId = twoCategoryId;
        // Before the left list has loaded, the values are only stored. getOneCategoryListSuccess
        // later selects classifyIndex but recomputes twoCategoryId from that list entry, so the
        // passed id is used only when the list already exists.
        if (null != classHomeListAdapter) {
            // An index past the end, for example 4 with three entries, keeps the stored values but
            // selects and loads nothing.
            if (classifyIndex < classHomeListAdapter.getItemCount()) {
                classHomeListAdapter.setSelectIndex(classifyIndex);
                getClassModel(twoCategoryId);
            }
        }
    }

    /**
     * 更新地区信息
     */
    public void showByTypeId(String provinceStr, String cityStr, String areaStr) {
        // Stores only; the next getClassModel call picks up the region.
        this.provinceStr = provinceStr;
        this.cityStr = cityStr;
        this.areaStr = areaStr;
    }

    @OnClick(R.id.cl_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                /**
                 * 搜索
                 */
                Bundle bundle = new Bundle();
                // The search screen receives this fixed category id and the region strings, which
                // are null if no region has arrived.
                bundle.putInt("productCategoryId", 3);
                bundle.putString("provinceStr", provinceStr);
                bundle.putString("cityStr", cityStr);
                bundle.putString("areaStr", areaStr);
                startActivity(ShopSearchActivity.class, bundle);
                break;
        }
    }

    /**
     * 获得父品类数据
     */
    @Override
    public void getOneCategoryListSuccess(List<CategoryOneListBean> oneCategoryListBeans) {
        // A null list leaves the left pane empty and classHomeListAdapter null, so a later
        // showByTypeId only stores its values.
        if (null == oneCategoryListBeans) {
            return;
        }
        // Each successful answer replaces any earlier adapter with a new one.
        classHomeListAdapter = new ApplianceListAdapter(getActivity(), oneCategoryListBeans);
        rvLeft.setAdapter(classHomeListAdapter);
        classHomeListAdapter.setItemClickListener(this);

        // Example: classifyIndex 2 with a list of five entries loads the third entry's id; with
        // only two entries nothing is loaded and no item is selected.
        if (classifyIndex < oneCategoryListBeans.size()) {
            twoCategoryId = oneCategoryListBeans.get(classifyIndex).getId();
            getClassModel(twoCategoryId);
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }
    }

    @Override
    public void getTwoCategoryListSuccess(List<CategoryListBean> categoryListBeans) {
        // The refresh is finished and content shown before the list is checked, so an empty answer
        // still stops the spinner.
        mSmartRefreshLayout.finishRefresh();
        showContent();
        if (null != categoryListBeans && categoryListBeans.size() > 0) {
            CategoryClassicListAdapter adapter = new CategoryClassicListAdapter(getActivity(), categoryListBeans);
            rvRight.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyData();
        }
    }

    /**
     * 动态展示二级品类页面
     */
    @Override
    public void getCategoryByModel(CategoryByModelBean categoryByModelBean) {
        // The dialog and refresh spinner are closed even for a null answer, which otherwise leaves
        // the right pane as it was.
        closeDialog();
        mSmartRefreshLayout.finishRefresh();
        if (null == categoryByModelBean) {
            return;
        }
        CategoryByModelHelp categoryByModelHelp = new CategoryByModelHelp();
        // CategoryByModelHelp decides whether the answer counts as empty and, if it does not,
        // fills rvRight itself.
        boolean flag = categoryByModelHelp.decideEmpty(categoryByModelBean);
        if (flag) {
            showEmptyData();
        } else {
            showContent();
            categoryByModelHelp.initData(getActivity(), rvRight, categoryByModelBean);
        }
    }

    /**
     * 一级品类点击事件
     */
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int classifyIndex, CategoryOneListBean categoryOneListBean) {
        // Storing the index means a later list answer reselects this same position.
        this.classifyIndex = classifyIndex;
        if (null != classHomeListAdapter) {
            classHomeListAdapter.setSelectIndex(classifyIndex);
        }
        twoCategoryId = categoryOneListBean.getId();
        getClassModel(twoCategoryId);
    }

    /**
     * 获得模块化商品内容
     */
    private void getClassModel(long categoryId) {
        // Example: categoryId 7 with only provinceStr set gives a map with categoryId and
        // provinceName. Null or empty region strings are left out rather than sent blank, and the
        // int id arrives widened to a long.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(provinceStr)) {
            params.put("provinceName", provinceStr);
        }
        if (!TextUtils.isEmpty(cityStr)) {
            params.put("cityName", cityStr);
        }
        if (!TextUtils.isEmpty(areaStr)) {
            params.put("districtName", areaStr);
        }
        mPresenter.getCategoryByModel(params);
    }

}
