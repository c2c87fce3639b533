/*
 * Shows a two-pane category browser: the left list holds the children of the top-level category
 * whose id equals the classifyId argument, and the right list holds the selected child's own
 * children, with a recommended-brand strip. loadData calls getCategoryTree, getCategoryTreeSuccess
 * builds leftList and picks the first entry, and selectClassify fills the right list and requests
 * brands, which come back through showRecommBrand. twoCategoryId keeps the current selection
 * across refreshes and location events. RxHouseApplicance events from EventBus update the region
 * and can re-request the second-level list through getTwoCategoryData.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.ClassHomeOneListAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfBrandAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfCommClassifyGroupAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommClassifyFragment extends BaseMvpFragment<CommClassifyContract.Presenter> implements CommClassifyContract.IView {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.topView)
    BaseTopView topView;

    @BindView(R.id.rv_rc_brandList)
    RecyclerView rvRcBrandList;
    @BindView(R.id.ll_rec_main)
    LinearLayout llRecMain;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView tvGoodsTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rv_hot_tags)
    RecyclerView rvHotTags;
    @BindView(R.id.rv_three_right)
    RecyclerView rvThreeRight;

    /**
     * initView reads both values back from these arguments; without them classifyId stays 0.
     */
    public static CommClassifyFragment getInstance(int categoryId, String categoryName) {
        CommClassifyFragment fragment = new CommClassifyFragment();
        Bundle args = new Bundle();
        args.putInt("classifyId", categoryId);
        args.putString("categoryName", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A value of 0 also turns on the default-city lookup in initView and makes the right-hand
     * adapter use twoCategoryId instead.
     */
    private int classifyId;//大分类id
    /**
     * Zero means nothing is selected yet; only then does getCategoryTreeSuccess pick the first
     * left entry, so a user's choice survives a refresh.
     */
    private int twoCategoryId;//二级分类id
    private String categoryName;
    private LinearLayoutManager leftLayoutManager;
    private String cityName;
    private List<CategoryOneListBean> listCategoryOne;//1级分类列表
    /**
     * Cleared and refilled in place whenever a tree response contains the matching top-level
     * entry.
     */
    private List<CategoryBean> leftList;//1级分类列表
    private ClassHomeOneListAdapter classHomeOneListAdapter;
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    @Override
    protected int contentResId() {
        return R.layout.fragment_haodf_classify;
    }

    @Override
    protected CommClassifyPresenter createPresenter() {
        return new CommClassifyPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            classifyId = getArguments().getInt("classifyId");
            categoryName = getArguments().getString("categoryName");
        }
        // Paired with the unregister call in onDestroy; getSuperMain receives events from this
        // point on.
        EventBus.getDefault().register(this);
        leftLayoutManager = new LinearLayoutManager(getActivity());
        rvLeft.setLayoutManager(leftLayoutManager);
        rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header colour depends on classifyId, so the arguments have to be read before this
        // call.
        ViewUtils.setTopBgColorByCategory(topView, classifyId);
        mSmartRefreshLayout.setEnableLoadMore(false);//禁用加载更多
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rvRcBrandList.setLayoutManager(layoutManager);
        // Only with classifyId 0 is the located city used as cityName; otherwise cityName stays
        // null until a location event sets it.
        if (App.getLocationBean() != null && classifyId == 0) {//默认城市
            cityName = App.getLocationBean().getCity();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed as soon as the request is issued; results arrive later
                // through the view callbacks.
                loadData();
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.getCategoryTree();
    }

    @Override
    public void getCategoryTreeSuccess(List<CategoryBean> data) {
        // A null tree leaves leftList and both lists as they were.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {//找到与大分类id相同的分类，取其子分类
                CategoryBean categoryBean = data.get(i);
                // If no top-level entry matches, leftList keeps its previous contents; if several
                // match, the last one wins because each match clears the list first.
                if (categoryBean != null && categoryBean.getId() == classifyId) {
                    if (leftList == null) {
                        leftList = new ArrayList<>();
                    }
                    leftList.clear();
                    List<CategoryBean> children = categoryBean.getChildren();
                    if (children != null) {
                        for (int j = 0; j < children.size(); j++) {
                            if (children.get(j) != null) {
                                leftList.add(children.get(j));
                            }
                        }
                    }
                }
            }
            // A new adapter is built on every non-empty response, so the click listener below is
            // attached again each time.
            if (leftList != null && leftList.size() != 0) {
                classHomeOneListAdapter = new ClassHomeOneListAdapter(getActivity(), leftList);
                rvLeft.setAdapter(classHomeOneListAdapter);
                classHomeOneListAdapter.notifyDataSetChanged();
                // On first load twoCategoryId is 0 and the first child is selected; later
                // refreshes keep the stored id and skip this selection.
                if (twoCategoryId == 0) {
                    twoCategoryId = leftList.get(0).getId();
                    selectClassify(twoCategoryId);
                }
                classHomeOneListAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CategoryBean>() {
                    @Override
                    public void onItemClick(BaseListAdapter adapter, View view, int pos, CategoryBean item) {
                        // The title, stored id and highlight are set before selectClassify looks
                        // up the same id in leftList.
                        tvGoodsTitle.setText(item.getName());
                        twoCategoryId = item.getId();
                        classHomeOneListAdapter.setSelectIndex(pos);
                        selectClassify(twoCategoryId);//更新右侧列表内容
                    }
                });
            }
        }
    }

    /**
     * Stores the id even when leftList is empty. Only the first child with that id is used. The
     * right list is hidden when that child has no children of its own. The brand request always
     * goes out, and showRecommBrand closes the dialog it opens.
     */
    public void selectClassify(int twoCategoryId) {
        if (twoCategoryId == 0) {
            return;//防止出现默认值 导致错误
        }
        this.twoCategoryId = twoCategoryId;
        if (leftList == null || leftList.isEmpty()) return;
        for (int j = 0; j < leftList.size(); j++) {
            // Linear search by id; j is both the highlight index and the scroll target.
            if (leftList.get(j).getId() == this.twoCategoryId) {
                List<CategoryBean> categoryChild = leftList.get(j).getChildren();
                // Only a child that has children moves the highlight and scrolls; a childless one
                // just hides the right list through setupTwoCategoryData.
                if (categoryChild != null && !categoryChild.isEmpty()) {
                    classHomeOneListAdapter.setSelectIndex(j);
                    classHomeOneListAdapter.notifyDataSetChanged();
                    setupTwoCategoryData(categoryChild);
                    moveToPosition(leftLayoutManager, rvLeft, j);
                } else {
                    setupTwoCategoryData(categoryChild);
                }
                showDialog();
                Map<String, Object> param = new HashMap<>();
                // The brand request uses the matched left entry's id.
                param.put("productCategoryId", leftList.get(j).getId());
                mPresenter.getRecommBrand(param);

                break;
            }
        }
    }

    @Override
    public void showRecommBrand(List<BrandBean> data) {
        closeDialog();
        setBrandData(data);
    }

    private void setupTwoCategoryData(List<CategoryBean> list) {
        showContent();
        // Also reached when the selected entry's children list is null.
        if (list == null || list.isEmpty()) {//没有子分类直接隐藏右侧列表
            rvRight.setVisibility(View.GONE);
        } else {
            // The group adapter gets classifyId, or twoCategoryId when classifyId is 0; for
            // example classifyId 0 with selection 37 passes 37.
            rvRight.setVisibility(View.VISIBLE);
            //设置右侧列表;
            HaodfCommClassifyGroupAdapter adapterHome = new HaodfCommClassifyGroupAdapter(getContext(), list,
                    classifyId == 0 ? twoCategoryId : classifyId);
            rvRight.setAdapter(adapterHome);
            adapterHome.notifyDataSetChanged();
        }
    }

    /**
     * 设置品牌列表数据
     */
    private void setBrandData(List<BrandBean> list) {
        if (list != null && list.size() > 0) {//是否有品牌，没有品牌直接隐藏品牌列表
            llRecMain.setVisibility(View.VISIBLE);
            HaodfBrandAdapter brandAdapter = new HaodfBrandAdapter(getActivity(), list);
            rvRcBrandList.setAdapter(brandAdapter);
            brandAdapter.notifyDataSetChanged();
            // A tap opens CommClassifyTwoActivity with the brand id, fromType 1 and the brand's
            // own category id as a long under classifyId.
            brandAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<BrandBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View view, int pos, BrandBean item) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("brandId", item.getId());//品牌id
                    bundle.putInt("fromType", 1);

                    bundle.putLong("classifyId", item.getProductCategoryId());
                    startActivity(CommClassifyTwoActivity.class, bundle);
                }
            });
        } else {
            llRecMain.setVisibility(View.GONE);
        }
    }

    /**
     * Only classifyId 0, BENEFITS or HAODF fetch the second-level list; other categories ignore
     * location changes here.
     */
    private void getTwoCategoryData(long twoCategoryId) {
        if (classifyId == 0 || classifyId == CategoryJump.BENEFITS || classifyId == CategoryJump.HAODF) {
            mPresenter.getTwoCategoryList(twoCategoryId, cityName);
        }
    }


    @Override
    public void getTwoCategoryListSuccess(ComTwoCategoryListBean data) {
        // A null response returns before any view or dialog is touched.
        if (data == null) return;
        showContent();
        closeDialog();
        // Filtering drops items with no products before the view is set up.
        List<ComCategoryListBean> items = filterEmptyProduct(data.getItemList());
        setupTwoCategoryData(data, items);
    }

    private void setupTwoCategoryData(ComTwoCategoryListBean data, List<ComCategoryListBean> items) {
        // A non-null but empty brand list still hides the strip, through setBrandData.
        if (data.getRecommendBrandList() != null) {
            setBrandData(data.getRecommendBrandList());
        } else {
            llRecMain.setVisibility(View.GONE);
        }

        showContent();
    }


    /**
     * Keeps items that have products in either list.
     */
    private List<ComCategoryListBean> filterEmptyProduct(List<ComCategoryListBean> items) {
        // Always returns a new list, never null; for example A with 2 products, B with none but 1
        // in productList, and C with both empty give [A, B].
        List<ComCategoryListBean> filterList = new ArrayList<>();
        if (items == null || items.size() == 0) {
            return filterList;
        }
        for (int i = 0; i < items.size(); i++) {
            ComCategoryListBean item = items.get(i);
            if (item.getProducts() != null && item.getProducts().size() > 0) {
                filterList.add(item);
            } else if (item.getProductList() != null && item.getProductList().size() > 0) {
                filterList.add(item);

            }
        }
        return filterList;
    }

    @Override
    public void getOneCategoryListSuccess(List<CategoryOneListBean> data) {
    }

    /**
     * Stores the region strings and then follows the same path as selectClassify with the given
     * id.
     */
    public void selectClassiFy(int twoCategoryIdStr, String provinceStr, String city, String area) {
        this.provinceStr = provinceStr;
        this.cityStr = city;
        this.areaStr = area;
        selectClassify(twoCategoryIdStr);
    }

    /**
     * Only stores the region strings; nothing is reloaded.
     */
    public void showByTypeId(String provinceStr, String city, String area) {
        this.provinceStr = provinceStr;
        this.cityStr = city;
        this.areaStr = area;
    }

    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {

        // Example: with items 3 to 8 visible and n = 5, child index 2 is used; a top of 400 in a
        // 1000-pixel-high rvLeft scrolls by -100, so that item's top lands at the middle.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            View child = rvLeft.getChildAt(n - manager.findFirstVisibleItemPosition());
            if (child != null) {
                mRecyclerView.smoothScrollBy(0, child.getTop() - rvLeft.getHeight() / 2);
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxHouseApplicance event) {
        provinceStr = event.getProvince();
        cityStr = event.getCity();
        // cityName is the value getTwoCategoryData sends, so the new city applies to the next
        // request.
        cityName = cityStr;
        areaStr = event.getDistrict();
        // With no selection yet, there is no second-level list to refresh.
        if (twoCategoryId != 0) {
            getTwoCategoryData(twoCategoryId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
