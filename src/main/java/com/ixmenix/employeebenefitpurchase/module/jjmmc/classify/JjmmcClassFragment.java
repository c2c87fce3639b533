/*
 * Shows the category screen: a left list of first-level categories, a recommended-brand banner and
 * a two-column, paged product list for the selected category. loadData asks for the categories,
 * and showOneCategoryList picks the one at selectIndex and calls getRightData, which requests
 * brands and page one of products together. Clicking a category or calling showByTypeId changes
 * classfiyId and selectIndex and reloads the right side. Pull-to-refresh reloads it, and load-more
 * fetches the next page. pageNum is shared between requests and responses to tell a fresh load
 * from an appended page.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.classify;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BannerBrandAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.JjmmcLeftClassAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ProductStreamAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBrandBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcProductsBean;
import com.ixmenix.employeebenefitpurchase.util.BannerBeanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 居家么么茶 分类页面
 */
public class JjmmcClassFragment extends BaseMvpFragment<JjmmcClassPresenter> implements JjmmcClassContract.IView {


    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.banner_brand)
    Banner bannerBrand;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_brand)
    LinearLayoutCompat llBrand;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_brand)
    AppCompatTextView tvBrand;
    @BindView(R.id.view_brand)
    View viewBrand;
    @BindView(R.id.sm_right)
    SmartRefreshLayout smRight;
    @BindView(R.id.iv_no_data)
    AppCompatImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    AppCompatTextView tvNoDataHint;
    private JjmmcLeftClassAdapter jjmmcLeftClassAdapter;
    private ProductStreamAdapter productStreamAdapter;
    private BannerBrandAdapter bannerBrandAdapter;

    private int proCategoryId; // 根据第一级分类一级分配不同的id 和不同的背景色
    private int classfiyId; // 选中的二级分类
    private int selectIndex; // 记录选中条目
    /**
     * Holds the page to request next: it is 1 before a fresh load and is raised only when a page
     * comes back with items.
     */
    private int pageNum = 1; // 显示 10 条,超过则加载更多更新 pageNum 值 ++1; 数据变更以后需要恢复第一页
    private List<CategoryOneListBean> leftData; // 左侧分类数据源,方便查找对应居家么么第二分类位置,


    public static JjmmcClassFragment getInstance(int proCategoryId) {
        JjmmcClassFragment fragment = new JjmmcClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", proCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_jjmmc_classify;
    }

    @Override
    public void initView(Bundle view) {
        super.initView(view);

        // Without arguments, proCategoryId stays 0 and setViewBg is skipped, so the header keeps
        // its layout background.
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
            setViewBg();
        }

        /** 沉浸式需要,都需要这行代码*/
        setStatusBarMargin(tvTitle);
    }

    @Override
    protected void initData() {
        jjmmcLeftClassAdapter = new JjmmcLeftClassAdapter(getContext());
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeft.setAdapter(jjmmcLeftClassAdapter);
        // 右侧的商品流列表
        productStreamAdapter = new ProductStreamAdapter(getActivity());
        productStreamAdapter.setJjmmcClass(true);
        rvGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvGoods.setAdapter(productStreamAdapter);
        rvGoods.setNestedScrollingEnabled(false);

    }

    @Override
    protected JjmmcClassPresenter createPresenter() {
        return new JjmmcClassPresenter();
    }

    @Override
    protected void initEvent() {
        /**设置能轻松的滑动 快速滑动的效果*/
        smRight.setEnableNestedScroll(true);
        smRight.setEnableOverScrollBounce(false);
        smRight.setEnableFooterFollowWhenNoMoreData(true);// 设置是否在尾没有更多数据时显示Footer
        /**设置下拉刷新和加载更多*/
        smRight.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getProductsData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRightData();
            }
        });

        jjmmcLeftClassAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItem(CategoryOneListBean bean) {
                // The item's sort value, not its adapter position, is taken as the selected index.
                classfiyId = bean.getId();
                selectIndex = bean.getSort();
                jjmmcLeftClassAdapter.setSelectIndex(selectIndex);
                getRightData();
                tvTitle.setText(bean.getName());
            }
        });
    }

    /**
     * Shows the loading dialog, which showJjmmcProdcuts closes. Both requests use the current
     * classfiyId, and pageNum returns to 1 so the product response replaces the list instead of
     * appending to it.
     */
    private void getRightData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productCategoryId", classfiyId);
        mPresenter.getRecommBrand(params);

        pageNum = 1; // 恢复
        getProductsData(); // 请求第一页商品
    }

    /**
     * For example, after page 1 returned items, pageNum is 2, so this sends pageNum 2 with
     * pageSize 10 for the same category.
     */
    private void getProductsData() {
        Map<String, Object> params = new HashMap<>();
        params.put("productCategoryId", classfiyId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.getJjmmcProdcuts(params);
    }

    @Override
    public void loadData() {
        Log.d("JjmmcDebug","先走load");
        mPresenter.getOneCategroyList(proCategoryId);
    }

    /**
     * 选中左侧指定位置的分类并加载该分类数据
     */
    public void showByTypeId(int index, int typeId) {
        Log.d("JjmmcDebug","先走byid");
        this.selectIndex = index;
        this.classfiyId = typeId;
        // If the adapter is missing or holds fewer than index + 1 items, only selectIndex and
        // classfiyId are stored, and showOneCategoryList reads selectIndex later when the list
        // arrives. With enough items present, the right side reloads at once and the title is
        // taken from leftData.
        if (jjmmcLeftClassAdapter != null && index < jjmmcLeftClassAdapter.getItemCount()) {
            jjmmcLeftClassAdapter.setSelectIndex(index);
            pageNum = 1; //重置为第一页
            getRightData();
            if (leftData != null && !leftData.isEmpty() && leftData.size() > selectIndex) {
                tvTitle.setText(leftData.get(selectIndex).getName());
            }
        }
    }

    /**
     * Starts from the default colour and replaces it only for proCategoryId 6, 330, 331, 332 or
     * 333. For example, 330 gives color_F28796, and any other id keeps color_780E00.
     */
    private void setViewBg() {
        int color = ContextCompat.getColor(getContext(), R.color.color_780E00);
        switch (proCategoryId) {
            case 6:
                color = ContextCompat.getColor(getContext(), R.color.color_99E2D5);
                break;
            case 330:
                color = ContextCompat.getColor(getContext(), R.color.color_F28796);
                break;
            case 331:
                color = ContextCompat.getColor(getContext(), R.color.color_A22121);
                break;
            case 332:
                color = ContextCompat.getColor(getContext(), R.color.color_E4999A);
                break;
            case 333:
                color = ContextCompat.getColor(getContext(), R.color.color_FADA80);
                break;
        }
        clTop.setBackgroundColor(color);
    }


    // ---------------------------------view---------------------------------------------

    /**
     * 一级分类列表
     */

    @Override
    public void showOneCategoryList(List<CategoryOneListBean> datas) {
        if (datas != null && !datas.isEmpty()) {
            leftData = datas;
            jjmmcLeftClassAdapter.setDataList(datas);
            // If selectIndex is past the end, for example 5 with 3 categories, the list is shown
            // but no brands or products are requested.
            if (selectIndex < datas.size()) {
                classfiyId = datas.get(selectIndex).getId();
                getRightData();
                if (selectIndex != 0) {// 第一个位置默认选中
                    jjmmcLeftClassAdapter.setSelectIndex(selectIndex);
                }
                tvTitle.setText(datas.get(selectIndex).getName());
            }
        }
    }

    /**
     * 品牌列表
     */
    @Override
    public void showRecommBrand(List<BrandBean> datas) {
        // Each non-empty response builds a new adapter that replaces the banner contents. An empty
        // response hides the whole brand row, and showJjmmcProdcuts checks that row before it
        // shows the no-data hint.
        if (datas != null && !datas.isEmpty()) {
            llBrand.setVisibility(View.VISIBLE);
            List<BannerBrandBean> bannerBrandBeans = BannerBeanUtils.getBrandBean(datas, 8);
            bannerBrandAdapter = new BannerBrandAdapter(getContext(), bannerBrandBeans);
            bannerBrand.addBannerLifecycleObserver(this)
                    .setAdapter(bannerBrandAdapter)
                    .setIndicator(new RectangleIndicator(getContext()))
                    .isAutoLoop(true);
        } else {
            llBrand.setVisibility(View.GONE);
        }
    }


    /**
     * 获取居家么么茶 商品列表
     */
    @Override
    public void showJjmmcProdcuts(JjmmcProductsBean datas) {
        // Both the refresh and load-more indicators are ended, whichever one started the request.
        // The no-more-data flag is cleared here and set again below if this page is empty.
        smRight.finishLoadMore();
        smRight.finishRefresh();
        smRight.resetNoMoreData();

        closeDialog();
        showContent();
        // pageNum 1 means a fresh load: items replace the list and pageNum becomes 2. An empty
        // first page clears the list and shows the no-data image and hint only while the brand row
        // is hidden, so brands alone still count as content.
        if (pageNum == 1) {// 刷新
            if (datas.getList() != null && !datas.getList().isEmpty()) {
                pageNum++;
                productStreamAdapter.setDataList(datas.getList());
                ivNoData.setVisibility(View.GONE);
                tvNoDataHint.setVisibility(View.GONE);
            } else {
                productStreamAdapter.setDataList(new ArrayList<>());
                if (llBrand.getVisibility() == View.GONE) {
                    ivNoData.setVisibility(View.VISIBLE);
                    tvNoDataHint.setVisibility(View.VISIBLE);
                }
            }
        } else {// 加载更多
            // Each non-empty page is appended and moves pageNum on by one, for example from 2 to
            // 3. An empty page marks that there is no more data to load.
            if (datas.getList() != null && !datas.getList().isEmpty()) {
                pageNum++;
                productStreamAdapter.addDataList(datas.getList());
            } else {
                smRight.setNoMoreData(true);
            }
        }
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
