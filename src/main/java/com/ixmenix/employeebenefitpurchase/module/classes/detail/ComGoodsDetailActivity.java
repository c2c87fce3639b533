/*
 * Displays one product's detail page: image and video banner, price, title, favourite state,
 * specification and delivery rows, shop and recommended products, and an HTML description. The
 * page first fixes a region, taken from a saved shipping address, a cached or fresh location, or a
 * fixed fallback. It then asks the presenter for the detail with the product id, and
 * getComGoodsDetailSuccess fans the result out to the load* methods. Most button taps go through
 * onClick: they open the SKU or stamp dialogs and lead to cart, order, share or favourite calls on
 * the presenter. Presenter callbacks then update the views. Scrolling the NestedScrollView
 * switches between the transparent and solid title bars and highlights the section tab matching
 * the current position.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.amap.api.location.AMapLocation;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsListAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBannerVideoBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxShopcar;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuProductBean;
import com.ixmenix.employeebenefitpurchase.event.GoodsFavChangeEvent;
import com.ixmenix.employeebenefitpurchase.module.benefits.confirm.ConfirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.StampBottomDialog;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.two.CommDetailTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.store.StoreHomeListActivity;
import com.ixmenix.employeebenefitpurchase.module.history.BrowseHistoryActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeBigVideoActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.message.MessageActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.collect.MyCollectActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.GoodsStatusUtils;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.util.PopImageLoader;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.ChargePop;
import com.ixmenix.employeebenefitpurchase.view.ClickedConstrantLayout;
import com.ixmenix.employeebenefitpurchase.view.NumIndicator;
import com.ixmenix.employeebenefitpurchase.view.ProductSkuDialog;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.share.ShareBottomDialog;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields that later callbacks read back. comGoodsDetailBean is the last
 * loaded detail. The ship* strings and the *Id fields hold the chosen delivery region. The
 * province, city and district strings hold the located region. Each new load of the detail
 * overwrites what the views show.
 */
