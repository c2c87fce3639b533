/*
 * Builds a category home page. It settles on a location, requests the page data for that location
 * and category, fills each section of a scrolling layout from the response, and hides any section
 * whose data is empty. The location comes from one of four places: a cached value, a device
 * reading after the location permission is granted, a fixed fallback, or the address picker. Every
 * one of these paths ends in loadHomeData, and the presenter's answer comes back through
 * showLiqunHome. The lower part is a ViewPager of BottomListFragment pages driven by two copies of
 * a tag row; the scroll listener decides when the pinned copy shows and whether the current page
 * may scroll. Add-to-cart taps go through addCart, which asks the presenter to add the item and
 * flies a small cart icon along a curve to the cart button, while canAddCar blocks new taps until
 * the presenter reports back.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorOneClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorizontalCategoryAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.LiqunSingleAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.LiqunHomeBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressDialogFragment;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomListFragment;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.liqun.LiqunMainActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of LiqunHomeContract: the presenter calls back into showLiqunHome, showAddCar and
 * onDataError. It overrides the base fragment hooks initView, initData and initEvent to measure,
 * load and wire listeners.
 */
public class LiqunHomeFragment extends BaseMvpFragment<LiqunHomePresenter> implements LiqunHomeContract.IView {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_location)
    AppCompatTextView tvLocation;
    @BindView(R.id.iv_server)
    AppCompatImageView ivServer;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.ns_liqun)
    NestedScrollView nsLiqun;
    @BindView(R.id.rv_hot_tags)
    RecyclerView rvHotTags;
    /**
     * Second copy of the tag row, sharing one adapter with rvHotTags. The scroll listener shows it
     * only once the original row has scrolled up past the top bar, so it acts as a pinned header.
     */
    @BindView(R.id.rv_hot_tags_layer)
    RecyclerView rvHotTagsLayer;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.rv_class)
    TransformersRecyclerView rvClass;
    @BindView(R.id.iv_title)
    AppCompatImageView ivTitle;
    /**
     * Height in pixels of clTop, measured once after layout in initView and used as the on-screen
     * Y threshold for pinning the tag row. It stays 0 until that measurement runs, so no pinning
     * can happen before then.
     */
    private int hotTagPositionY;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_seckill_title)
    AppCompatTextView tvSeckillTitle;
    @BindView(R.id.tv_subtitle)
    AppCompatTextView tvSubtitle;
    @BindView(R.id.banner_one)
    Banner bannerOne;
    @BindView(R.id.group_seckill)
    Group groupSeckill;
    @BindView(R.id.rv_seckill)
    RecyclerView rvSeckill;
    @BindView(R.id.banner_two)
    Banner bannerTwo;
    @BindView(R.id.seed_class)
    RvSeedView seedClass;
    @BindView(R.id.iv_single_one)
    AppCompatImageView ivSingleOne;
    @BindView(R.id.tv_single_one_title)
    AppCompatTextView tvSingleOneTitle;
    @BindView(R.id.tv_single_one_price)
    AppCompatTextView tvSingleOnePrice;
    @BindView(R.id.tv_single_one_oldprice)
    AppCompatTextView tvSingleOneOldprice;
    @BindView(R.id.iv_single_one_car)
    AppCompatImageView ivSingleOneCar;
    @BindView(R.id.iv_single_two)
    AppCompatImageView ivSingleTwo;
    @BindView(R.id.tv_single_two_title)
    AppCompatTextView tvSingleTwoTitle;
    @BindView(R.id.tv_single_two_price)
    AppCompatTextView tvSingleTwoPrice;
    @BindView(R.id.tv_single_two_oldprice)
    AppCompatTextView tvSingleTwoOldprice;
    @BindView(R.id.iv_single_two_car)
    AppCompatImageView ivSingleTwoCar;
    @BindView(R.id.iv_single_three)
    AppCompatImageView ivSingleThree;
    @BindView(R.id.tv_single_three_title)
    AppCompatTextView tvSingleThreeTitle;
    @BindView(R.id.tv_single_three_price)
    AppCompatTextView tvSingleThreePrice;
    @BindView(R.id.tv_single_three_oldprice)
    AppCompatTextView tvSingleThreeOldprice;
    @BindView(R.id.iv_single_three_car)
    AppCompatImageView ivSingleThreeCar;
    @BindView(R.id.cl_single_one)
    ConstraintLayout clSingleOne;
    @BindView(R.id.cl_single_two)
    ConstraintLayout clSingleTwo;
    @BindView(R.id.cl_single_three)
    ConstraintLayout clSingleThree;
    @BindView(R.id.group_single)
    Group groupSingle;
    @BindView(R.id.iv_three_bg)
    AppCompatImageView ivThreeBg;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.iv_three_one)
    AppCompatImageView ivThreeOne;
    @BindView(R.id.iv_three_two)
    AppCompatImageView ivThreeTwo;
    @BindView(R.id.iv_three_three)
    AppCompatImageView ivThreeThree;
    @BindView(R.id.group_three)
    Group groupThree;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.tv_message_num)
    AppCompatTextView tvMessageNum;
    @BindView(R.id.tv_local_no)
    AppCompatTextView tvLocalNo;
    @BindView(R.id.cl_seckill_title)
    ConstraintLayout clSeckillTitle;
    @BindView(R.id.sm_liqun)
    SmartRefreshLayout smLiqun;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Page of the ViewPager that is currently shown. It is set to the first page when pages are
     * built and replaced on each page change, so scroll enabling reaches the visible list. It is
     * null until a response with tags arrives.
     */
    private BottomListFragment bottomListFragment;
    /**
     * Kept so a rebuild on refresh can remove the previous listener before adding a new one;
     * otherwise each reload would add another listener holding an older page list.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Pixel heights subtracted from the screen height to size the ViewPager; initData sets both
     * before initNewProductPageHeight reads them.
     */
    private int bottomHeight;
    private int topHeight;
    /**
     * Last scroll permission the scroll listener gave to a page. onPageSelected hands it to a
     * newly selected page, so switching tabs keeps the same state.
     */
    private boolean canSCroll;
    private LocationUtils locationUtils;
    private int proCategoryId;
    /**
     * Guard against overlapping add-to-cart requests. addCart clears it before calling the
     * presenter, and showAddCar or onDataError sets it again. It starts true so the first tap is
     * accepted.
     */
    private boolean canAddCar = true;
    /**
     * Measure of the current flight path, rebuilt on each addCart. The update listener reads from
     * it and writes each frame's point into mCurrentPosition, a two-element x, y buffer reused
     * across frames.
     */
    private PathMeasure mPathMeasure;
    private float[] mCurrentPosition = new float[2];
    /**
     * Region ids chosen in the address dialog and passed back to it on the next open. The province
     * id starts at -1, and the city and district ids start at 0 until a choice is made.
     */
    private int provincesId = -1;
    private int citysId;
    private int areasId;
    private int id = -1;
    private long threeOneId, threeTwoId, threeThreeId;

    /**
     * Product ids behind the three single-product cards, written by showLiqunHome and read by both
     * the card click handlers and the cart-icon click handlers.
     */
    private long singleOneId, singleTwoId, singleThreeId;
    /**
     * Current province, city and district names. City and district go into every home data
     * request, and all three are passed to the address dialog.
     */
    private String provinceStr;
    private String cityStr;
    private String areaStr;
    /**
     * Label text built as the city name followed directly by the district name, with no separator,
     * as shown in tvLocation.
     */
    private String location;
    /**
     * Location copied from the value cached in App when initData finds one; only its province,
     * city and district are read.
     */
    private LocationBean locationBean;

    /**
     * Creates the fragment with its category id and title in the arguments bundle. initData reads
     * the id back under the same "proCategoryId" key, so the two key strings must match.
     */
    public static LiqunHomeFragment getInstance(int proCategoryId, String title) {
        LiqunHomeFragment fragment = new LiqunHomeFragment();
        Bundle args = new Bundle();
        args.putInt("proCategoryId", proCategoryId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives the ViewPager a fixed height equal to the screen height minus topHeight and
     * bottomHeight, so a page fills the space below the top bar. For example, if those heights
     * come to 150 and 153 px on a 2340 px tall screen, the pager is 2340 − 150 − 153 = 2037 px
     * tall. It must run after both heights are set.
     */
    private void initNewProductPageHeight() {
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - topHeight - bottomHeight;
        mViewPager.setLayoutParams(layoutParams);
    }

    /**
     * Only measures the top bar here; data loading and listeners are set up in initData and
     * initEvent.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // post defers the read until the view has been laid out; calling getHeight directly at
        // this point would return 0.
        clTop.post(new Runnable() {
            @Override
            public void run() {
                hotTagPositionY = clTop.getHeight();
            }
        });
    }

    @Override
    protected LiqunHomePresenter createPresenter() {
        return new LiqunHomePresenter();
    }

    /**
     * Reads the category id first because every request sends it, then sizes the pager. If App has
     * a cached location it loads at once; otherwise it starts the permission and location flow,
     * which loads when it finishes.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        setStatusBarMargin(ccTop);
        // Each tag row gets its own horizontal layout manager, since one LayoutManager instance
        // can be attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTags.setLayoutManager(linearLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTagsLayer.setLayoutManager(manager);

        // 50 dp for the top bar and 51 dp below, converted to pixels for the current screen
        // density.
        topHeight = DensityUtil.dip2px(getContext(), 50);
        bottomHeight = DensityUtil.dip2px(getContext(), 51);
        initNewProductPageHeight();

        // With a cached location the page loads without asking for the permission; the label is
        // the cached city plus district.
        if (App.getLocationBean() != null) {
            locationBean = App.getLocationBean();
            provinceStr = locationBean.getProvince();
            cityStr = locationBean.getCity();
            areaStr = locationBean.getDistrict();
            location = cityStr + areaStr;
            tvLocation.setText(location);
            loadHomeData();

        } else {
            checkPermission();
        }

    }

    /**
     * Asks for fine location once; requestEach emits one Permission result per requested
     * permission, and only one is requested here. A grant leads to a location request; both kinds
     * of refusal use the fixed default location, so every outcome ends in a load.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {//允许
                            initLocation();

                        } else if (permission.shouldShowRequestPermissionRationale) {//拒绝
                            defaultLocation();
                        } else {//拒绝并且不在询问
                            defaultLocation();
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog, registers both callbacks, and only then starts locating. Each
     * callback closes the dialog that this method opened.
     */
    private void initLocation() {
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(getActivity());
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                closeDialog();
                // Takes city and district from the result for both the label and the next request,
                // then loads the page.
                location = aMapLocation.getCity() + aMapLocation.getDistrict();
                Log.e("当前定位的poiName", location);
                tvLocation.setText(location);
                areaStr = aMapLocation.getDistrict();
                cityStr = aMapLocation.getCity();
                loadHomeData();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                // Falls back to the fixed location, which calls loadHomeData itself, so a failed
                // location attempt still loads the page.
                defaultLocation();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    /**
     * Fixed province, city and district names used when the permission is refused or locating
     * fails. The label is city plus district, matching the other paths, and the page loads
     * immediately.
     */
    private void defaultLocation() {
        provinceStr = "山东省";
        cityStr = "青岛市";
        areaStr = "城阳区";
        tvLocation.setText("青岛市城阳区");
        loadHomeData();
    }

    /**
     * Opens the region picker with the current ids and names. On a choice it updates the label and
     * all six region fields, then reloads. The lambda parameters shadow the fields, which is why
     * the assignments use the this prefix.
     */
    private void showAddressDialog() {
        AddressDialogFragment instance = AddressDialogFragment.getInstance(provincesId, provinceStr, citysId, cityStr, areasId, areaStr);
        instance.setOnAreaInterface((provincesId, citysId, areasId, provinceStr, cityStr, areaStr, fullName) -> {
            tvLocation.setText(cityStr + areaStr);
            this.provincesId = provincesId;
            this.citysId = citysId;
            this.areasId = areasId;
            this.provinceStr = provinceStr;
            this.cityStr = cityStr;
            this.areaStr = areaStr;
            loadHomeData();
        });
        instance.show(getFragmentManager(), "area");
    }

    /**
     * Pull-to-refresh reloads the whole page, and showLiqunHome ends the refresh animation.
     * Load-more is switched off, so only the pull-down gesture is active.
     */
    @Override
    protected void initEvent() {
        smLiqun.setEnableLoadMore(false);
        smLiqun.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHomeData();
            }
        });
        nsLiqun.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pins the tag row and lets the inner list scroll once the row's top on screen
                // rises above hotTagPositionY. For example, with clTop 200 px tall, a row top at
                // screen y 150 shows the pinned copy and enables scrolling, while at y 260 both
                // are undone. At scrollY 0 nothing runs, so the last state stays.
                if (scrollY > 0) {
                    int[] location = new int[2];
                    rvHotTags.getLocationOnScreen(location);
                    int y = location[1];
                    if (hotTagPositionY > y) {
                        rvHotTagsLayer.setVisibility(View.VISIBLE);
                        // The state is stored and passed on only while a page exists; before tags
                        // have loaded, canSCroll is left unchanged.
                        if (bottomListFragment != null) {
                            canSCroll = true;
                            bottomListFragment.setEnableScroll(true);
                        }
                    } else {
                        rvHotTagsLayer.setVisibility(View.GONE);
                        if (bottomListFragment != null) {
                            canSCroll = false;
                            bottomListFragment.setEnableScroll(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the category id, city and district to the presenter; the province is not sent. The
     * answer arrives in showLiqunHome, which closes the dialog opened here. Called from every
     * location path, the address picker and pull-to-refresh.
     */
    public void loadHomeData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("productCategoryId", proCategoryId);
        map.put("currentCity", cityStr);
        map.put("currentDistrict", areaStr);
        mPresenter.getHomeData(map);
    }

    /**
     * Left empty; loading starts from initData and the location flow instead.
     */
    @Override
    public void loadData() {

    }


    /**
     * One handler for all bound click ids; an id with no matching case does nothing. The service
     * and cart screens open only for a logged-in user, and anyone else is sent to login. Tapping a
     * card opens product detail with that card's id under the key "id".
     */
    @OnClick({R.id.iv_back, R.id.iv_shopcar, R.id.iv_server,
            R.id.tv_location, R.id.iv_single_one_car, R.id.iv_single_two_car, R.id.iv_single_three_car,
            R.id.tv_search, R.id.cl_single_one, R.id.cl_single_two, R.id.cl_single_three,
            2131362676, 2131362678, 2131362677})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_search:
                bundle = new Bundle();
                bundle.putInt("productCategoryId", proCategoryId);
                startActivity(ShopSearchActivity.class, bundle);
                break;
            // Each cart icon passes its own view, so the flight animation starts from the icon
            // that was tapped.
            case R.id.iv_single_one_car:
                addSingleCar(ivSingleOneCar, singleOneId);
                break;
            case R.id.iv_single_two_car:
                addSingleCar(ivSingleTwoCar, singleTwoId);
                break;
            case R.id.iv_single_three_car:
                addSingleCar(ivSingleThreeCar, singleThreeId);
                break;
            case R.id.tv_location:
                showAddressDialog();
                break;
            case R.id.iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_server:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ServiceActivity.class);

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_shopcar:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ShopCarActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
                case R.id.cl_single_two:
                    bundle = new Bundle();
                    bundle.putLong("id", singleTwoId);
                    startActivity(ComGoodsDetailActivity.class, bundle);
                    break;

                case R.id.cl_single_one:
                    bundle = new Bundle();
                    bundle.putLong("id", singleOneId);
                    startActivity(ComGoodsDetailActivity.class, bundle);
                    break;

                case R.id.cl_single_three:
                    bundle = new Bundle();
                    bundle.putLong("id", singleThreeId);
                    startActivity(ComGoodsDetailActivity.class, bundle);
                    break;
        }

    }

    /**
     * Takes the icon's position in window coordinates, the same frame addCart uses for the parent
     * layout and the cart button, so the subtractions there line up.
     */
    private void addSingleCar(AppCompatImageView ivCar, long productId) {
        int[] cat_im_loc = new int[2];
        ivCar.getLocationInWindow(cat_im_loc);
        addCart(cat_im_loc, productId);
    }

    /**
     * Presenter callback after an add-to-cart request; reopening the guard lets the next tap
     * through.
     */
    @Override
    public void showAddCar() {
        canAddCar = true;

    }


    /**
     * Ends the refresh and the loading dialog before the null check, so a null response still
     * clears both. It then fills each section in page order and hides any section whose list is
     * null or empty.
     */
    @Override
    public void showLiqunHome(LiqunHomeBean liqunHomeBean) {
        smLiqun.finishRefresh();
        closeDialog();
        if (liqunHomeBean == null) {
            return;
        }
        // A range of 0 shows the tvLocalNo notice; any other value hides it.
        if (liqunHomeBean.getRange() == 0) {
            tvLocalNo.setVisibility(View.VISIBLE);
        } else {
            tvLocalNo.setVisibility(View.GONE);
        }
        if (liqunHomeBean.getCategoryInfo() != null) {
            tvTitle.setText(liqunHomeBean.getCategoryInfo().getName());
            ImageLoader.load(getContext(), liqunHomeBean.getCategoryInfo().getIcon(), ivTitle);
        }

        //顶部分类
        if (liqunHomeBean.getPmsProductCategoryList() != null && !liqunHomeBean.getPmsProductCategoryList().isEmpty()) {
            // seedClass is hidden here, then passed to rvClass below together with the same
            // category list.
            rvClass.setVisibility(View.VISIBLE);
            seedClass.setVisibility(View.GONE);
            HorOneClassesAdapter classesAdapter = new HorOneClassesAdapter(getContext(), liqunHomeBean.getPmsProductCategoryList());
            rvClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvClass.setAdapter(classesAdapter);
            //设置分页锚点
            rvClass.setRvSeedView(seedClass, liqunHomeBean.getPmsProductCategoryList());
            // A category tap asks the host activity to switch by type. The cast requires that this
            // fragment be hosted by LiqunMainActivity.
            classesAdapter.setOnClassJump((type, categoryBean) -> {
                //加载一级分类页面
                if (getActivity() != null) {
                    ((LiqunMainActivity) getActivity()).goOrgServerByType(type);
                }
            });
        } else {
            rvClass.setVisibility(View.GONE);
            seedClass.setVisibility(View.GONE);
        }
        //广告banner
        if (liqunHomeBean.getIndexTopCarouselList() != null && !liqunHomeBean.getIndexTopCarouselList().isEmpty()) {
            bannerOne.setVisibility(View.VISIBLE);
            setBanner(bannerOne, liqunHomeBean.getIndexTopCarouselList(), true);
        } else {
            bannerOne.setVisibility(View.GONE);
        }
        //秒杀部分
        if (liqunHomeBean.getLiqunSeckilling() != null && liqunHomeBean.getLiqunSeckilling().getProductList() != null && !liqunHomeBean.getLiqunSeckilling().getProductList().isEmpty()) {
            // The flash-sale block needs a non-null section with a non-empty product list. The
            // title bar hides only when both title and subtitle are empty; with just a subtitle,
            // the title view receives the empty title text.
            groupSeckill.setVisibility(View.VISIBLE);
            String title = liqunHomeBean.getLiqunSeckilling().getTitle();
            String subTitle = liqunHomeBean.getLiqunSeckilling().getSubTitle();
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle)) {
                clSeckillTitle.setVisibility(View.GONE);
            } else {
                clSeckillTitle.setVisibility(View.VISIBLE);
                tvSeckillTitle.setText(title);
                if (TextUtils.isEmpty(subTitle)) {
                    tvSubtitle.setVisibility(View.GONE);
                } else {
                    tvSubtitle.setVisibility(View.VISIBLE);
                    tvSubtitle.setText(subTitle);
                }
            }

            // Cart taps inside the list report their own screen position and product id and go
            // through addCart, so they share the same guard and animation as the single-product
            // cards.
            LiqunSingleAdapter singleAdapter = new LiqunSingleAdapter(getContext(), liqunHomeBean.getLiqunSeckilling().getProductList());
            rvSeckill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvSeckill.setAdapter(singleAdapter);
            singleAdapter.setShopCarListener(new LiqunSingleAdapter.ShopCarListener() {
                @Override
                public void onCar(int[] position, long productId) {
                    addCart(position, productId);
                }
            });
        } else {
            groupSeckill.setVisibility(View.GONE);
        }

        //中部广告栏
        if (liqunHomeBean.getShoulderCarouselList() != null && !liqunHomeBean.getShoulderCarouselList().isEmpty()) {
            bannerTwo.setVisibility(View.VISIBLE);
            setBanner(bannerTwo, liqunHomeBean.getShoulderCarouselList(), true);
        } else {
            bannerTwo.setVisibility(View.GONE);
        }
        //单个商品类型
        if (liqunHomeBean.getLiqunUnderCarousel() != null && liqunHomeBean.getLiqunUnderCarousel().getProductList() != null && !liqunHomeBean.getLiqunUnderCarousel().getProductList().isEmpty()) {
            // Cards are filled according to list size. Three or more items fill all three cards
            // and the rest are ignored; exactly two hide the third card; one item hides the other
            // two. INVISIBLE rather than GONE keeps the hidden cards' space in the row.
            groupSingle.setVisibility(View.VISIBLE);
            List<ProductBean> productList = liqunHomeBean.getLiqunUnderCarousel().getProductList();
            if (productList.size() > 2) {
                clSingleOne.setVisibility(View.VISIBLE);
                clSingleTwo.setVisibility(View.VISIBLE);
                clSingleThree.setVisibility(View.VISIBLE);
                singleOneId = productList.get(0).getId();
                singleTwoId = productList.get(1).getId();
                singleThreeId = productList.get(2).getId();
                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(0).getPic(), ivSingleOne, 6);
                tvSingleOneTitle.setText(productList.get(0).getName());
                // The current price is a ¥ sign plus the two-decimal string, styled through
                // TextSpanUtils; the original price is set as plain text.
                String nowPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice).newBigdicemal(tvSingleOnePrice);
                tvSingleOneOldprice.setVisibility(View.VISIBLE);
                String oldPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getOriginalPrice());
                tvSingleOneOldprice.setText(oldPrice);

                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(1).getPic(), ivSingleTwo, 6);
                tvSingleTwoTitle.setText(productList.get(1).getName());
                String nowPrice2 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(1).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice2).newBigdicemal(tvSingleTwoPrice);
                tvSingleTwoOldprice.setVisibility(View.VISIBLE);
                String oldPrice2 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(1).getOriginalPrice());
                tvSingleTwoOldprice.setText(oldPrice2);

                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(2).getPic(), ivSingleThree, 6);
                tvSingleThreeTitle.setText(productList.get(2).getName());
                String nowPrice3 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(2).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice3).newBigdicemal(tvSingleThreePrice);
                tvSingleThreeOldprice.setVisibility(View.VISIBLE);
                String oldPrice3 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(2).getOriginalPrice());
                tvSingleThreeOldprice.setText(oldPrice3);
            } else if (productList.size() > 1) {
                clSingleOne.setVisibility(View.VISIBLE);
                clSingleTwo.setVisibility(View.VISIBLE);
                clSingleThree.setVisibility(View.INVISIBLE);
                singleOneId = productList.get(0).getId();
                singleTwoId = productList.get(1).getId();
                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(0).getPic(), ivSingleOne, 6);
                tvSingleOneTitle.setText(productList.get(0).getName());
                String nowPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice).newBigdicemal(tvSingleOnePrice);
                tvSingleOneOldprice.setVisibility(View.VISIBLE);
                String oldPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getOriginalPrice());
                tvSingleOneOldprice.setText(oldPrice);

                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(1).getPic(), ivSingleTwo, 6);
                tvSingleTwoTitle.setText(productList.get(1).getName());
                String nowPrice2 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(1).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice2).newBigdicemal(tvSingleTwoPrice);
                tvSingleTwoOldprice.setVisibility(View.VISIBLE);
                String oldPrice2 = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(1).getOriginalPrice());
                tvSingleTwoOldprice.setText(oldPrice2);
            } else {
                singleOneId = productList.get(0).getId();
                clSingleOne.setVisibility(View.VISIBLE);
                clSingleTwo.setVisibility(View.INVISIBLE);
                clSingleThree.setVisibility(View.INVISIBLE);
                ImageLoader.loadRoundedCircleDefault(getContext(), productList.get(0).getPic(), ivSingleOne, 6);
                tvSingleOneTitle.setText(productList.get(0).getName());
                String nowPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getPrice());
                TextSpanUtils.getBuilder().append(nowPrice).newBigdicemal(tvSingleOnePrice);
                tvSingleOneOldprice.setVisibility(View.VISIBLE);
                String oldPrice = "¥" + BigDecimalUtils.twoDecimalStr(productList.get(0).getOriginalPrice());
                tvSingleOneOldprice.setText(oldPrice);

            }
        } else {
            groupSingle.setVisibility(View.GONE);
        }
        //三个宫格类型
        if (liqunHomeBean.getRunoPictureMap() != null && liqunHomeBean.getRunoPictureMap().getRunoPictureMapItems() != null && !liqunHomeBean.getRunoPictureMap().getRunoPictureMapItems().isEmpty()) {
            // setThreeData fills as many of the three tiles as there are items, up to three; this
            // check guarantees the list has at least one item.
            groupThree.setVisibility(View.VISIBLE);
            setThreeData(liqunHomeBean.getRunoPictureMap().getRunoPictureMapItems(), liqunHomeBean.getRunoPictureMap().getProductCategoryId());
        } else {
            groupThree.setVisibility(View.GONE);
        }

        //底部标签栏
        if (liqunHomeBean.getMarketingTagList() != null && !liqunHomeBean.getMarketingTagList().isEmpty()) {
            // Tags drive both the tag row and the pager. Without tags both are hidden and
            // getBottomList is not called, so bottomListFragment keeps any page from an earlier
            // load.
            rvHotTags.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            getBottomList(liqunHomeBean.getMarketingTagList());
        } else {
            rvHotTags.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the product ids, loads the images and sets the click handlers for the first one, two
     * or three items, depending on list size; each handler routes through threeJump with the
     * picture map's category id. Items past the third are ignored, and the list must not be empty.
     */
    private void setThreeData(List<PictureMapItemBean> runoPictureMapItems, long productCategoryId) {
        if (runoPictureMapItems.size() > 2) {
            threeOneId = runoPictureMapItems.get(0).getProductId();
            threeTwoId = runoPictureMapItems.get(1).getProductId();
            threeThreeId = runoPictureMapItems.get(2).getProductId();
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(0).getUrl(), ivThreeOne, 6);
            ivThreeOne.setOnClickListener(v -> threeJump(runoPictureMapItems.get(0), productCategoryId));
            ivThreeTwo.setOnClickListener(v -> threeJump(runoPictureMapItems.get(1), productCategoryId));
            ivThreeThree.setOnClickListener(v -> threeJump(runoPictureMapItems.get(2), productCategoryId));
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(1).getUrl(), ivThreeTwo, 6);
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(2).getUrl(), ivThreeThree, 6);
        } else if (runoPictureMapItems.size() > 1) {
            threeOneId = runoPictureMapItems.get(0).getProductId();
            threeTwoId = runoPictureMapItems.get(1).getProductId();
            ivThreeOne.setOnClickListener(v -> threeJump(runoPictureMapItems.get(0), productCategoryId));
            ivThreeTwo.setOnClickListener(v -> threeJump(runoPictureMapItems.get(1), productCategoryId));
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(0).getUrl(), ivThreeOne, 6);
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(1).getUrl(), ivThreeTwo, 6);
        } else {
            threeOneId = runoPictureMapItems.get(0).getProductId();
            ivThreeOne.setOnClickListener(v -> threeJump(runoPictureMapItems.get(0), productCategoryId));
            ImageLoader.loadRoundedCircleDefault(getContext(), runoPictureMapItems.get(0).getUrl(), ivThreeOne, 6);
        }

    }

    /**
     * Routes a tile tap by jumpType; any other value does nothing. For a category jump the id is
     * narrowed to int for CategoryJump. For a tag jump with no tag name, it returns before
     * starting anything.
     */
    private void threeJump(PictureMapItemBean pictureMapItemBean, long classifyId) {
        //productCategory：商品分类
        //product：商品详情
        //productListByTag：商品列表
        String jumpType = pictureMapItemBean.getJumpType();
        if ("productCategory".equals(jumpType)) {
            CategoryJump.goType(getActivity(), (int) pictureMapItemBean.getProductCategoryId(), "", "");

        } else if ("product".equals(jumpType)) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", pictureMapItemBean.getProductId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        } else if ("productListByTag".equals(jumpType)) {
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(pictureMapItemBean.getTagName())) {
                return;
            }
            bundle.putString("tagName", pictureMapItemBean.getTagName());
            bundle.putLong("classifyId", classifyId);
            startActivity(CommClassifyTwoActivity.class, bundle);
        }
    }

    /**
     * Shared by both banners. The lifecycle observer lets the banner
     * follow this fragment's lifecycle, and slides change every 5000 ms.
     */
    private void setBanner(Banner banner, List<BannerBean> bannerList, boolean isRound) {
        CommBannerAdapter mainHomeBannerAdapter = new CommBannerAdapter(getContext(), bannerList);
        // Both call sites pass true, so the rounded margins are applied on every banner here.
        if (isRound) {
            mainHomeBannerAdapter.setMarginRadius(12, 10);
        }
        banner.addBannerLifecycleObserver(this).setAdapter(mainHomeBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setLoopTime(5000);
    }

    /**
     * Redirects to login when no user is logged in, then ignores the tap while a previous add is
     * still pending. Otherwise it calls the presenter and at the same time flies a temporary icon,
     * added to clMain, from the tapped spot to the cart button, removing it at the end. The
     * animation does not wait for the request's result.
     */
    private void addCart(int[] cat_im_loc, long productId) {
        if (!UserManager.getInstance().getLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!canAddCar) {
            return;
        }
        // Cleared before the request so any tap during the call is dropped; showAddCar or
        // onDataError sets it back.
        canAddCar = false;
        mPresenter.addCarNum(productId);
        //起点位置
        final AppCompatImageView shopCart = new AppCompatImageView(getContext());
        shopCart.setImageResource(R.mipmap.ic_liqun_car);
        int pLeft = DensityUtil.dip2px(getContext(), 20);
        int pW = DensityUtil.dip2px(getContext(), 20);

        // Both sizes are 20 dp, so the icon is square. With no constraints it sits at clMain's
        // top-left corner, so the translations set below act as coordinates inside clMain.
        ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(pW, pLeft);
        clMain.addView(shopCart, layoutParams1);

        int[] parent_loc = new int[2];
        clMain.getLocationInWindow(parent_loc);

        //购物车的位置
        int[] mCart_loc = new int[2];
        ivShopcar.getLocationInWindow(mCart_loc);

        // The start point is the tapped point shifted back by half the icon size; the end point is
        // a third of the way across and halfway down the cart button. Both are made relative to
        // clMain by subtracting its window position. Example at density 3: a 60 px icon tapped at
        // (300, 900) with clMain at (0, 80) gives start (270, 790); a 72 px cart at (950, 100)
        // gives end (974, 56). The divisions are integer, so 72 / 3 is 24.
        float startX = cat_im_loc[0] - parent_loc[0] - pW / 2;
        float startY = cat_im_loc[1] - parent_loc[1] - pW / 2;
        //商品掉落后的终点坐标
        float toX = mCart_loc[0] - parent_loc[0] + ivShopcar.getWidth() / 3;
        float toY = mCart_loc[1] - parent_loc[1] + ivShopcar.getHeight() / 2;

        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // 500 ms for the whole flight. In the example above the control point is ((270 + 974) / 2,
        // 790) = (622, 790), level with the start point, so the curve leaves sideways and bends up
        // toward the cart.
        valueAnimator.setDuration(500);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                shopCart.setTranslationX(mCurrentPosition[0]);
                shopCart.setTranslationY(mCurrentPosition[1]);
            }
        });

        // The end listener is attached after start and still receives the end call, because the
        // animation plays out over later frames.
        valueAnimator.start();

        // 对小球的属性动画过程进行监听
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator arg0) {
            }

            // 当小球降落动画结束时：
            @Override
            public void onAnimationEnd(Animator arg0) {
                // Removing the temporary icon keeps repeated taps from piling extra views into
                // clMain.
                clMain.removeView(shopCart);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationStart(Animator arg0) {
            }
        });

    }

    /**
     * After the base handling, it also reopens the add-to-cart guard, so a failed request does not
     * block later taps.
     */
    @Override
    public void onDataError(boolean dataNoEmpty) {
        super.onDataError(dataNoEmpty);
        canAddCar = true;
    }

    /**
     * Builds one BottomListFragment page per tag and links the tag rows and the pager in both
     * directions: tapping a tag selects its page, and selecting a page marks that tag and scrolls
     * both rows to it.
     */
    private void getBottomList(List<MarketingTagListBean> marketingTagList) {


        // One adapter serves both rows, so the pinned copy and the original show the same items
        // and the same selection.
        HorizontalCategoryAdapter homeHotTagAdapter = new HorizontalCategoryAdapter(getActivity(), marketingTagList);
        rvHotTags.setAdapter(homeHotTagAdapter);
        rvHotTagsLayer.setAdapter(homeHotTagAdapter);

        List<Fragment> fragmentList = new ArrayList<>();
        String tagName;
        int categoryId;
        BottomListFragment fragment;
        for (int i = 0; i < marketingTagList.size(); i++) {
            // Items of type "tag" list products by tag name within this page's category; any other
            // type uses the item's own id as the category with an empty tag name. For example, a
            // tag named New gives (proCategoryId, "New"), and a category item with id 42 gives
            // (42, "").
            if ("tag".equals(marketingTagList.get(i).getType())) {
                tagName = marketingTagList.get(i).getName();
                categoryId = proCategoryId;
            } else {
                tagName = "";
                categoryId = marketingTagList.get(i).getId();
            }
            fragment = BottomListFragment.getInstance(categoryId, tagName);
            fragmentList.add(fragment);
        }
        // The first page counts as the current one until a page change replaces it.
        if (fragmentList.size() > 0) {
            bottomListFragment = (BottomListFragment) fragmentList.get(0);
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(fragmentStateAdapter);

        // Keeps up to three pages on each side of the current page alive, so nearby lists are not
        // rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(3);

        homeHotTagAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<MarketingTagListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, MarketingTagListBean var) {
                mViewPager.setCurrentItem(position);
            }
        });
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads from the list captured for this build, so positions match the adapter
                // built from it; passing canSCroll makes the new page match the current pin state.
                bottomListFragment = (BottomListFragment) fragmentList.get(position);
                bottomListFragment.setEnableScroll(canSCroll);
                // A single notifyDataSetChanged redraws both rows, because they share this
                // adapter.
                homeHotTagAdapter.setSelectIndex(position);
                homeHotTagAdapter.notifyDataSetChanged();
                rvHotTags.scrollToPosition(position);
                rvHotTagsLayer.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

    }

    /**
     * Layout that holds every view bound by the fields above.
     */
    @Override
    protected int contentResId() {
        return R.layout.fragment_liqun_home;
    }

    /**
     * No separate loading-status view; loading is shown through showDialog and closeDialog.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }

}
