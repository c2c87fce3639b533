/*
 * Lists products for either a merchant or a category or recommended zone, chosen by the type and
 * id in the launch bundle. initView checks those values, prepares the sort labels and builds a
 * RefreshView helper over the product list, a two-column staggered grid and paging. As the
 * helper's load listener, pullAndPush runs loadData, which sends the page number, the sort key and
 * either merchantId or categoryId to the presenter. The success callbacks fill the header (name,
 * logo, banner) only on page 1 and pass each page's products to the helper. Sort taps reach
 * sortComm, which recolours the labels, changes sortBy, resets paging and starts a refresh.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail.two;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ProductStreamAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryAndProductBean;
import com.ixmenix.employeebenefitpurchase.bean.MerchantProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommDetailTwoActivity extends BaseMvpActivity<CommDetailTwoContract.Presenter>
        implements CommDetailTwoContract.IView, RefreshView.OnHelperLoadListener {
   
   @BindView(R.id.iv_comm_back)
   AppCompatImageView ivCommBack;           //返回
   @BindView(R.id.ll_comm_search)
   LinearLayoutCompat llCommSearch;         //搜索
   @BindView(R.id.iv_comm_logo)
   AppCompatImageView ivCommLogo;           //商家logo
   @BindView(R.id.tv_comm_name)
   AppCompatTextView tvCommName;            //商家或专区名
   @BindView(R.id.banner_comm)
   Banner bannerComm;                       //广告banner
   @BindView(R.id.tv_comm_sort1)
   AppCompatTextView tvCommSort1;           //排序-综合
   @BindView(R.id.tv_comm_sort2)
   AppCompatTextView tvCommSort2;           //排序-新品
   @BindView(R.id.tv_comm_sort3)
   AppCompatTextView tvCommSort3;           //排序-价格
   @BindView(R.id.sm_comm)
   SmartRefreshLayout smComm;
   @BindView(R.id.rv_comm)
   RecyclerView rvComm;                     //商品列表
   @BindView(R.id.cl_top)
   ConstraintLayout clTop;
   @BindView(R.id.cl_filter_bar)
   ConstraintLayout clBar;
   
   public static final int TYPE_MERCHANT = 1;         //商家
   public static final int TYPE_RECOMMEND = 2;        //推荐专区，分类专区
   public static final String TYPE_KIND_PRODUCT = "commDetailTwoActivity_kind_product";
   public static final String TYPE_COMM_ID = "commDetailTwoActivity_product_id";
   /**
    * Holds TYPE_MERCHANT or TYPE_RECOMMEND, and decides in loadData which id key and presenter
    * call are used.
    */
   private int type;
   private long id;
   
   private RefreshView refreshHelper;
   private List<ProductBean> listProduct;
   
   private AppCompatTextView[] tvSorts;
   private int selectColor;
   private int defaultColor;
   /**
    * Sort key sent with every request. It always holds one entry of sortTypes and starts at the
    * first one.
    */
   private String sortBy = "default";
   /**
    * Indexes 0 to 3 are the keys sortComm accepts. Indexes 2 and 3 share the third label and
    * differ only by its arrow icon, so there are four keys for three labels.
    */
   private String[] sortTypes = {"default", "new", "priceAsc", "priceDesc"};
   
   @Override
   protected int contentResId() {
      return R.layout.activity_comm_detail_two;
   }
   
   @Override
   protected void initView(Bundle savedInstanceState) {
      if (mBundleExtra != null) {
         // Defaults of -1 make a missing extra fail the check below.
         type = mBundleExtra.getInt(TYPE_KIND_PRODUCT, -1);
         id = mBundleExtra.getLong(TYPE_COMM_ID, -1);
      }
      if (type < 0 || id < 0) {
         ToastUtils.showToast("展示商品详情出错！");
         finish();
      }
      selectColor = getResources().getColor(R.color.color_FF00000);
      defaultColor = getResources().getColor(R.color.color_666666);
      
      // Only three labels exist. sortComm maps both price keys onto index 2.
      tvSorts = new AppCompatTextView[3];//定义排序控件
      tvSorts[0] = tvCommSort1;
      tvSorts[1] = tvCommSort2;
      tvSorts[2] = tvCommSort3;
      
      //列表初始化
      listProduct = new ArrayList<>();
      // The same listProduct instance goes to the helper and to the adapter, so the lists the
      // helper fills are the ones the grid draws.
      refreshHelper = new RefreshView.Builder().setObjectList(listProduct).
              setRefreshLayout(smComm).
              setBaseListAdapter(createAdapter(listProduct)).
              setRecyclerView(rvComm).
              setOnHelperLoadListener(this).
              setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
              .build();
      smComm.setTag(refreshHelper);
      refreshHelper.setEnableLoadMore(true);
   }
   
   private ProductStreamAdapter createAdapter(List<ProductBean> list) {
      return new ProductStreamAdapter(this, list, new ProductStreamAdapter.CallBack() {
      });
   }
   
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // The cast assumes the refresh layout sits in a FrameLayout. The height left for the list is
      // the screen minus the top bar and the filter bar: 1920 - 200 - 120 = 1600. This runs on
      // every focus change, including when focus is lost.
      FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) smComm.getLayoutParams();
      layoutParams.height=ScreenUtils.getScreenHeight()-clTop.getHeight()-clBar.getHeight();
      smComm.setLayoutParams(layoutParams);
   }
   
   @Override
   protected void initEvent() {
   }
   
   @Override
   protected void loadData() {
      showDialog();
      Map<String, Object> map = new HashMap<>();
      // The page comes from the helper. sortComm resets it before refreshing, so a new sort starts
      // again from the first page.
      map.put("pageNum", refreshHelper.pageIndex);
      map.put("sortBy", sortBy);
      if (type == TYPE_MERCHANT) {
         map.put("merchantId", id);
         mPresenter.getMerchantProductList(map);
      } else if (type == TYPE_RECOMMEND) {
         map.put("categoryId", id);
         mPresenter.getCategoryAndProductList(map);
      }
   }
   
   @Override
   public void onItemClick(BaseListAdapter adapter, View view, int position, Object o) {
   }
   
   @Override
   public void onItemLongClick(BaseListAdapter adapter, View view, int position, Object o) {
   }
   
   @Override
   protected View loadingStatusView() {
      return smComm;
   }
   
   @OnClick({R.id.iv_comm_back, R.id.ll_comm_search, R.id.tv_comm_sort1, R.id.tv_comm_sort2, R.id.tv_comm_sort3})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.iv_comm_back://返回
            finish();
            break;
         case R.id.ll_comm_search://搜索
            startActivity(ShopSearchActivity.class);
            break;
         case R.id.tv_comm_sort1://综合
            sortComm(0);
            break;
         case R.id.tv_comm_sort2://新品
            sortComm(1);
            break;
         case R.id.tv_comm_sort3://价格
            // Price toggles. If the current key is priceAsc, a tap moves to priceDesc (index 3).
            // From any other key, including priceDesc, it moves to priceAsc (index 2).
            if (sortBy.equals(sortTypes[2])) {
               sortComm(3);
            } else {
               sortComm(2);
            }
            break;
      }
   }
   
   @Override
   protected CommDetailTwoContract.Presenter createPresenter() {
      return new CommDetailTwoPresenter();
   }
   
   @Override
   public void getMerchantProductListSuccess(MerchantProductBean data) {
      // Ends the loading dialog that loadData opened.
      closeDialog();
      showContent();
      if (data == null) {
         return;
      }
      // The header is set only for the first page, so loading more pages leaves the name, logo and
      // banner untouched.
      if (refreshHelper.pageIndex == 1) {
         String name = data.getMerchantName();
         String logo = data.getMerchantLogo();
         tvCommName.setText(TextUtils.isEmpty(name) ? "" : name);
         // With no logo URL the image view is removed from the layout rather than left blank.
         if (TextUtils.isEmpty(logo)) {
            ivCommLogo.setVisibility(View.GONE);
         } else {
            ivCommLogo.setVisibility(View.VISIBLE);
            ImageLoader.load(logo, ivCommLogo);
         }
         if (data.getAdvertisementList() != null &&
                 data.getAdvertisementList().size() > 0) {
            bannerComm.setVisibility(View.VISIBLE);
            initBanner(data.getAdvertisementList());
         } else {
            bannerComm.setVisibility(View.GONE);
         }
      }
      // A null product list leaves the helper and the grid as they were.
      if (data.getProductList() != null) {
         refreshHelper.setViewList(data.getProductList());
      }
   }
   
   @Override
   public void getCategoryAndProductListSuccess(CategoryAndProductBean data) {
      closeDialog();
      if (data == null) {
         return;
      }
      // The category payload carries no logo, so ivCommLogo keeps the state it has in the layout.
      if (refreshHelper.pageIndex == 1) {
         String name = data.getName();
         tvCommName.setText(TextUtils.isEmpty(name) ? "" : name);
         if (data.getAdvertisementList() != null &&
                 data.getAdvertisementList().size() > 0) {
            bannerComm.setVisibility(View.VISIBLE);
            initBanner(data.getAdvertisementList());
         } else {
            bannerComm.setVisibility(View.GONE);
         }
      }
      if (data.getProductList() != null) {
         refreshHelper.setViewList(data.getProductList());
      }
   }
   
   /**
    * Null or empty lists leave the banner unconfigured. Otherwise the banner follows this
    * activity's lifecycle and advances every 5000 ms.
    */
   private void initBanner(List<BannerBean> bannerList) {
      if (bannerList == null) {
         return;
      }
      if (bannerList.size() > 0) {
         CommBannerAdapter adapter = new CommBannerAdapter(this, bannerList);
         bannerComm.addBannerLifecycleObserver(this)
                 .setAdapter(adapter)
                 .setIndicator(new RoundLinesIndicator(this))
                 .setIndicatorSelectedWidth(BannerUtils.dp2px(18))
                 .setLoopTime(5000);
      }
   }
   
   //排序
   private void sortComm(int type) {
      // An index outside 0 to 3 is ignored, leaving the labels, sortBy and the list unchanged.
      if (type < 0 || type >= sortTypes.length) {
         return;
      }
      for (int i = 0; i < tvSorts.length; i++) {
         tvSorts[i].setTextColor(defaultColor);
      }
      // Clamps the index to the label range. Type 3 (priceDesc) highlights tvSorts[2], the same
      // label as type 2.
      tvSorts[type >= 2 ? 2 : type].setTextColor(selectColor);
      sortBy = sortTypes[type];
      Bitmap bitmap;
      // Only the price label gets an arrow: up for 2, down for 3. Any other sort resets it to the
      // neutral icon.
      if (type == 2) {
         bitmap = BitmapFactory.decodeResource(CommDetailTwoActivity.this.getResources(), R.mipmap.ic_goods_price_sort_up);
      } else if (type == 3) {
         bitmap = BitmapFactory.decodeResource(CommDetailTwoActivity.this.getResources(), R.mipmap.ic_goods_price_sort_down);
      } else {
         bitmap = BitmapFactory.decodeResource(CommDetailTwoActivity.this.getResources(), R.mipmap.ic_goods_price_sort_normal);
      }
      Drawable drawable = new BitmapDrawable(getResources(), bitmap);
      // setCompoundDrawables draws nothing without bounds, so the bounds are set to the bitmap's
      // own size.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvSorts[2].setCompoundDrawables(null, null, drawable, null);
      // Resetting the page index first means the refresh that autoRefresh starts asks for the
      // first page under the new sortBy.
      refreshHelper.initPageIndex();
      smComm.autoRefresh();
   }
   
   @Override
   public void pullAndPush() {
      loadData();
   }
   
   @Override
   public void noOneData() {
      showEmptyData();
   }
}
