/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and, on
 * the right, grouped products for the selected entry, with a recommendation block above them. The
 * classifyId argument picks the page type: 0 is the mall page, which loads the mall's top-level
 * list and keys second-level requests by the located city, while other ids load that group's own
 * top-level list. loadData asks the presenter for the top-level list, getOneCategoryListSuccess
 * picks an entry and calls getTwoCategoryData, and the presenter answers through one of two view
 * callbacks. twoCategoryId holds the selected left-hand id and is shared by clicks, selectClassify
 * and location events.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BannerBrandAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ClassHomeOneListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CommClassifyBrandAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CommClassifyCategoryAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CommClassifyGroupAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CommClassifyGroupProductAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.BannerBrandBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.bean.XiaoMiAndSuNingCategoryBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.util.BannerBeanUtils;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 所有分类页面
 * */
public class CommClassifyFragment extends BaseMvpFragment<CommClassifyContract.Presenter>
    implements CommClassifyContract.IView {

  @BindView(R.id.cl_search) ConstraintLayout clSearch;
  @BindView(R.id.rv_left) RecyclerView rvLeft;
  @BindView(R.id.rv_right) RecyclerView rvRight;
  @BindView(R.id.mSmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.cl_search_title) ConstraintLayout clSearchTitle;
  @BindView(R.id.topView) BaseTopView topView;
  @BindView(R.id.rv_rc_brandList) RecyclerView rvRcBrandList;
  @BindView(R.id.rv_rc_categoryList) RecyclerView rvRcCategoryList;
  @BindView(R.id.rl_recommend) RelativeLayout llRecommend;
  @BindView(R.id.ll_search) LinearLayout llSearch;
  @BindView(R.id.banner_brand) Banner bannerBrand;
  @BindView(R.id.ll_rec_main) LinearLayout llRecMain;

  /**
   * Page type read from the arguments; 0 means the mall page and is also the value kept when no
   * arguments exist.
   */
  private int classifyId;
  private String categoryName;
  private ClassHomeOneListAdapter classHomeOneListAdapter;
  /**
   * Holds the id of the currently selected left-hand (top-level) entry; 0 means nothing is chosen
   * yet, so the first top-level response selects its first entry.
   */
  private int twoCategoryId;

  private LinearLayoutManager leftLayoutManager;
  /**
   * Last non-empty top-level list received; selectClassify searches it by id to find the row to
   * highlight.
   */
  private List<CategoryOneListBean> listCategoryOne;

  /**
   * Location parts set by selectClassiFy, showByTypeId or the location event; only the
   * location-keyed request in getTwoCategoryData sends them.
   */
  private String provinceStr;
  private String cityStr;
  private String areaStr;
  /**
   * Set only on the mall page in initView; other pages leave it null, so the presenter omits the
   * city from the request.
   */
  private String cityName;

  /**
   * The arguments are only read back in initView, so fields stay at their defaults until the view
   * is created.
   */
  public static CommClassifyFragment getInstance(int classifyId, String categoryName) {

    CommClassifyFragment fragment = new CommClassifyFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("classifyId", classifyId);
    bundle.putString("categoryName", categoryName);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void setOneCategoryList(List<CategoryOneListBean> listBeans) {
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // Without arguments classifyId stays 0 and the fragment behaves as the mall page.
    if (getArguments() != null) {
      classifyId = getArguments().getInt("classifyId");
      categoryName = getArguments().getString("categoryName");
    }
    // Paired with unregister in onDestroy; events arrive in getSuperMain.
    EventBus.getDefault().register(this);
    leftLayoutManager = new LinearLayoutManager(getActivity());
    rvLeft.setLayoutManager(leftLayoutManager);
    rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));

    // The mall page shows the search title bar; the known group types hide it and show topView
    // with the category name, while other non-zero ids leave both views as the layout defines
    // them.
    if (classifyId == 0) {
      clSearchTitle.setVisibility(View.VISIBLE);
      topView.setVisibility(View.GONE);
    } else if (classifyId == CategoryJump.SUNING) {
      clSearchTitle.setVisibility(View.GONE);
      topView.setVisibility(View.VISIBLE);
      topView.setCenterText(categoryName);
    } else if (classifyId == CategoryJump.MILLET) {
      clSearchTitle.setVisibility(View.GONE);
      topView.setVisibility(View.VISIBLE);
      topView.setBackgroundColor(getResources().getColor(R.color.color_FE6704));
      topView.setCenterText(categoryName);
    } else if (classifyId == CategoryJump.BENEFITS) {
      clSearchTitle.setVisibility(View.GONE);
      topView.setVisibility(View.VISIBLE);
      topView.setCenterText(categoryName);
    }
    ViewUtils.setTopBgColorByCategory(topView, classifyId);
    // Only pull-to-refresh is used; the right-hand list is not paged.
    mSmartRefreshLayout.setEnableLoadMore(false);

    // 品牌导航
    LinearLayoutManager brandManager = new LinearLayoutManager(getActivity());
    brandManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvRcBrandList.setLayoutManager(brandManager);

    // 分类导航
    LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity());
    categoryManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvRcCategoryList.setLayoutManager(categoryManager);
    // The city is taken only for the mall page, since only its second-level request uses cityName.
    if (App.getLocationBean() != null && 0 == classifyId) {
      cityName = App.getLocationBean().getCity();
    }
  }

  @Override
  protected int contentResId() {
    return R.layout.fragment_comm_classify;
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
  protected void initData() {
  }

  @Override
  protected void initEvent() {

    // A refresh reloads the top-level list; finishRefresh is called at once instead of when the
    // response arrives.
    mSmartRefreshLayout.setOnRefreshListener(
        new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshLayout refreshLayout) {
            loadData();
            mSmartRefreshLayout.finishRefresh();
          }
        });
  }

  /**
   * Both branches answer through getOneCategoryListSuccess, which then drives the second-level
   * load.
   */
  @Override
  public void loadData() {
    //一级
    if (classifyId == 0) {
      //获取商城一级分类
      mPresenter.getHomeOneCategoryList();
    } else {
      //获取各种分类的一级分类
      mPresenter.getCategoryList(classifyId);
    }
  }

  @OnClick(
      {
          R.id.ll_search
      })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_search:
        // 跳转到搜索页面
        startActivity(ShopSearchActivity.class);
        break;
    }
  }

  @Override
  public void getOneCategoryListSuccess(List<CategoryOneListBean> listCategoryOne) {
    // A null or empty response leaves the existing adapter and selection untouched.
    if (null != listCategoryOne && listCategoryOne.size() > 0) {
      this.listCategoryOne = listCategoryOne;
      classHomeOneListAdapter = new ClassHomeOneListAdapter(getActivity(), listCategoryOne);
      rvLeft.setAdapter(classHomeOneListAdapter);
      classHomeOneListAdapter.notifyDataSetChanged();
      // With no selection the first entry is loaded; otherwise the stored id is re-selected, e.g.
      // after a refresh or a selectClassify call made before data arrived. If that id is not in
      // the new list, nothing is loaded.
      if (twoCategoryId == 0) {
        twoCategoryId = listCategoryOne.get(0).getId();
        // 获取二级分类信息
        getTwoCategoryData(listCategoryOne.get(0).getId());
        topView.setCenterText(listCategoryOne.get(0).getName());
      } else {
        selectClassify(twoCategoryId);
      }
      // A click records the id, shows the loading dialog that the second-level callbacks close,
      // moves the highlight and requests that entry's second-level data.
      classHomeOneListAdapter.setItemClickListener(
          new BaseListAdapter.ItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItemClick(
                BaseListAdapter adapter, View view, int position, CategoryOneListBean bean) {
              topView.setCenterText(bean.getName());
              twoCategoryId = bean.getId();
              showDialog();
              classHomeOneListAdapter.setSelectIndex(position);
              getTwoCategoryData(bean.getId());
            }
          });
    }
  }

  @Override
  public void getTwoCategoryListSuccess(ComTwoCategoryListBean bean) {
    if (bean == null) {
      return;
    }
    showContent();
    closeDialog();

    // Groups that have neither products nor productList are dropped before both the recommendation
    // block and the right list use the result.
    List<ComCategoryListBean> list = filterEmptyProduct(bean.getItemList());

    //  填充设置二级分类
    setupTwoCategoryData(bean, list);

    // On the mall page the adapter gets the selected top-level id; on other pages it gets the
    // page's classifyId.
    CommClassifyGroupAdapter groupAdapter =
        new CommClassifyGroupAdapter(getActivity(), list, classifyId == 0 ? twoCategoryId : classifyId);
    rvRight.setAdapter(groupAdapter);
    groupAdapter.notifyDataSetChanged();
  }

  /**
   * 设置二级分类数据
   *
   * @param bean
   */
  private void setupTwoCategoryData(ComTwoCategoryListBean bean, List<ComCategoryListBean> list) {
    // 展示父布局
    llRecMain.setVisibility(View.VISIBLE);

    // The mall page (classifyId 0) shows the recommended category and brand rows; the other pages
    // show the brand banner instead.
    if (classifyId == 0) {
      llRecommend.setVisibility(View.VISIBLE);
      bannerBrand.setVisibility(View.GONE);
      // 分类导航
      if (bean.getRecommendCategoryList() != null && bean.getRecommendCategoryList().size() > 0) {
        rvRcCategoryList.setVisibility(View.VISIBLE);
        CommClassifyCategoryAdapter cMCAdapter =
            new CommClassifyCategoryAdapter(getActivity(), bean.getRecommendCategoryList());
        rvRcCategoryList.setAdapter(cMCAdapter);
        cMCAdapter.notifyDataSetChanged();
        cMCAdapter.setItemClickListener(
            new BaseListAdapter.ItemClickListener<ProductCategoryListBean>() {
              @Override
              public void onItemClick(
                  BaseListAdapter adapter, View view, int position, ProductCategoryListBean bean) {
                CategoryJump.goType(getActivity(), bean.getId(), bean.getName(), bean.getIcon());
              }
            });
      } else {
        rvRcCategoryList.setVisibility(View.GONE);
      }

      // 品牌导航
      if (bean.getRecommendBrandList() != null && bean.getRecommendBrandList().size() > 0) {
        rvRcBrandList.setVisibility(View.VISIBLE);
        CommClassifyBrandAdapter cMBAdapter =
            new CommClassifyBrandAdapter(getActivity(), bean.getRecommendBrandList());
        rvRcBrandList.setAdapter(cMBAdapter);
        cMBAdapter.notifyDataSetChanged();
        cMBAdapter.setItemClickListener(
            new BaseListAdapter.ItemClickListener<BrandBean>() {
              @Override
              public void onItemClick(
                  BaseListAdapter adapter, View view, int position, BrandBean bean) {
                Bundle bundle = new Bundle();
                // The brand's own product category id is passed as a long under classifyId, with
                // fromType 1.
                bundle.putLong("brandId", bean.getId());
                bundle.putInt("fromType", 1);
                bundle.putLong("classifyId", bean.getProductCategoryId());
                startActivity(CommClassifyTwoActivity.class, bundle);
              }
            });
      } else {
        rvRcBrandList.setVisibility(View.GONE);
      }
      // The empty state is shown only when both recommendation rows are hidden and no product
      // groups survived filtering.
      if (rvRcCategoryList.getVisibility() == View.GONE
          && rvRcBrandList.getVisibility() == View.GONE
          && 0 == list.size()) {
        llRecMain.setVisibility(View.GONE);
        showEmptyData();
      } else {
        showContent();
      }
    } else {
      llRecommend.setVisibility(View.GONE);
      bannerBrand.setVisibility(View.VISIBLE);
      // Non-mall pages turn the recommended brands into banner pages via BannerBeanUtils and never
      // use the category and brand rows.
      List<BrandBean> brandBeans = bean.getRecommendBrandList();
      if (brandBeans != null && !brandBeans.isEmpty()) {
        bannerBrand.setVisibility(View.VISIBLE);
        List<BannerBrandBean> brandBanner = BannerBeanUtils.getBrandBean(brandBeans, 8);
        BannerBrandAdapter bannerAdapter = new BannerBrandAdapter(getContext(), brandBanner);
        bannerBrand.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(new RectangleIndicator(getContext()))
            .isAutoLoop(false);
      } else {
        // With no brands the whole recommendation block is hidden, and the empty state then
        // depends only on the filtered group list.
        llRecMain.setVisibility(View.GONE);
        if (list.size() > 0) {
          showContent();
        } else {
          showEmptyData();
        }
      }
    }
  }

  /**
   * Returns a new list, empty rather than null on null or empty input. Example: three groups where
   * only the second has products (in either field) yields a one-element list holding that group.
   */
  private List<ComCategoryListBean> filterEmptyProduct(List<ComCategoryListBean> listComBeans) {
    List<ComCategoryListBean> itemList = new ArrayList<>();
    if (null != listComBeans && 0 != listComBeans.size()) {
      for (int i = 0; i < listComBeans.size(); i++) {
        ComCategoryListBean comBean = listComBeans.get(i);
        if (null != comBean.getProducts() && comBean.getProducts().size() > 0) {
          itemList.add(comBean);
        } else if (null != comBean.getProductList() && comBean.getProductList().size() > 0) {
          itemList.add(comBean);
        }
      }
    }
    return itemList;
  }

  /**
   * The mall and BENEFITS pages use the city-keyed request, SUNING and MILLET send province, city
   * and district, and any other id sends no request. BENEFITS pages pass a null cityName because
   * it is set only on the mall page.
   */
  private void getTwoCategoryData(long categoryId) {
    if (classifyId == 0) {
      mPresenter.getTwoCategoryList(categoryId, cityName);
    } else if (classifyId == CategoryJump.BENEFITS) {
      mPresenter.getTwoCategoryList(categoryId, cityName);
    } else if (classifyId == CategoryJump.SUNING || classifyId == CategoryJump.MILLET) {
      mPresenter.getXiaoMiAndSuNingCategory(categoryId, provinceStr, cityStr, areaStr);
    }
  }

  @Override
  public void getXiaoMiAndSuNingCategoryBean(XiaoMiAndSuNingCategoryBean bean) {
    // The dialog is closed and content shown before the null check, so a null response still ends
    // the loading state.
    closeDialog();
    showContent();
    if (bean == null) {
      return;
    }
    List<XiaoMiAndSuNingCategoryBean.OptimizationList> optimizationList = bean.getOptimizationList();
    // The first optimization entry's products reuse rvRcCategoryList as a recommendation row; its
    // adapter replaces whatever that list held before.
    if (optimizationList != null && optimizationList.size() > 0 && optimizationList.get(0).getProductList() != null) {
      llRecommend.setVisibility(View.VISIBLE);
      CommClassifyGroupProductAdapter cMCAdapter =
          new CommClassifyGroupProductAdapter(getActivity(), bean.getOptimizationList().get(0).getProductList());
      rvRcCategoryList.setAdapter(cMCAdapter);
      cMCAdapter.notifyDataSetChanged();

    } else {
      llRecommend.setVisibility(View.GONE);
    }
    // When categoryList is non-empty but every group is filtered out, the right list gets an empty
    // adapter without the empty state.
    if (bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
      showContent();
      List<ComCategoryListBean> list = filterEmptyProduct(bean.getCategoryList());
      CommClassifyGroupAdapter groupAdapter =
          new CommClassifyGroupAdapter(getActivity(), list, classifyId == 0 ? twoCategoryId : classifyId);
      rvRight.setAdapter(groupAdapter);
      groupAdapter.notifyDataSetChanged();
    } else {
      // The empty state is shown only when the recommendation row is also hidden.
      if (llRecommend.getVisibility() == View.GONE) {
        showEmptyData();
      }
    }
  }

  /**
   * Id 0 is ignored. The id is stored even when the list is not loaded yet, so
   * getOneCategoryListSuccess selects it later; on a match the title, highlight, request and
   * scroll are all updated.
   */
  public void selectClassify(int twoCategoryId) {
    if (twoCategoryId == 0) {
      return;
    }
    this.twoCategoryId = twoCategoryId;
    if (listCategoryOne != null && listCategoryOne.size() > 0) {
      for (int i = 0; i < listCategoryOne.size(); i++) {
        CategoryOneListBean oneBean = listCategoryOne.get(i);
        if (twoCategoryId == oneBean.getId() && classHomeOneListAdapter != null) {
          topView.setCenterText(oneBean.getName());
          classHomeOneListAdapter.setSelectIndex(i);
          classHomeOneListAdapter.notifyDataSetChanged();
          this.twoCategoryId = oneBean.getId();
          getTwoCategoryData(oneBean.getId());
          moveToPosition(leftLayoutManager, rvLeft, i);
        }
      }
    }
  }

  /**
   * The location is stored first so the request made by selectClassify already carries it.
   */
  public void selectClassiFy(int twoCategoryId, String province, String city, String area) {
    provinceStr = province;
    cityStr = city;
    areaStr = area;
    selectClassify(twoCategoryId);
  }

  /**
   * Only stores the location; no request is made until a selection or event triggers one.
   */
  public void showByTypeId(String province, String city, String area) {
    this.provinceStr = province;
    this.cityStr = city;
    this.areaStr = area;
  }

  /**
   * Example: visible rows 3 to 9 and n = 5 give child index 2, scrolled by its top minus half the
   * list height so it lands near the middle. n = 1 or n = 12 is off screen and uses
   * scrollToPosition, which only brings it into view.
   */
  public void moveToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
    // 先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
    int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
    int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
    // 然后区分情况
    if (n <= firstItem) {
      // 当要置顶的项在当前显示的第一个项的前面时
      mRecyclerView.scrollToPosition(n);
    } else if (n <= lastItem) {
      // 当要置顶的项已经在屏幕上显示时
      View childView = rvLeft.getChildAt(n - mLinearLayoutManager.findFirstVisibleItemPosition());
      if (childView != null) {
        mRecyclerView.smoothScrollBy(0, childView.getTop() - rvLeft.getHeight() / 2);
      }
    } else {
      // 当要置顶的项在当前显示的最后一项的后面时
      mRecyclerView.scrollToPosition(n);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // 接收别处传参
  ///////////////////////////////////////////////////////////////////////////
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getSuperMain(RxHouseApplicance rxHouseApplicance) {
    provinceStr = rxHouseApplicance.getProvince();
    cityStr = rxHouseApplicance.getCity();
    areaStr = rxHouseApplicance.getDistrict();
    if (twoCategoryId != 0) {
      getTwoCategoryData(twoCategoryId);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