public class ComGoodsDetailActivity extends BaseMvpActivity<ComGoodsDetailContract.Presenter> implements ComGoodsDetailContract.IView {
    private final String TAG = "wanggang";
    @BindView(R.id.cl_goods_container)
    ConstraintLayout clGoodsContainer;
    @BindView(R.id.ns_goods_container)
    NestedScrollView nsGoodsContainer;
    @BindView(R.id.cl_goods_recommend)
    ConstraintLayout clGoodsRecommend;
    @BindView(R.id.cl_goods_shop)
    ConstraintLayout clGoodsShop;
    @BindView(R.id.group_goods_detail)
    Group groupGoodsDetail;
    @BindView(R.id.iv_goods_share)
    AppCompatImageView ivGoodsShare;
    @BindView(R.id.iv_goods_shopcar)
    AppCompatImageView ivGoodsShopcar;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.tv_goods_banner_video)
    AppCompatTextView tvGoodsBannerVideo;
    @BindView(R.id.tv_goods_banner_picture)
    AppCompatTextView tvGoodsBannerPicture;
    @BindView(R.id.iv_goods_price_bg)
    AppCompatImageView ivGoodsPriceBg;
    @BindView(R.id.tv_goods_price)
    AppCompatTextView tvGoodsPrice;
    @BindView(R.id.tv_goods_old_price)
    AppCompatTextView tvGoodsOldPrice;
    @BindView(R.id.tv_goods_rebate)
    AppCompatTextView tvGoodsRebate;
    @BindView(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @BindView(R.id.iv_goods_logo)
    AppCompatImageView ivGoodsLogo;
    @BindView(R.id.iv_goods_star)
    AppCompatImageView ivGoodsStar;
    @BindView(R.id.tv_goods_star)
    AppCompatTextView tvGoodsStar;
    @BindView(R.id.tv_goods_publish_status)
    AppCompatTextView tvGoodsPublishStatus;
    @BindView(R.id.iv_goods_sellout)
    AppCompatImageView ivGoodsSellout;
    @BindView(R.id.iv_goods_safeguard)
    AppCompatImageView ivGoodsSafeGuard;
    @BindView(R.id.group_goods_title)
    Group groupGoodsTitle;
    @BindView(R.id.group_goods_bottom)
    Group groupGoodsBottom;
    @BindView(R.id.tv_goods_lab)
    AppCompatTextView tvGoodsLab;
    @BindView(R.id.tv_goods_recommend_lab)
    AppCompatTextView tvGoodsRecommendLab;
    @BindView(R.id.tv_goods_detail_lab)
    AppCompatTextView tvGoodsDetailLab;
    @BindView(R.id.tv_goods_message)
    AppCompatTextView tvGoodsMessage;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_goods_question_title)
    AppCompatTextView tvQuestionTitle;
    @BindView(R.id.tv_goods_recommend_more)
    AppCompatTextView tvGoodsRecommendMore;
    @BindView(R.id.rv_goods_recommend)
    RecyclerView rvGoodsRecommend;
    @BindView(R.id.tv_goods_shop_more)
    AppCompatTextView tvGoodsShopMore;
    @BindView(R.id.iv_goods_shop_logo)
    AppCompatImageView ivGoodsShopLogo;
    @BindView(R.id.tv_goods_shop_name)
    AppCompatTextView tvGoodsShopName;
    @BindView(R.id.rv_goods_shop)
    TransformersRecyclerView rvGoodsShop;
    @BindView(R.id.goods_shop_slidebar)
    RvSeedView slideBar;

    @BindView(R.id.cl_goods_type)
    ConstraintLayout groupGoodsType;

    @BindView(R.id.iv_goods_type_more)
    AppCompatImageView ivGoodsTypeMore;

    @BindView(R.id.tv_goods_choose_type)
    AppCompatTextView tvGoodsChooseType;

    @BindView(R.id.cl_goods_region)
    ConstraintLayout clGoodsRegion;

    @BindView(R.id.tv_goods_choose_region)
    AppCompatTextView tvGoodsRegion;

    @BindView(R.id.cl_goods_near)
    ConstraintLayout clGoodsNear;

    @BindView(R.id.iv_goods_service_more)
    AppCompatImageView ivGoodsServiceMore;
    @BindView(R.id.cl_goods_installment)
    ConstraintLayout groupGoodsInstallment;
    @BindView(R.id.cl_goods_charge)
    ConstraintLayout groupGoodsCharge;

    @BindView(R.id.cl_goods_address)
    ConstraintLayout groupGoodsAddress;

    @BindView(R.id.iv_goods_address_more)
    AppCompatImageView ivGoodsAddressMore;
    @BindView(R.id.cl_goods_service)
    ClickedConstrantLayout groupGoodsService;
    @BindView(R.id.iv_goods_installment_more)
    AppCompatImageView ivGoodsInstallmentMore;

    @BindView(R.id.iv_goods_charge_more)
    AppCompatImageView ivGoodsChargeMore;
    @BindView(R.id.tv_goods_choose_address)
    AppCompatTextView tvGoodsChooseAddress;
    @BindView(R.id.tv_goods_choose_installment)
    AppCompatTextView tvGoodsChooseInst;
    @BindView(R.id.tv_goods_choose_charge)
    AppCompatTextView tvGoodsChooseCharge;
    @BindView(R.id.tv_goods_choose_near)
    AppCompatTextView tvGoodsNear;

    @BindView(R.id.fbl_goods_service)
    FlexboxLayout fblGoodsService;

    @BindView(R.id.rv_goods_service)
    RecyclerView rvGoodsService;
    @BindView(R.id.tv_goods_detail)
    AppCompatTextView tvGoodsDetail;
    @BindView(R.id.web_goods_detail)
    WebView webGoodsDetail;
    @BindView(R.id.cl_goods_process)
    ConstraintLayout clGoodsProgress;

    @BindView(R.id.iv_goods_process)
    AppCompatImageView ivGoodsProgress;

    @BindView(R.id.cl_goods_title)
    ConstraintLayout clGoodsTitle;
    @BindView(R.id.iv_goods_back)
    AppCompatImageView ivGoodsBack;
    @BindView(R.id.iv_goods_more)
    AppCompatImageView ivGoodsMore;

    @BindView(R.id.iv_goods_title_back)
    AppCompatImageView ivGoodsTitleBack;
    @BindView(R.id.tv_goods_title_message)
    AppCompatTextView tvGoodsTitleMessage;
    @BindView(R.id.iv_goods_title_more)
    AppCompatImageView ivGoodsTitleMore;
    @BindView(R.id.iv_goods_title_share)
    AppCompatImageView ivGoodsTitleShare;

    @BindView(R.id.tv_goods_addcar)
    AppCompatTextView tvGoodsAddcar;
    @BindView(R.id.tv_goods_buy)
    AppCompatTextView tvGoodsBuy;

    @BindView(R.id.iv_goods_service)
    AppCompatImageView ivGoodsService;

    @BindView(R.id.tv_goods_distance)
    AppCompatTextView tvDistance;

    @BindView(R.id.tv_goods_near_name)
    AppCompatTextView tvNearName;

    /**
     * Rebuilt on every detail load; setViewPayerListener reads its player map to pause and wire
     * each video view.
     */
    private GoodsBannerAdapter goodsBannerAdapter;

    /**
     * Y offset of the recommend section inside the scroll content. It is refreshed on each scroll
     * event and is 0 until the first scroll, so the recommend tab does not scroll before that.
     */
    private int recommendHeight;
    /**
     * Y offset of the detail title inside the scroll content, refreshed on each scroll event like
     * recommendHeight.
     */
    private int detailHeight;
    private int selectColor;
    private int defaultColor;
    private int clTitleHeight;

    private GoodsListAdapter shopAdapter;
    private GoodsListAdapter recommendAdapter;
    /**
     * Tab labels in the solid title bar, indexed to match the position values 0, 1 and 2 that the
     * scroll listener passes to changeTitleLab.
     */
    private AppCompatTextView[] whiteTitles;
    /**
     * Both unread-message badges, one over the transparent title and one over the solid title, so
     * showOrNotAllMessage can update them together.
     */
    private AppCompatTextView[] messages;

    /**
     * Created on first use with the detail bean of that moment; later reloads do not rebuild it.
     */
    private StampBottomDialog stampBottomDialog;

    /**
     * Cached SKU picker. getComGoodsDetailSuccess sets it to null so the next tap builds it from
     * fresh SKU data.
     */
    private ProductSkuDialog productSkuDialog;

    /**
     * Most recent detail response. onClick and the dialogs dereference it, so most taps assume a
     * load has already finished.
     */
    private ComGoodsDetailBean comGoodsDetailBean;
    /**
     * Created lazily by showOrNotPopMore; its four items are routed back into onClick.
     */
    private PopupWindow popupMore;
    /**
     * Request code used when starting login from the popup menu and when opening the full-screen
     * video.
     */
    private static final int LOGIN_REQUETCODE = 101;
    /**
     * Product id taken from the extras bundle, or from the id query parameter when the screen is
     * opened by a VIEW intent.
     */
    private long id;

    private LocationUtils locationUtils;

    /**
     * Set by the SKU dialog callback before directBuy runs; directBuy only adds SKU and quantity
     * to the order bundle when it is non-null.
     */
    private Sku sku;
    /**
     * Becomes true when the product's sync source is "tongqian". It then routes the buy button to
     * the stamp dialog and hides the cart button and most delivery rows.
     */
    private boolean isTongQian = false;
    /**
     * True when the sync source is "healthExam". It shows the region, nearest-store and process
     * rows and hides the address, installment and freight rows.
     */
    private boolean isHaodf = false;

    /**
     * Located region. It is used for the request whenever the matching ship* string is empty.
     */
    private String provinceStr;
    private String cityStr;
    private String districtStr;
    private String shipProStr;   // 配送 省
    private String shipCityStr;   // 配送 市
    private String shipDistStr;   // 配送  区
    /**
     * Location with coordinates. Latitude and longitude are only sent, and the nearest store only
     * shown, when both are greater than 0.
     */
    private LocationBean locationBean;
    /**
     * These ids start at -1, or 0 for city and area. They are passed into the address dialog and
     * replaced by whatever it reports back.
     */
    private int provincesId = -1;
    private int defaultAddressId = -1;
    private int citysId;
    private int areasId;

    /**
     * Runs before initEvent in the base activity's setup. The arrays must be filled here because
     * the scroll listener and message callbacks index into them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        selectColor = getResources().getColor(R.color.color_FF00000);
        defaultColor = getResources().getColor(R.color.color_333333);
        whiteTitles = new AppCompatTextView[3];
        whiteTitles[0] = tvGoodsLab;
        whiteTitles[1] = tvGoodsRecommendLab;
        whiteTitles[2] = tvGoodsDetailLab;
        messages = new AppCompatTextView[2];
        messages[0] = tvGoodsMessage;
        messages[1] = tvGoodsTitleMessage;
        // A bundle id comes first, but a VIEW intent's id query parameter replaces it. For
        // example, a link with id=42 makes id 42. A non-numeric value makes Long.parseLong throw.
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
        }
        Intent intent = getIntent();
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData(); //获取intent传递的uri
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    this.id = Long.parseLong(id);
                    // A user who follows a link without being logged in is sent to LoginActivity
                    // and this screen finishes. The rest of initView still runs first.
                    if (!UserManager.getInstance().getLogin()) {
                        ComGoodsDetailActivity.this.startActivity(LoginActivity.class);
                        finish();
                    }
                }
            }
        }
        // Paired with the unregister in onDestroy; needed for the RxLogin subscription to fire.
        EventBus.getDefault().register(this);

        // The WebView has to be set up before loadWebView feeds it the detail HTML.
        initWebView();
    }


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webGoodsDetail.getSettings().setMixedContentMode(0);
        }
        if (webGoodsDetail.isHardwareAccelerated()) {
            webGoodsDetail.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        //使用webview的dom存储功能
        webGoodsDetail.getSettings().setDomStorageEnabled(true);
        webGoodsDetail.setWebChromeClient(new WebChromeClient());
        webGoodsDetail.getSettings().setJavaScriptEnabled(true);//设定JS可用
        // Exposes openImage to page script under the name "imagelistner", so the description page
        // can open tapped images in the native viewer.
        webGoodsDetail.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        WebView.setWebContentsDebuggingEnabled(true);
        webGoodsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);

                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Bridge object the WebView exposes to script. Only methods with the JavascriptInterface
     * annotation, here openImage, can be called from the page.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Wraps the single image URL in a one-item list and opens an XPopup image viewer on it.
         * The viewer starts at index 0, has no source view, uses a dark background and loads
         * through PopImageLoader.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            List<Object> list = new ArrayList<>();
            list.add(img);
            new XPopup.Builder(context)
                    .asImageViewer(null, 0, list, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new PopImageLoader())
                    .show();
        }

    }


    /**
     * Wires the scroll behaviour, reads the saved shipping address, then starts locating. The
     * product request waits until a region is known, because locate is the only path to
     * loadGoodsData at startup.
     */
    @Override
    protected void initEvent() {
        nsGoodsContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Section offsets are re-read on each scroll because the sections are filled or
                // hidden only after data arrives. When the recommend section is hidden its Y is 0,
                // so detailHeight stands in for it.
                recommendHeight = (int) clGoodsRecommend.getY();
                detailHeight = (int) tvGoodsDetail.getY();
                recommendHeight = recommendHeight > 0 ? recommendHeight : detailHeight;

                // After 100 px of scroll the solid title bar replaces the floating icons.
                if (scrollY > 100) {
                    showOrNotWhiteTitle(true);
                } else {
                    showOrNotWhiteTitle(false);
                }
                // Picks the tab from the line just under the title bar. For example, with a 50 px
                // title, recommend at 800 and detail at 1500: scrollY 760 gives 810, which is
                // position 1, and scrollY 1460 gives 1510, which is position 2. When
                // recommendHeight equals detailHeight, position 1 is skipped.
                int position = 0;

                if (scrollY + clGoodsTitle.getHeight() >= recommendHeight) {
                    if (scrollY + clGoodsTitle.getHeight() >= recommendHeight && scrollY + clGoodsTitle.getHeight() < detailHeight) {
                        position = 1;
                    } else if (scrollY + clGoodsTitle.getHeight() >= detailHeight) {
                        position = 2;
                    }

                }
                changeTitleLab(position);
            }
        });

        // Only reads the stored shipping address once the user manager reports that loading it has
        // finished. Otherwise the ship* fields stay empty and the located region is used.
        if (UserManager.getInstance().getReqShipFinished()) {
            String shipString = UserManager.getInstance().getShipAddress();
            if (!TextUtils.isEmpty(shipString)) {
                // The stored address is "province,city,district". For example, "P,C,D" fills the
                // three fields. Any other number of parts leaves them empty and does not read the
                // address id.
                String[] shipArray = shipString.split(",");
                if (shipArray.length == 3) {
                    shipProStr = shipArray[0];
                    shipCityStr = shipArray[1];
                    shipDistStr = shipArray[2];
                    defaultAddressId = UserManager.getInstance().getShipAddressId();
                }
            }
        }

        locate();
    }

    /**
     * Reuses a location cached on App and loads at once. Otherwise it goes through the permission
     * request, which ends in either a real fix or the fixed fallback region, and both of those
     * call loadGoodsData.
     */
    private void locate() {
        if (App.getLocationBean() != null){
            locationBean = App.getLocationBean();
            provinceStr = locationBean.getProvince();
            cityStr = locationBean.getCity();
            districtStr = locationBean.getDistrict();
            loadGoodsData();
        }else {
            checkPermission();
        }
    }

    /**
     * Switches between the icon group over the banner and the opaque title bar; exactly one of
     * them is visible after each call.
     */
    private void showOrNotWhiteTitle(boolean show) {
        if (show) {
            groupGoodsTitle.setVisibility(View.GONE);
            clGoodsTitle.setVisibility(View.VISIBLE);
        } else {
            groupGoodsTitle.setVisibility(View.VISIBLE);
            clGoodsTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all tabs to 14 sp in the default colour, then marks the chosen one at 16 sp in the
     * select colour. A position at or beyond the array length leaves every tab unmarked.
     */
    private void changeTitleLab(int position) {
        for (int i = 0; i < whiteTitles.length; i++) {
            whiteTitles[i].setTextColor(defaultColor);
            whiteTitles[i].setTextSize(14);
        }
        if (whiteTitles.length > position) {
            whiteTitles[position].setTextColor(selectColor);
            whiteTitles[position].setTextSize(16);

        }

    }

    /**
     * Only fetches the unread message count. The product detail is loaded separately through
     * locate, because it needs the region first.
     */
    @Override
    protected void loadData() {
        mPresenter.getModifyMsgNum();
    }

    /**
     * Opens the loading dialog, which getComGoodsDetailSuccess closes.
     */
    private void loadGoodsData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // A chosen shipping region wins over the located one, field by field. For example, an
        // empty shipDistStr with a located district "D" sends "D" as districtName.
        params.put("provinceName", TextUtils.isEmpty(shipProStr) ? provinceStr : shipProStr);
        params.put("cityName", TextUtils.isEmpty(shipCityStr) ? cityStr : shipCityStr);
        params.put("districtName", TextUtils.isEmpty(shipDistStr) ? districtStr : shipDistStr);
        // Coordinates are only added when both are positive, so the fallback region and failed
        // fixes send names only.
        if (locationBean != null && (locationBean.getLatitude()>0 && locationBean.getLongitude() >0)){
            params.put("longitude",locationBean.getLongitude());
            params.put("latitude",locationBean.getLatitude());

        }
        // The presenter answers through getComGoodsDetailSuccess. It runs again after every
        // address change in the address dialog.
        mPresenter.getComGoodsDetail(id, params);
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_com_goods_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ComGoodsDetailContract.Presenter createPresenter() {
        return new ComGoodsDetailPresenter();
    }

    /**
     * Closes the loading dialog even for a null result, which leaves the previous content in
     * place. The load* calls that follow each rebuild one area of the page from the same bean.
     */
    @Override
    public void getComGoodsDetailSuccess(ComGoodsDetailBean comGoodsDetailBean) {
        closeDialog();
        if (comGoodsDetailBean == null) {
            return;
        }
        this.comGoodsDetailBean = comGoodsDetailBean;
        // Clearing the cached SKU dialog forces showSkuDialog to rebuild it from this response's
        // SKU list.
        productSkuDialog = null;

        ComGoodsDetailBean.ProductBean productBean = comGoodsDetailBean.getProduct();

        // Status runs first so the buy and cart buttons are enabled or disabled before the other
        // sections are drawn.
        loadGoodsStatus(comGoodsDetailBean);

        loadBanner(productBean);

        loadPrice(productBean);

        loadTitle(comGoodsDetailBean);

        loadSateGuard(productBean);

        loadGoodsChoose(comGoodsDetailBean);

        loadShop(comGoodsDetailBean);

        loadRecommend(comGoodsDetailBean);

        loadWebView(productBean);
    }

    /**
     * 加载商品 状态
     */
    private void loadGoodsStatus(ComGoodsDetailBean comGoodsDetailBean) {
        // Applies three checks in order: off shelf, sold out, then area not deliverable. The first
        // two return early, and each check's setGoodsStatus call overrides the one before it.
        // Without a product bean only the area check runs.
        ComGoodsDetailBean.ProductBean productBean = comGoodsDetailBean.getProduct();
        if (productBean != null) {
            if (GoodsStatusUtils.isOffShelf(productBean.getPublishStatus())) {
                tvGoodsPublishStatus.setText("很抱歉，该商品已下架");
                setGoodsStatus(true);
                return;
            } else {
                setGoodsStatus(false);
                if (GoodsStatusUtils.isSoldOut(productBean.getSoldOut())) {
                    tvGoodsPublishStatus.setText("很抱歉，该商品已售罄");
                    ivGoodsSellout.setVisibility(View.VISIBLE);
                    setGoodsStatus(true);
                    return;
                } else {
                    ivGoodsSellout.setVisibility(View.GONE);
                    setGoodsStatus(false);
                }
            }
        }

        // 当前地区不支持配送
        if (comGoodsDetailBean.getAreaCanSale()==0){
            // An areaCanSale value of 0 disables buying even for an in-stock product; any other
            // value re-enables it.
            tvGoodsPublishStatus.setText("很抱歉，该地区暂不支持配送");
            setGoodsStatus(true);
        }else {
            setGoodsStatus(false);

        }

    }

    /**
     * A true argument shows the status text and makes the cart, buy and spec rows untappable. It
     * also dims the two buttons to half opacity. A false argument reverses all of this.
     */
    private void setGoodsStatus(boolean b) {
        tvGoodsPublishStatus.setVisibility(b ? View.VISIBLE : View.GONE);
        tvGoodsAddcar.setClickable(!b);
        tvGoodsBuy.setClickable(!b);
        if (!b) {
            tvGoodsAddcar.setAlpha(1.0f);
            tvGoodsBuy.setAlpha(1.0f);
        } else {
            tvGoodsAddcar.setAlpha(0.5f);
            tvGoodsBuy.setAlpha(0.5f);
        }
        groupGoodsType.setClickable(!b);

    }

    /**
     * 加载banner
     */
    private void loadBanner(ComGoodsDetailBean.ProductBean productBean) {
        // Builds the banner list: each comma-separated album image becomes one picture entry, and
        // a non-zero video id adds a video entry at index 0. For example, "a.jpg,b.jpg" with video
        // id 7 gives [video, a.jpg, b.jpg].
        List<BannerBean> bannerBeans = new ArrayList<>();

        String imageStr = productBean.getAlbumPics();
        if (!TextUtils.isEmpty(imageStr)) {
            String[] images = imageStr.split(",");
            for (int i = 0; i < images.length; i++) {
                BannerBean bannerBean = new BannerBean(images[i]);
                bannerBean.setAlivod(null);
                bannerBeans.add(bannerBean);
            }
            setBannerType(1);
        }

        // The video goes first, so the video/picture toggle starts on video and both toggle labels
        // are shown only when a video exists.
        if (productBean.getAlivodId() != 0) {
            BannerBean bannerBean = new BannerBean(null);
            BannerBean.Alivod alivod = new BannerBean.Alivod();
            alivod.setId(productBean.getAlivodId());
            bannerBean.setAlivod(alivod);
            bannerBeans.add(0, bannerBean);
            setBannerType(0);

            tvGoodsBannerVideo.setVisibility(View.VISIBLE);
            tvGoodsBannerPicture.setVisibility(View.VISIBLE);
        } else {
            tvGoodsBannerVideo.setVisibility(View.GONE);
            tvGoodsBannerPicture.setVisibility(View.GONE);
        }
        // Numeric indicator, placed at the right with 20 dp end and bottom margins; auto-loop
        // stays off so a playing video is not scrolled away.
        NumIndicator indicator = new NumIndicator(this);

        bannerGoods.setIndicator(indicator);
        bannerGoods.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        bannerGoods.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(20),
                BannerUtils.dp2px(20)));
        bannerGoods.setIndicatorNormalWidth(BannerUtils.dp2px(12));
        bannerGoods.setIndicatorSpace(BannerUtils.dp2px(4));
        bannerGoods.setIndicatorRadius(50);

        goodsBannerAdapter = new GoodsBannerAdapter(bannerBeans, false, 2);
        bannerGoods.setAdapter(goodsBannerAdapter, false);
        bannerGoods.isAutoLoop(false);

        // On each page change, the toggle follows whether the new page is the video entry. The
        // players are then paused and their listeners re-wired through setViewPayerListener.
        bannerGoods.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (bannerBeans.size() != 0 && bannerBeans.get(position).getAlivod() != null) {
                    setBannerType(0);
                } else {
                    setBannerType(1);
                }
                setViewPayerListener();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs the same wiring once the adapter reports that its items have loaded, so the first
        // page's player is handled before any swipe.
        goodsBannerAdapter.setOnBannerItemClick(new GoodsBannerAdapter.OnBannerItemClick() {
            @Override
            public void onLoadComplete() {
                setViewPayerListener();
            }

            @Override
            public void onItemClick(BannerBean bannerBean) {

            }
        });
    }

    /**
     * 0 selects the video label and 1 the picture label; the unselected one is drawn white.
     */
    private void setBannerType(int p) {
        tvGoodsBannerVideo.setTextColor(p == 0 ? selectColor : getResources().getColor(R.color.color_FFFFFF));
        tvGoodsBannerPicture.setTextColor(p == 1 ? selectColor : getResources().getColor(R.color.color_FFFFFF));
        tvGoodsBannerVideo.setSelected(p == 0);
        tvGoodsBannerPicture.setSelected(p == 1);
    }

    /**
     * Pauses each player the adapter holds and sets its click handling. A tap on a playing view
     * opens HomeBigVideoActivity with its play auth, video id, position and current volume. A tap
     * on a paused one shows its controls.
     */
    private void setViewPayerListener() {
        if (goodsBannerAdapter != null) {
            Map<String, HomeBannerVideoBean> map = goodsBannerAdapter.getPlayers();
            for (String key : map.keySet()) {
                HomeBannerVideoBean homeBannerVideoBean = map.get(key);
                if (homeBannerVideoBean != null) {
                    AliyunVodPlayerView aliyunVodPlayerView = homeBannerVideoBean.getPlayerView();
                    if (aliyunVodPlayerView != null) {
                        aliyunVodPlayerView.pause();
                        aliyunVodPlayerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断播放视频是否播放
                                if (aliyunVodPlayerView.isPlaying()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("palyAuth", homeBannerVideoBean.getPlayAuth());
                                    bundle.putString("videoId", homeBannerVideoBean.getVideoId());
                                    bundle.putInt("position", homeBannerVideoBean.getPlayerView().getHomePosition());
                                    bundle.putFloat("voice", homeBannerVideoBean.getPlayerView().getCurrentVolume());
                                    startActivity(HomeBigVideoActivity.class, bundle, LOGIN_REQUETCODE);
                                } else {
                                    homeBannerVideoBean.getPlayerView().showHomeControl();
                                }

                            }
                        });

                        aliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
                            @Override
                            public void onPlayBtnClick(int playState) {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 价格
     */
    private void loadPrice(ComGoodsDetailBean.ProductBean productBean) {
        // Loads the optional price background image, then writes both prices as "¥" plus the value
        // from BigDecimalUtils.twoDecimalStr through TextSpanUtils.
        if (productBean != null) {
            String str = productBean.getPriceBgUrl();
            if (!TextUtils.isEmpty(str)) {
                ImageLoader.load(this, str, ivGoodsPriceBg);
            }

            String oldprice = productBean.getOriginalPrice();

            String price1 = "¥" + BigDecimalUtils.twoDecimalStr(productBean.getPrice());
            String price2 = "¥" + BigDecimalUtils.twoDecimalStr(oldprice);

            TextSpanUtils.getBuilder().append(price1).newBigdicemal(tvGoodsPrice);
            TextSpanUtils.getBuilder().append(price2).newBigdicemal(tvGoodsOldPrice);

            // Adds strike-through to the original price while keeping the view's other paint
            // flags.
            tvGoodsOldPrice.getPaint().setFlags(tvGoodsOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 标题 、logo、 收藏
     */
    private void loadTitle(ComGoodsDetailBean comGoodsDetailBean) {
        // Fills the name, the optional logo and the favourite state from the product. It then
        // shows the rebate line only for a positive rebate.
        ComGoodsDetailBean.ProductBean productBean = comGoodsDetailBean.getProduct();
        if (productBean != null) {
            // Three tab characters go in front of the name only when a logo image is shown,
            // leaving room at the start of the text.
            String icon = "";
            if (!TextUtils.isEmpty(productBean.getIconUrl())) {
                ivGoodsLogo.setVisibility(View.VISIBLE);
                ImageLoader.load(this, productBean.getIconUrl(), ivGoodsLogo);
                icon = "\t\t\t";
            } else {
                ivGoodsLogo.setVisibility(View.GONE);
            }

            String title = productBean.getName();
            tvGoodsName.setText(icon + title);

            resetFavStatus(comGoodsDetailBean.getIsInterest(), comGoodsDetailBean.getProduct().getInterestNumber());

        }
        // If the name ends higher than the favourite label, the rebate line is re-anchored below
        // the favourite label so the two do not overlap. This reads view positions from the
        // current layout pass.
        if (comGoodsDetailBean.getRebate() > 0) {
            if ((tvGoodsName.getY() + tvGoodsName.getHeight()) < (tvGoodsStar.getY() + tvGoodsStar.getHeight())) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvGoodsRebate.getLayoutParams();
                layoutParams.topToBottom = R.id.tv_goods_star;
                tvGoodsRebate.setLayoutParams(layoutParams);
            }
            // Passes the template text, the highlight colour and the rebate value as a string to
            // TextSpanUtils.replace.
            TextSpanUtils.getBuilder()
                    .replace(tvGoodsRebate, "下单预计返现5元", getResources().getColor(R.color.color_FF00000), String.valueOf(comGoodsDetailBean.getRebate()));
            tvGoodsRebate.setVisibility(View.VISIBLE);
        } else {
            tvGoodsRebate.setVisibility(View.GONE);
        }
    }

    /**
     * 1 shows the selected star with "已收藏" in the select colour; any other value shows the plain
     * star and "收藏" in grey.
     */
    private void resetFavStatus(int isInterest, int count) {
        if (isInterest == 1) {
            ivGoodsStar.setSelected(true);
            tvGoodsStar.setText("已收藏");
            tvGoodsStar.setTextColor(selectColor);
        } else {
            ivGoodsStar.setSelected(false);
            tvGoodsStar.setText("收藏");
            tvGoodsStar.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }


    /**
     * 商品 保障
     */
    private void loadSateGuard(ComGoodsDetailBean.ProductBean productBean) {
        ivGoodsSafeGuard.setVisibility(View.VISIBLE);
    }


    /**
     * 规格选择 地区、配送 、 服务
     */
    private void loadGoodsChoose(ComGoodsDetailBean comGoodsDetailBean) {

        // Lays out the rows under the title, with the delivery-related rows depending on
        // isTongQian and isHaodf. Returns without changes when there is no product bean.
        ComGoodsDetailBean.ProductBean productBean = comGoodsDetailBean.getProduct();
        if (productBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(productBean.getSyncSource()) && productBean.getSyncSource().equals("tongqian")) {
            isTongQian = true;
            groupGoodsBottom.setVisibility(View.GONE);
            // For tongqian products the cart button is hidden. The buy button is stretched from
            // the end of the service icon to its end constraint, using width 0 and a 12 dp start
            // margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvGoodsBuy.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.startToEnd = R.id.iv_goods_service;
            layoutParams.leftMargin = (int) ScreenUtils.dp2Px(this, (float) 12);
            tvGoodsBuy.setLayoutParams(layoutParams);
        } else {
            groupGoodsBottom.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(productBean.getSyncSource()) && productBean.getSyncSource().equals("healthExam")) {
            isHaodf = true;
        } else {
            isHaodf = false;
        }

        // Row visibility is set here and then refined by the blocks below, so the later
        // setVisibility calls decide the final state.
        groupGoodsType.setVisibility(View.VISIBLE);
        groupGoodsAddress.setVisibility(isTongQian ? View.GONE : View.VISIBLE);
        groupGoodsInstallment.setVisibility(isTongQian ? View.GONE : View.VISIBLE);
        groupGoodsCharge.setVisibility(isTongQian ? View.GONE : View.VISIBLE);

        groupGoodsAddress.setVisibility(View.VISIBLE);

        // If any ship* part is empty, all three are replaced by the located region, so the address
        // label and later requests use the located place.
        if (TextUtils.isEmpty(shipProStr)||TextUtils.isEmpty(shipCityStr)||TextUtils.isEmpty(shipDistStr)){
           shipProStr = provinceStr;
           shipCityStr = cityStr;
           shipDistStr = districtStr;
        }

        // The address label is city plus district. For example, city "C" and district "D" give
        // "CD". Tongqian and healthExam products hide the row instead.
        if (!TextUtils.isEmpty(shipDistStr) && !TextUtils.isEmpty(shipCityStr) && !isTongQian && !isHaodf) {
            tvGoodsChooseAddress.setText(shipCityStr+shipDistStr);
        } else if (isTongQian || isHaodf) {
            groupGoodsAddress.setVisibility(View.GONE);
        }
        groupGoodsInstallment.setVisibility(View.GONE);

        if (isTongQian || isHaodf) {
            groupGoodsInstallment.setVisibility(View.GONE);
        }
        // The freight row shows the freight description only for ordinary products with non-empty
        // text; tapping it opens the longer freight note.
        String tip = comGoodsDetailBean.getFreightDesc();
        if (!TextUtils.isEmpty(tip)&&!isTongQian && !isHaodf) {
            groupGoodsCharge.setVisibility(View.VISIBLE);
            tvGoodsChooseCharge.setText(tip);
        } else {
            groupGoodsCharge.setVisibility(View.GONE);

        }
        // Rebuilds the service chips from scratch on each load, one inflated item per service with
        // its logo and name. An empty or missing list hides the service row.
        List<ComGoodsDetailBean.GuaranteeService> list = comGoodsDetailBean.getGuaranteeServiceList();
        if (list != null && list.size() > 0) {
            //重新加载数据
            fblGoodsService.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) LayoutInflater.from(this).inflate(R.layout.item_goods_service, null);
                linearLayoutCompat.setPadding(0, 5, 0, 5);
                AppCompatImageView imageView = (AppCompatImageView) linearLayoutCompat.findViewById(R.id.iv_service_icon);
                AppCompatTextView textView = (AppCompatTextView) linearLayoutCompat.findViewById(R.id.tv_service_title);
                ImageLoader.load(list.get(i).getLogoUrl(), imageView);
                textView.setText(list.get(i).getName());
                fblGoodsService.addView(linearLayoutCompat);
            }
        } else {
            groupGoodsService.setVisibility(View.GONE);
        }

        // healthExam products show the first usable area, the nearest store and a process image.
        // Other products hide all three rows.
        if (isHaodf) {
            clGoodsRegion.setVisibility(View.VISIBLE);
            List<ComGoodsDetailBean.UsableArea> usableAreas = comGoodsDetailBean.getUsableAreaList();
            if (usableAreas != null && usableAreas.size() > 0) {
                tvGoodsRegion.setText(usableAreas.get(0).getAreaName());
            }
            clGoodsNear.setVisibility(View.VISIBLE);
            // The nearest store is only shown with valid coordinates. Otherwise the row reads
            // "定位失败" in grey and the distance and store name are hidden.
            if (locationBean != null && (locationBean.getLatitude()>0 && locationBean.getLongitude() >0)){
                ComGoodsDetailBean.RecentStore recentStore = comGoodsDetailBean.getRecentStore();
                if (recentStore != null) {
                    tvGoodsNear.setText(recentStore.getAddress());
                    tvGoodsNear.setTextColor(Color.parseColor("#333333"));
                    if (!TextUtils.isEmpty(recentStore.getDistance())) {
                        // Distances are treated as metres. Below 1000 they are shown to two
                        // decimals in m, for example 350 becomes "距离您350.00m". From 1000 up the
                        // value is divided by 1000 through NumberUtil and shown in km.
                        if (Double.parseDouble(recentStore.getDistance()) < 1000) {
                            tvDistance.setText("距离您" + String.format("%.2f", Double.parseDouble(recentStore.getDistance())) + "m");
                        } else {
                            tvDistance.setText("距离您" + NumberUtil.divide(recentStore.getDistance(), "1000") + "km");
                        }
                    }
                    tvNearName.setText(recentStore.getName());
                }
            }else {
                tvGoodsNear.setText("定位失败");
                tvGoodsNear.setTextColor(Color.parseColor("#999999"));
                tvDistance.setVisibility(View.INVISIBLE);
                tvNearName.setVisibility(View.INVISIBLE);
            }

            clGoodsProgress.setVisibility(View.VISIBLE);
            // Loads the process image only when a URL is present; the row itself is shown either
            // way.
            String pmStr = comGoodsDetailBean.getHelpPic();
            if (!TextUtils.isEmpty(pmStr)) {
                ImageLoader.load(pmStr, ivGoodsProgress);
            }
        } else {
            clGoodsRegion.setVisibility(View.GONE);
            clGoodsNear.setVisibility(View.GONE);
            clGoodsProgress.setVisibility(View.GONE);
        }


    }

    /**
     * One handler for the page buttons and, through showOrNotPopMore, for the popup menu items.
     * Most branches read comGoodsDetailBean without a null check, so they rely on a completed
     * load.
     */
    @OnClick({R.id.iv_goods_back, R.id.iv_goods_more, R.id.iv_goods_share, R.id.iv_goods_shopcar, R.id.tv_goods_lab,
            R.id.tv_goods_recommend_lab, R.id.tv_goods_detail_lab, R.id.tv_goods_recommend_more, R.id.tv_goods_shop_more,
            R.id.iv_goods_title_back, R.id.iv_goods_title_more, R.id.iv_goods_title_share,
            R.id.iv_goods_star,R.id.tv_goods_buy,R.id.iv_goods_service,R.id.cl_goods_address,
    R.id.cl_goods_type,R.id.tv_goods_addcar,R.id.cl_goods_service,R.id.cl_goods_near,R.id.cl_goods_installment,
    R.id.cl_goods_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the store list for this product's merchant with request code 327, adding
            // coordinates only when both are positive.
            case R.id.cl_goods_near:
                Bundle bundle = new Bundle();
                bundle.putLong("merchantId",comGoodsDetailBean.getProduct().getMerchantId());
                if (locationBean != null&&(locationBean.getLongitude()>0 && locationBean.getLatitude() >0)){
                    bundle.putDouble("longitude", locationBean.getLongitude());
                    bundle.putDouble("latitude", locationBean.getLatitude());
                }

                startActivity(StoreHomeListActivity.class,bundle,327);
                break;
            case R.id.cl_goods_address:
                // The dialog starts from the current address id, region ids and names. On a pick,
                // those fields and the label are replaced and the detail is reloaded for the new
                // region.
                GoodsDetailAddressDialogFragment fragment = GoodsDetailAddressDialogFragment.getInstance(defaultAddressId,provincesId,shipProStr,citysId,shipCityStr,areasId,shipDistStr);
                fragment.setOnAreaInterface(new GoodsDetailAddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int selectedAddressId, int provinceId, int cityId, int areaId, String province, String city, String area, String adress) {

                        provincesId = provinceId;
                        defaultAddressId = selectedAddressId;
                        citysId = cityId;
                        areasId = areaId;

                        shipProStr = province;
                        shipCityStr = city;
                        shipDistStr = area;
                        tvGoodsChooseAddress.setText(shipCityStr+shipDistStr);
                        loadGoodsData();
                    }
                });
                fragment.show(getSupportFragmentManager(),"area");
                break;
            // Sends the opposite of the current state: 0 when already favourited, 1 otherwise.
            // addCancelFavSuccess applies the result.
            case R.id.iv_goods_star:
                mPresenter.addCancelFav(comGoodsDetailBean.getProduct().getId(),
                        comGoodsDetailBean.getIsInterest() == 1 ? 0 : 1);
                break;
            // Both share icons ask the presenter for share data for this product id; the answer
            // arrives in showShare.
            case R.id.iv_goods_share:
            case R.id.iv_goods_title_share:
                Map<String, Object> params = new HashMap<>();
                params.put("shareTarget", "product");
                params.put("shareTargetId", id);
                mPresenter.share(params);
                break;
            // Both "more" icons open the same popup menu anchored to the tapped view.
            case R.id.iv_goods_more:
            case R.id.iv_goods_title_more:
                showOrNotPopMore(view, true);
                break;
            case R.id.tv_goods_lab:
                nsGoodsContainer.smoothScrollTo(0, 0);
                break;
            // Scrolls so the section top sits just under the title bar. It does nothing while the
            // offset minus the title height is 0 or less, for example before the first scroll has
            // measured the offsets.
            case R.id.tv_goods_recommend_lab:
                if (recommendHeight - clGoodsTitle.getHeight() > 0) {
                    nsGoodsContainer.smoothScrollTo(nsGoodsContainer.getScrollX(), recommendHeight - clGoodsTitle.getHeight());
                }
                break;
            case R.id.tv_goods_detail_lab:
                if (detailHeight - clGoodsTitle.getHeight() > 0) {
                    nsGoodsContainer.smoothScrollTo(nsGoodsContainer.getScrollX(), detailHeight - clGoodsTitle.getHeight());
                }
                break;
            // Opens the second-level list in recommend mode, keyed by this product's category id.
            case R.id.tv_goods_recommend_more:
                ComGoodsDetailBean.ProductBean p = comGoodsDetailBean.getProduct();
                long typeId = p.getProductCategoryId();

                Bundle bundle1 = new Bundle();
                bundle1.putInt("commDetailTwoActivity_kind_product", CommDetailTwoActivity.TYPE_RECOMMEND);
                bundle1.putLong("commDetailTwoActivity_product_id", typeId);
                startActivity(CommDetailTwoActivity.class, bundle1);
                break;
            // Opens the second-level list in merchant mode, keyed by the special store's id.
            case R.id.tv_goods_shop_more:
                ComGoodsDetailBean.SpecialStore shop = comGoodsDetailBean.getSpecialStore();
                long shopId = shop.getId();

                Bundle bundle2 = new Bundle();
                bundle2.putInt("commDetailTwoActivity_kind_product", CommDetailTwoActivity.TYPE_MERCHANT);
                bundle2.putLong("commDetailTwoActivity_product_id", shopId);
                startActivity(CommDetailTwoActivity.class, bundle2);
                break;
            case R.id.iv_goods_shopcar:
                startActivity(ShopCarActivity.class);
                break;
            case R.id.iv_goods_title_back:
            case R.id.iv_goods_back:
                finish();
                break;
            // Buy and the spec row share one path: stamp dialog for tongqian products, SKU dialog
            // otherwise. Both return early when no detail has loaded.
            case R.id.tv_goods_buy:
            case R.id.cl_goods_type:
                if (comGoodsDetailBean == null) {
                    return;
                }
                if (isTongQian) {
                    showCardDialog();
                } else {
                    showSkuDialog();
                }
                break;
            // Hands name, price, subtitle, picture and product id to the service screen as a
            // parcelable order card.
            case R.id.iv_goods_service:
                TrackOrderBean orderBean = new TrackOrderBean(comGoodsDetailBean.getProduct().getName(),comGoodsDetailBean.getProduct().getPrice(),comGoodsDetailBean.getProduct().getSubTitle(),comGoodsDetailBean.getProduct().getPic(),id);
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("trackOrderBean",orderBean);
                startActivity(ServiceActivity.class,bundle3);
                break;
            // Add-to-cart always uses the SKU dialog; its callback decides cart or direct buy by
            // type.
            case R.id.tv_goods_addcar:
                if (comGoodsDetailBean == null) {
                    return;
                }
                showSkuDialog();
                break;
            case R.id.cl_goods_service:
                GuaranteeServiceDialogFragment serviceDialogFragment = GuaranteeServiceDialogFragment.getInstance(comGoodsDetailBean.getGuaranteeServiceList());
                serviceDialogFragment.show(getSupportFragmentManager(),"guarantee");
                break;
            // The four popup items require login and otherwise open LoginActivity with
            // LOGIN_REQUETCODE. Each closes the popup afterwards. Messages uses request code 100
            // so the unread count refreshes on return.
            case R.id.tv_goods_pop_notification:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(MessageActivity.class, 100);
                } else {
                    startActivity(LoginActivity.class,LOGIN_REQUETCODE);
                }
                popupMore.dismiss();

                break;
            case R.id.tv_goods_pop_search:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ShopSearchActivity.class);
                } else {
                    startActivity(LoginActivity.class,LOGIN_REQUETCODE);
                }
                popupMore.dismiss();
                break;
            case R.id.tv_goods_pop_mystar:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(MyCollectActivity.class);
                } else {
                    startActivity(LoginActivity.class,LOGIN_REQUETCODE);
                }
                popupMore.dismiss();
                break;
            case R.id.tv_goods_pop_see:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(BrowseHistoryActivity.class);
                } else {
                    startActivity(LoginActivity.class,LOGIN_REQUETCODE);
                }
                popupMore.dismiss();
                break;
            // Shows the freight note in a ChargePop titled "运费说明" over a shadowed background.
            case R.id.cl_goods_charge:
                ChargePop chargePop = new ChargePop(this);
                chargePop.setData("运费说明",comGoodsDetailBean.getFreightNote());
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(chargePop)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the stamp dialog through XPopup without opening the keyboard or focusing an edit text.
     * Its selection goes straight to directBenefitBuy.
     */
    private void showCardDialog() {
        if (comGoodsDetailBean != null) {
            if (stampBottomDialog == null) {
                stampBottomDialog = new StampBottomDialog(this, comGoodsDetailBean);
            }
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asCustom(stampBottomDialog).show();
            // The listener is set again on each tap, replacing the previous one on the cached
            // dialog.
            stampBottomDialog.setOnSkuSelectInterface(new StampBottomDialog.OnSkuSelectInterface() {
                @Override
                public void onSelect(int skuId, String price, String quantity, int selectNumber) {
                    // 直接购买
                    directBenefitBuy(skuId, selectNumber, price, quantity);
                }
            });
        }
    }

    /**
     * Checks the minimum order quantity, then opens ConfirmOrderActivity with product id, SKU id
     * and quantity. The selected price and quantity strings go in as rechargeType and
     * rechargeNumber.
     */
    private void directBenefitBuy(long sku, int number, String price, String quantity) {

        if (!isMoreMiniQuantity(number)) return;

        Bundle bundle = new Bundle();
        bundle.putLong("productId", id);
        bundle.putLong("productSkuId", sku);
        bundle.putLong("quantity", number);
        bundle.putString("rechargeType", price);
        bundle.putString("rechargeNumber", quantity);

        startActivity(ConfirmOrderActivity.class, bundle);
    }

    /**
     * 是否大于最小订货量
     */
    private boolean isMoreMiniQuantity(int quantity) {
        // An empty minimum passes. A non-numeric value throws inside the try, is printed and also
        // passes.
        if (!TextUtils.isEmpty(comGoodsDetailBean.getProduct().getMiniOrderQuantity())) {
            try {
                double stock = Double.parseDouble(comGoodsDetailBean.getProduct().getMiniOrderQuantity());
                // Compares against the parsed minimum. For example, minimum "3" with quantity 2
                // shows the message with 3 and returns false, while quantity 3 returns true.
                if (quantity < stock) {
                    showMsg("该商品最小起订量为" + (int) stock + "件");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;

    }

    /**
     * Builds the dialog only when none is cached, so its SKU data comes from the response current
     * at the first tap after each load.
     */
    private void showSkuDialog() {
        if (productSkuDialog == null) {
            productSkuDialog = new ProductSkuDialog(this);
            productSkuDialog.setData(conversionSKUData(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(int type, Sku sku, int number) {
                    ComGoodsDetailActivity.this.sku = sku;
                    // Type 0 adds to the cart and writes the chosen attribute values, each
                    // followed by a space, into the spec row. Type 1 buys directly. The chosen Sku
                    // is stored first because directBuy checks it.
                    if (type == 0) {
                        addShopCar(sku.getId(), number);
                        StringBuilder stringBuilder = new StringBuilder();
                        List<SkuAttribute> skuAttributes = sku.getAttributes();
                        if (skuAttributes != null && skuAttributes.size() > 0) {
                            for (int i = 0; i < skuAttributes.size(); i++) {
                                stringBuilder.append(skuAttributes.get(i).getValue()).append(" ");
                            }
                            tvGoodsChooseType.setText(stringBuilder.toString());
                        }
                    } else if (type == 1) {
                        directBuy(sku.getId(), number);
                    }
                }
            });
        }
        productSkuDialog.show();
    }

    /**
     * Maps the product fields into the SKU dialog's product bean. An empty weight shows as 0 in
     * the "重量:…kg 编号:…" line.
     */
    private SkuProductBean conversionSKUData() {
        SkuProductBean skuProductBean = new SkuProductBean();
        ComGoodsDetailBean.ProductBean productBean = comGoodsDetailBean.getProduct();
        skuProductBean.setName(comGoodsDetailBean.getProduct().getName());
        skuProductBean.setMainImage(productBean.getPic());
        skuProductBean.setSellingPrice(productBean.getPrice());
        skuProductBean.setMeasurementUnit(productBean.getUnit());
        String weight = productBean.getWeight();
        skuProductBean.setProductNo("重量:" + (TextUtils.isEmpty(weight) ? "0" : weight) + "kg 编号:" + productBean.getProductSn());
        skuProductBean.setStockQuantity(productBean.getStock());
        skuProductBean.setSkus(conversionSKU(productBean));
        return skuProductBean;
    }

    /**
     * Turns each stock entry into a Sku with its own id, price, stock and code; the main image
     * always comes from the product.
     */
    private List<Sku> conversionSKU(ComGoodsDetailBean.ProductBean productBean) {
        List<Sku> skus = new ArrayList<>();
        List<ComGoodsDetailBean.StockList> stockLists = comGoodsDetailBean.getSkuStockList();


        if (stockLists != null && stockLists.size() > 0) {
            for (int i = 0; i < stockLists.size(); i++) {
                ComGoodsDetailBean.StockList stockList = stockLists.get(i);
                Sku sku = new Sku();
                sku.setId(stockList.getId());
                sku.setMainImage(comGoodsDetailBean.getProduct().getPic());
                sku.setSellingPrice(stockLists.get(i).getPrice());
                sku.setStockQuantity(stockLists.get(i).getStock());
                sku.setProductNo("重量:" + productBean.getWeight() + "kg 编号:" + stockLists.get(i).getSkuCode());
                // spData is a JSON array that Gson parses into SkuAttribute objects. Entries
                // without it get a Sku with no attributes.
                String str = stockList.getSpData();
                if (!TextUtils.isEmpty(str)) {
                    List<SkuAttribute> demoSkuAttributeList = new Gson().fromJson(str, new TypeToken<List<SkuAttribute>>() {
                    }.getType());
                    sku.setAttributes(demoSkuAttributeList);
                }
                skus.add(sku);
            }
        } else {
            // With no stock entries the returned list stays empty. A single Sku with the product's
            // price and stock is given to the dialog as the selected one instead. The dialog
            // already exists here, because setData is called after it is constructed.
            Sku sku = new Sku();
            sku.setSellingPrice(comGoodsDetailBean.getProduct().getPrice());
            sku.setStockQuantity(comGoodsDetailBean.getProduct().getStock());
            if (productSkuDialog != null) {
                productSkuDialog.setSelectedSku(sku);
            }
        }
        return skus;
    }

    /**
     * Sends the product id, the chosen SKU id and the count; addShopCarSuccess handles the reply.
     */
    private void addShopCar(long sku, int number) {
        mPresenter.addShopCar(id, sku, number);
    }

    /**
     * Confirms to the user and posts RxShopcar on RxBus for any listener on the cart count.
     */
    @Override
    public void addShopCarSuccess() {
        showMsg("添加购物车成功");
        RxBus.getDefault().post(new RxShopcar());
    }

    /**
     * Opens AffirmOrderActivity with type 1 and the product id, after the same minimum-quantity
     * check as the benefit path.
     */
    private void directBuy(long sku, int number) {
        if (!isMoreMiniQuantity(number)) return;
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        bundle.putLong("productId", id);
        if (this.sku != null) {
            bundle.putLong("productSkuId", sku);
            bundle.putLong("quantity", number);
        }
        startActivity(AffirmOrderActivity.class, bundle);
    }

    /**
     * Overwrites title, description and poster with the product's name, subtitle and picture when
     * a detail has loaded. It then opens the share sheet; a null bean does nothing.
     */
    @Override
    public void showShare(ShareBean shareBean) {
        if (shareBean != null) {
            shareBean.setShareUrl(shareBean.getShareUrl());
            if (comGoodsDetailBean != null) {
                shareBean.setTitle(comGoodsDetailBean.getProduct().getName());
                shareBean.setDesc(comGoodsDetailBean.getProduct().getSubTitle());
                shareBean.setPosterUrl(comGoodsDetailBean.getProduct().getPic());
            }
            new ShareBottomDialog(this, shareBean).showBottomDialog();
        }
    }

    /**
     * Stores the new state in the cached bean so the next star tap sends the opposite value. It
     * then redraws the star and posts a GoodsFavChangeEvent with product id, state and count on
     * EventBus.
     */
    @Override
    public void addCancelFavSuccess(AddCancelGoodsFavBean addFavBean, int isInterest) {
        comGoodsDetailBean.setIsInterest(isInterest);
        resetFavStatus(isInterest, addFavBean.getCount());
        if (isInterest == 1) {
            showMsg("添加成功，可在“我的——我的关注”查看和管理商品哦~");
        }
        EventBus.getDefault().post(new GoodsFavChangeEvent(comGoodsDetailBean.getProduct().getId(), isInterest, addFavBean.getCount()));
    }

    /**
     * The shop strip shows only with at least two products and is capped at six. For example, nine
     * products show the first six, and one product hides the section.
     */
    private void loadShop(ComGoodsDetailBean comGoodsDetailBean) {
        ComGoodsDetailBean.SpecialStore store = comGoodsDetailBean.getSpecialStore();

        if (store != null) {
            String name = store.getName();
            String logo = store.getLogo();
            if (!TextUtils.isEmpty(name)) {
                tvGoodsShopName.setText(name);
                tvGoodsShopName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(logo)) {
                ImageLoader.loadRoundedCircleDefault(this, logo, ivGoodsShopLogo, 5);
                ivGoodsShopLogo.setVisibility(View.VISIBLE);
            } else {
                ivGoodsShopLogo.setVisibility(View.GONE);
            }
            List<ComGoodsDetailBean.ProductBean> list = store.getProductList();
            if (list != null && list.size() >= 2) {
                clGoodsShop.setVisibility(View.VISIBLE);
                if (list.size() > 6) {
                    list = list.subList(0, 6);
                }
                // The adapter and horizontal layout are created once with the slide bar attached;
                // later loads only replace its data.
                if (shopAdapter == null) {
                    shopAdapter = new GoodsListAdapter(this, list, 3.5f, 0);
                    rvGoodsShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    rvGoodsShop.setRvSeedView(slideBar, true);
                    rvGoodsShop.setAdapter(shopAdapter);
                } else {
                    shopAdapter.setDataList(list);
                }
            } else {
                clGoodsShop.setVisibility(View.GONE);
            }
        } else {
            clGoodsShop.setVisibility(View.GONE);
        }

    }

    /**
     * Same two-to-six rule as the shop strip, in a three-column grid. The recommend tab is hidden
     * with the section, which also changes the scroll offsets.
     */
    private void loadRecommend(ComGoodsDetailBean comGoodsDetailBean) {
        List<ComGoodsDetailBean.ProductBean> list = comGoodsDetailBean.getRecommendProductList();
        if (list != null && list.size() >= 2) {
            clGoodsRecommend.setVisibility(View.VISIBLE);
            tvGoodsRecommendLab.setVisibility(View.VISIBLE);
            if (list.size() > 6) {
                list = list.subList(0, 6);
            }
            if (recommendAdapter == null) {
                recommendAdapter = new GoodsListAdapter(this, list, 3f);
                rvGoodsRecommend.setLayoutManager(new GridLayoutManager(this, 3));
                rvGoodsRecommend.setAdapter(recommendAdapter);
            } else {
                recommendAdapter.setDataList(list);
            }
        } else {
            clGoodsRecommend.setVisibility(View.GONE);
            tvGoodsRecommendLab.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the goodsdetail.html asset, joining lines without separators. It puts the product's
     * detail HTML in place of the literal html_content marker and loads the result with no base
     * URL.
     */
    private void loadWebView(ComGoodsDetailBean.ProductBean productBean) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            InputStream inputStream = getResources().getAssets().open("goodsdetail.html");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            String htmlTemp = stringBuilder.toString();

            // A null detail HTML makes replace throw. The catch then hides the detail group, as it
            // does for a missing asset.
            String strHtml = productBean.getDetailMobileHtml();
            // 按字面替换，详情中的 $ 或 \ 不作为正则替换符
            String html = htmlTemp.replace("html_content", strHtml);
            webGoodsDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            groupGoodsDetail.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            //网页加载失败隐藏详情
            groupGoodsDetail.setVisibility(View.GONE);
        }

    }

    /**
     * The popup is 130 by 187 dp, focusable and shown 95 dp left and 5 dp below the anchor. The
     * unread badge in it is copied from the page badge when that badge is visible.
     */
    private void showOrNotPopMore(View v, boolean show) {
        if (popupMore == null) {
            View view = getLayoutInflater().inflate(R.layout.goods_popup, null);
            AppCompatTextView notification = view.findViewById(R.id.tv_goods_pop_notification);
            AppCompatTextView search = view.findViewById(R.id.tv_goods_pop_search);
            AppCompatTextView star = view.findViewById(R.id.tv_goods_pop_mystar);
            AppCompatTextView see = view.findViewById(R.id.tv_goods_pop_see);
            notification.setOnClickListener(this::onClick);
            search.setOnClickListener(this::onClick);
            star.setOnClickListener(this::onClick);
            see.setOnClickListener(this::onClick);

            popupMore = new PopupWindow(view, (int) ScreenUtils.dp2Px(this, 130), (int) ScreenUtils.dp2Px(this, 187));
            popupMore.setOutsideTouchable(false);
            popupMore.setFocusable(true);
        }
        if (show) {
            if (tvGoodsMessage.getVisibility() == View.VISIBLE) {
                View view = popupMore.getContentView();
                AppCompatTextView m = (AppCompatTextView) view.findViewById(R.id.tv_goods_pop_message);
                m.setVisibility(View.VISIBLE);
                m.setText(tvGoodsMessage.getText());
            }
            popupMore.showAsDropDown(v, (int) ScreenUtils.dp2Px(this, -95), (int) ScreenUtils.dp2Px(this, 5));
        } else {
            popupMore.dismiss();
        }

    }

    /**
     * Presenter callback for the unread count; a null bean leaves the badges as they are.
     */
    @Override
    public void showModifyNum(CommBean commBean) {
        if (commBean != null) {
            showOrNotAllMessage(true, commBean.getUnreadNumber());
        }
    }


    /**
     * A count of 0 or less hides both page badges. The popup badge, once the popup exists, gets
     * the count text even when hidden.
     */
    private void showOrNotAllMessage(boolean show, int num) {
        for (int i = 0; i < messages.length; i++) {
            messages[i].setVisibility(show && num > 0 ? View.VISIBLE : View.GONE);
            if (show && num > 0) {
                messages[i].setText(String.valueOf(num));
            }
        }
        if (popupMore != null) {
            View view = popupMore.getContentView();
            AppCompatTextView m = (AppCompatTextView) view.findViewById(R.id.tv_goods_pop_message);
            m.setVisibility(show && num > 0 ? View.VISIBLE : View.GONE);
            m.setText(String.valueOf(num));
        }
    }

    /**
     * Asks for fine location with RxPermissions. Only a grant starts locating; both kinds of
     * denial use the fixed fallback region.
     */
    @SuppressLint("CheckResult")
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            defaultLocation();
                        } else {
                            defaultLocation();
                        }
                    }
                });
    }
    /**
     * Request code 100 comes from the message screen opened in the popup; returning from it
     * refreshes the unread count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            mPresenter.getModifyMsgNum();
        }
    }

    /**
     * Opens the loading dialog and starts a location request. A fix stores the region and
     * coordinates, caches them on App for later screens and loads the detail. A failure falls back
     * to the fixed region.
     */
    private void initLocation() {
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(this);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                closeDialog();
                provinceStr = location.getProvince();
                cityStr = location.getCity();
                districtStr = location.getDistrict();

                double lat = location.getLatitude();
                double lon = location.getLongitude();

                locationBean = new LocationBean();
                locationBean.setLatitude(lat);
                locationBean.setLongitude(lon);
                locationBean.setAddress(location.getPoiName());
                locationBean.setProvince(location.getProvince());
                locationBean.setCity(location.getCity());
                locationBean.setDistrict(location.getDistrict());
                App.setLocationBean(locationBean);
                loadGoodsData();
            }

            @Override
            public void onLocationFailed(int code, String errMessage) {
                defaultLocation();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    /**
     * Fixed fallback region used when permission is denied or locating fails. No coordinates are
     * set, so the nearest-store row reads as a failed location.
     */
    private void defaultLocation() {
        provinceStr = "山东省";
        cityStr = "青岛市";
        districtStr = "市南区";
        tvGoodsChooseAddress.setText("青岛市市南区");
        loadGoodsData();
    }


    /**
     * After a login elsewhere, reloads only the unread message count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxLogin rxLogin) {
        loadData();
    }

    /**
     * Unregisters from EventBus, matching the register in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
