/*
 * Shows one product's detail page. It reads the product id from the launching bundle or a VIEW
 * deep-link query, asks the presenter for the detail, and then fills the banner, price, tags,
 * title, HTML description WebView and bottom action bar from the returned bean. The bean stored by
 * getComGoodsDetailSuccess is shared state that the click handler, the SKU and card dialogs, and
 * the share and favourite callbacks all read, so most actions return early until it has arrived.
 * Products whose sync source is "tongqian" use the card dialog and ConfirmOrderActivity; others
 * use the SKU picker, the cart and AffirmOrderActivity. Presenter results come back through the
 * contract's view callbacks, and an EventBus login event reloads the data.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detailold;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BannerComAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.RxShopcar;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuProductBean;
import com.ixmenix.employeebenefitpurchase.event.GoodsFavChangeEvent;
import com.ixmenix.employeebenefitpurchase.module.address.AddressListActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.confirm.ConfirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.StampBottomDialog;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.util.PopImageLoader;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.NumIndicator;
import com.ixmenix.employeebenefitpurchase.view.ProductSkuDialog;
import com.ixmenix.employeebenefitpurchase.view.share.ShareBottomDialog;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComGoodsDetailActivity extends BaseMvpActivity<ComGoodsDetailContract.Presenter> implements ComGoodsDetailContract.IView {

    /**
     * Detail from the last successful load. It is null until then, and every action that needs
     * product data checks it first.
     */
    private ComGoodsDetailBean comGoodsDetailBean;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_intro)
    AppCompatTextView tvIntro;
    @BindView(R.id.flex_tag)
    FlexboxLayout flexTag;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_specification)
    AppCompatTextView tvSpecification;
    @BindView(R.id.cl_goods_sku)
    ConstraintLayout clGoodsSku;
    @BindView(R.id.tv_delivery)
    AppCompatTextView tvDelivery;
    @BindView(R.id.tv_delivery_address)
    AppCompatTextView tvDeliveryAddress;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.btn_addcar)
    AppCompatButton btnAddcar;
    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.cl_bottom)
    LinearLayout clBottom;
    @BindView(R.id.ll_title_shop)
    LinearLayout llTitleShop;
    @BindView(R.id.ll_title_detail)
    LinearLayout llTitleDetail;
    @BindView(R.id.tv_fav_num)
    AppCompatTextView tvFavNum;
    @BindView(R.id.ll_shopcar)
    LinearLayout llShopcar;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.iv_fav)
    AppCompatImageView ivFav;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_shop_lab)
    AppCompatTextView tvShopLab;
    @BindView(R.id.tv_detail_lab)
    AppCompatTextView tvDetailLab;
    @BindView(R.id.tv_detail_flag)
    AppCompatTextView tvDetailFlag;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_title_share)
    ImageView ivTitleShare;
    @BindView(R.id.tv_publish_status)
    AppCompatTextView tvPublishStatus;
    @BindView(R.id.tvQuickBuy)
    AppCompatTextView tvQuickBuy;
    @BindView(R.id.tv_price_raw)
    AppCompatTextView tvPriceRaw;
    @BindView(R.id.ll_benefit_service)
    LinearLayout llBenefitService;
    @BindView(R.id.cl_benefits_bottom)
    LinearLayout clBenefitsBottom;
    @BindView(R.id.relat_bottom)
    RelativeLayout relatBottom;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    /**
     * Card-purchase dialog. It is built once from the bean loaded at that moment and then reused,
     * so later reloads do not rebuild it.
     */
    StampBottomDialog stampBottomDialog;

    @BindView(R.id.tv_delivery_lab)
    AppCompatTextView tvDeliveryLab;
    @BindView(R.id.tv_freight_lab)
    AppCompatTextView tvFreightLab;
    @BindView(R.id.tv_freight)
    AppCompatTextView tvFreight;
    @BindView(R.id.tv_safeguard)
    AppCompatTextView tvSafeguard;
    @BindView(R.id.tv_safeguard_lab)
    AppCompatTextView tvSafeguardLab;
    @BindView(R.id.tv_specification_lab)
    AppCompatTextView tvSpecificationLab;
    @BindView(R.id.tv_shop_flag)
    AppCompatTextView tvShopFlag;

    /**
     * SKU picker. It is created on first use with the SKU list converted at that time and is
     * reused afterwards.
     */
    private ProductSkuDialog dialog;
    /**
     * Set to true when the detail carries a non-empty SKU stock list; no code here resets it to
     * false on reload.
     */
    private boolean isHaveSKU;
    /**
     * SKU last chosen in the picker. directBuy adds the SKU id and quantity to the order bundle
     * only when this is non-null.
     */
    private Sku sku;
    /**
     * Product id taken from the "id" bundle extra or the deep-link query. It stays 0 if neither
     * supplies one, and it is what loadData requests.
     */
    private long id;
    private String desc;
    private String title;
    /**
     * Main product picture, used as the poster when sharing.
     */
    private String pic;
    /**
     * First URL of the album list, set by initBanner.
     */
    private String picUrl;
    private ShareBean shareBean;

    /**
     * True when the loaded product's sync source equals "tongqian". It switches the bottom bar,
     * and the SKU row, to the card-purchase flow.
     */
    private boolean isTongQian = false;

    /**
     * The bundle extra is read first, and a VIEW intent's "id" query then overrides it. A deep
     * link with a non-empty id sends a logged-out user to login and calls finish, but finish does
     * not stop this method, so EventBus registration and WebView setup below still run.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
        }
        Intent intent = getIntent();
        if (intent != null
                && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String queryId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(queryId)) {
                    try {
                        // A non-numeric query is only logged and leaves the id from the bundle, or
                        // 0.
                        id = Long.parseLong(queryId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (!UserManager.getInstance().getLogin()) {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }
            }
        }
        // Paired with the unregister in onDestroy so onEvent(RxLogin) can reload the detail after
        // a login.
        EventBus.getDefault().register(this);
        initWebView();
    }

    /**
     * Prepares the WebView that renders the product description: mixed content, DOM storage,
     * JavaScript, and the image bridge that page scripts call.
     */
    private void initWebView() {
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT > 21) {
            // Compatibility mode lets some insecure HTTP subresources, such as images, load inside
            // a secure page.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (mWebView.isHardwareAccelerated()) {
            // 大部分情况下硬件加速是有利的。有时候将一些视图设置为软件呈现的模式也是有用的，
            // 比如你想要降低功耗，开启硬件加速通常会多消耗一些电量
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // 启用DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        // 设置支持Javascript
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Page scripts reach openImage through the global name "imagelistner", so renaming either
        // side breaks any page code that uses it.
        mWebView.addJavascriptInterface(new JavascriptInterface(ComGoodsDetailActivity.this), "imagelistner");

        // 如果要在web开发者工具中调试web内容，必须调用setWebContentsDebuggingEnabled()，启用网络调试功能
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成后确保启用JavaScript
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);

            }
        });
    }

    @Override
    protected void initEvent() {
        // Shows or hides the floating title bar and picks its highlighted tab from the scroll
        // position.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // There are three zones. Below 200px the bar is hidden. From 200px up to 100dp
                // above the detail section's top, the product tab is highlighted; past that, the
                // detail tab is. Example: detail top 1500px and 100dp = 300px gives scrollY 150
                // hidden, 800 tab 0, 1300 tab 1. At exactly 200, or exactly at the boundary, no
                // branch matches and the bar keeps its previous state.
                if (scrollY > 200 && scrollY < (llGoodsDetail.getTop() - DensityUtil.dip2px(ComGoodsDetailActivity.this, 100))) {
                    clTitle.setVisibility(View.VISIBLE);
                    setTitleView(0);
                } else if (scrollY > (llGoodsDetail.getTop() - DensityUtil.dip2px(ComGoodsDetailActivity.this, 100))) {
                    clTitle.setVisibility(View.VISIBLE);
                    setTitleView(1);
                } else if (scrollY < 200) {
                    clTitle.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 0 highlights the product tab and its flag, 1 highlights the detail tab. Any other value
     * changes nothing.
     */
    private void setTitleView(int position) {
        if (position == 0) {
            tvShopLab.setTextColor(getResources().getColor(R.color.color_FF4329));
            tvDetailLab.setTextColor(getResources().getColor(R.color.color_666666));
            tvShopFlag.setBackgroundColor(getResources().getColor(R.color.color_FF4329));
            tvDetailFlag.setBackgroundColor(getResources().getColor(R.color.color_666666));
        } else if (position == 1) {
            tvShopLab.setTextColor(getResources().getColor(R.color.color_666666));
            tvDetailLab.setTextColor(getResources().getColor(R.color.color_FF4329));
            tvShopFlag.setBackgroundColor(getResources().getColor(R.color.color_666666));
            tvDetailFlag.setBackgroundColor(getResources().getColor(R.color.color_FF4329));
        }

    }

    @Override
    protected void loadData() {
        // Requests the detail for the current id. onEvent also calls this after a login.
        mPresenter.getComGoodsDetail(id);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_comgoods_detail;
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ComGoodsDetailPresenter createPresenter() {
        return new ComGoodsDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cl_goods_sku, R.id.btn_addcar, R.id.ll_shopcar, R.id.ll_service, R.id.cl_address, R.id.btn_buy,
            R.id.iv_back, R.id.ll_title_shop, R.id.ll_title_detail, R.id.iv_share, R.id.ll_benefit_service,
            R.id.tvQuickBuy, R.id.ll_fav})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Every click except back requires login. A logged-out user is sent to LoginActivity and
        // the click is dropped.
        if (!UserManager.getInstance().getLogin() && viewId != R.id.iv_back) {
            startActivity(LoginActivity.class);
            return;
        }
        if (viewId == R.id.cl_goods_sku) {
            // For benefit products the SKU row opens the card dialog; otherwise it opens the SKU
            // picker.
            if (isTongQian) {
                showCardDialog();
            } else {
                showSkuDialog();
            }
        } else if (viewId == R.id.btn_addcar) {//加入购物车
            if (comGoodsDetailBean == null) {
                return;
            }
            showSkuDialog();
        } else if (viewId == R.id.ll_shopcar) {
            startActivity(ShopCarActivity.class);
        } else if (viewId == R.id.ll_service) {//客服服务
            if (comGoodsDetailBean == null) {
                return;
            }
            // Both service entries send the same TrackOrderBean (name, price, subtitle, picture,
            // product id) to the service screen.
            TrackOrderBean trackOrderBean = new TrackOrderBean(comGoodsDetailBean.getProduct().getName(), comGoodsDetailBean.getProduct().getPrice(),
                    comGoodsDetailBean.getProduct().getSubTitle(), comGoodsDetailBean.getProduct().getPic(), id);
            Bundle bundle = new Bundle();
            bundle.putParcelable("trackOrderBean", trackOrderBean);
            startActivity(ServiceActivity.class, bundle);
        } else if (viewId == R.id.cl_address) {//收货地址
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(AddressListActivity.class, bundle);
        } else if (viewId == R.id.btn_buy) {//立即购买
            showSkuDialog();
        } else if (viewId == R.id.iv_back) {//返回
            // When the main screen has not been started, for example after a deep link, it is
            // opened first so leaving this page lands on it.
            if (!App.getMainStart()) {
                startActivity(MainActivity.class);
            }
            finish();
        } else if (viewId == R.id.ll_title_shop) {//点击顶部商品按钮
            mScrollView.smoothScrollTo(0, 0);
        } else if (viewId == R.id.ll_title_detail) {//点击顶部详情按钮
            // Targets 80dp above the detail section. That lies past the 100dp threshold the scroll
            // listener uses, so the detail tab ends up highlighted.
            mScrollView.smoothScrollTo(0, llGoodsDetail.getTop() - DensityUtil.dip2px(ComGoodsDetailActivity.this, 80));
        } else if (viewId == R.id.iv_share) {
            Map<String, Object> map = new HashMap<>();
            map.put("shareTarget", "product");
            map.put("shareTargetId", id);
            // Share data for target "product" and this id is requested; the reply arrives in
            // showShare.
            mPresenter.share(map);
        } else if (viewId == R.id.ll_benefit_service) {
            if (comGoodsDetailBean == null) {
                return;
            }
            TrackOrderBean trackOrderBean = new TrackOrderBean(comGoodsDetailBean.getProduct().getName(), comGoodsDetailBean.getProduct().getPrice(),
                    comGoodsDetailBean.getProduct().getSubTitle(), comGoodsDetailBean.getProduct().getPic(), id);
            Bundle bundle = new Bundle();
            bundle.putParcelable("trackOrderBean", trackOrderBean);
            startActivity(ServiceActivity.class, bundle);
        } else if (viewId == R.id.tvQuickBuy) {
            showCardDialog();
        } else if (viewId == R.id.ll_fav) {//商品收藏
            if (comGoodsDetailBean == null) {
                return;
            }

            // Sends the opposite of the current flag: an interest of 1 requests 0 (remove), and
            // any other value requests 1 (add).
            mPresenter.addCancelFav(comGoodsDetailBean.getProduct().getId(), comGoodsDetailBean.getIsInterest() == 1 ? 0 : 1);

        }

    }

    /**
     * 立即购买
     */
    private void directBuy(long skuId, int stock) {
        // Stops with a message when the quantity is below the product's minimum order.
        if (!isMoreMiniQuantity(stock)) {
            return;
        }
        // Type 1 and productId are always sent. The SKU id and the stock argument, passed on as
        // the quantity, are added only once a SKU has been chosen.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putLong("productId", id);
        if (sku != null) {
            bundle.putLong("productSkuId", skuId);
            bundle.putLong("quantity", stock);
        }
        startActivity(AffirmOrderActivity.class, bundle);
    }

    @Override
    public void getComGoodsDetailSuccess(ComGoodsDetailBean comGoodsDetailBean) {

        // A null response is ignored and the page keeps whatever it showed before.
        if (comGoodsDetailBean == null) {
            return;
        }
        this.comGoodsDetailBean = comGoodsDetailBean;
        ComGoodsDetailBean.ProductBean product = comGoodsDetailBean.getProduct();
        this.pic = comGoodsDetailBean.getProduct().getPic();

        //商品来源（同钱）
        product.getSyncSource();

        // An empty or null source counts as a regular product. The branch swaps the cart-and-buy
        // bar for the benefits quick-buy bar and sets the flag that later clicks use.
        if (!TextUtils.isEmpty(product.getSyncSource()) && product.getSyncSource().equals("tongqian")) {
            isTongQian = true;
            clBottom.setVisibility(View.GONE);
            clBenefitsBottom.setVisibility(View.VISIBLE);
        } else {
            isTongQian = false;
            clBottom.setVisibility(View.VISIBLE);
            clBenefitsBottom.setVisibility(View.GONE);
        }

        initBanner(product.getAlbumPics());
        //初始化商品的值
        tvPrice.setText("\u00a5" + product.getPrice());


        if (!TextUtils.isEmpty(product.getSubTitle())) {
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(product.getSubTitle());
        } else {
            tvIntro.setVisibility(View.GONE);
        }
        if (product.getTags() != null && product.getTags().size() > 0) {
            flexTag.setVisibility(View.VISIBLE);
            ViewUtils.setTags(ComGoodsDetailActivity.this, flexTag, product.getTags());
        } else {
            flexTag.setVisibility(View.GONE);
        }
        tvTitle.setText(product.getName());
        // Only ever sets the flag to true; an empty or null stock list leaves it unchanged.
        if (comGoodsDetailBean.getSkuStockList() != null && comGoodsDetailBean.getSkuStockList() != null && comGoodsDetailBean.getSkuStockList().size() > 0) {
            isHaveSKU = true;
        }
        // Reads the goodsdetail.html asset line by line. The lines are joined with no newline
        // characters between them.
        try (InputStream open = getResources().getAssets().open("goodsdetail.html");
             InputStreamReader inputStreamReader = new InputStreamReader(open, "UTF-8");
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            String detailMobileHtml = product.getDetailMobileHtml();
            // 用商品详情html替换模板中的占位符
            mWebView.loadData(sb.toString().replace("html_content", detailMobileHtml), "text/html", "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断是否上架 0->下架；1->上架
        if (isTongQian) {
            // An off-shelf benefit product disables the SKU row and quick buy, shows the status
            // label and greys the button. Otherwise all of these are restored.
            if (product.getPublishStatus() == 0) {
                clGoodsSku.setClickable(false);
                tvPublishStatus.setVisibility(View.VISIBLE);
                tvQuickBuy.setClickable(false);
                tvQuickBuy.setBackground(getResources().getDrawable(R.drawable.shape_detail_no_stamp_buy));
            } else {
                clGoodsSku.setClickable(true);
                tvPublishStatus.setVisibility(View.GONE);
                tvQuickBuy.setClickable(true);
                tvQuickBuy.setBackground(getResources().getDrawable(R.drawable.shape_ff5925_ff2826_radius6));
            }
        } else {
            // The same switch for regular products applies to the SKU row, add-to-cart (text
            // colour and background) and buy buttons.
            if (product.getPublishStatus() == 0) {
                clGoodsSku.setClickable(false);
                tvPublishStatus.setVisibility(View.VISIBLE);
                btnAddcar.setClickable(false);
                btnAddcar.setTextColor(getResources().getColor(R.color.color_C4C4C4));
                btnAddcar.setBackground(getResources().getDrawable(R.drawable.shape_detail_no_addcar));
                btnBuy.setClickable(false);
                btnBuy.setBackground(getResources().getDrawable(R.drawable.shape_detail_no_buy));
            } else {
                clGoodsSku.setClickable(true);
                tvPublishStatus.setVisibility(View.GONE);
                btnAddcar.setClickable(true);
                btnAddcar.setBackground(getResources().getDrawable(R.drawable.shape_detail_addcar));
                btnBuy.setClickable(true);
                btnBuy.setBackground(getResources().getDrawable(R.drawable.shape_detail_buy));
            }
        }

        // Icon and counter start from the loaded interest flag and the product's interest number.
        resetFavStatus(comGoodsDetailBean.getIsInterest(), comGoodsDetailBean.getProduct().getInterestNumber());

    }

    /**
     * The selected icon state and counter colour follow isInterest. The count is shown only when
     * positive, so (1, 0) gives a selected icon with no number.
     */
    private void resetFavStatus(int isInterest, int interestNumber) {
        if (isInterest == 1) {
            ivFav.setSelected(true);
            if (interestNumber > 0) {
                tvFavNum.setVisibility(View.VISIBLE);
                tvFavNum.setText("" + interestNumber);
            } else {
                tvFavNum.setVisibility(View.GONE);
            }
            tvFavNum.setTextColor(getResources().getColor(R.color.color_FF2E00));
        } else {
            ivFav.setSelected(false);
            if (interestNumber > 0) {
                tvFavNum.setVisibility(View.VISIBLE);
                tvFavNum.setText("" + interestNumber);
            } else {
                tvFavNum.setVisibility(View.GONE);
            }
            tvFavNum.setTextColor(getResources().getColor(R.color.color_C4C4C4));
        }
    }

    /**
     * The comma-separated album list drives the banner, and its first entry becomes picUrl. A
     * string of only commas, such as ",", splits to zero elements, so no adapter is set.
     */
    private void initBanner(String albumPics) {
        if (!TextUtils.isEmpty(albumPics)) {
            String[] split = albumPics.split(",");
            if (split.length > 0) {
                picUrl = split[0];
                //设置BannerComAdapter
                BannerComAdapter bannerComAdapter = new BannerComAdapter(ComGoodsDetailActivity.this, Arrays.asList(split), true);
                banner.setAdapter(bannerComAdapter);
                banner.setIndicator(new NumIndicator(ComGoodsDetailActivity.this));
                banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, (int) BannerUtils.dp2px(20), (int) BannerUtils.dp2px(20)));
                banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(12));
                banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
                banner.setIndicatorRadius(50);
                // Turns off automatic page turning; pages change only by swiping.
                banner.isAutoLoop(false);

            }

        }
    }


    /**
     * SKU data is converted only when the dialog is first built, so a later reload does not change
     * the options it shows.
     */
    private void showSkuDialog() {
        if (comGoodsDetailBean == null) {
            return;
        }
        //有开发包帮助我们完成商品规格选择，这样我们只需要关心：
        //商品布局、选中商品规格后Sku的操作
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setData(conversionSKUData(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(int type, Sku sku, int stock) {
                    ComGoodsDetailActivity.this.sku = sku;
                    // Type 0 adds the chosen SKU to the cart and writes its attribute values, each
                    // followed by a space, to the specification row, such as "Red XL ". Type 1
                    // goes straight to ordering.
                    if (type == 0) {
                        ComGoodsDetailActivity.this.addShopCar(sku.getId(), stock);
                        StringBuilder stringBuilder = new StringBuilder();
                        List<SkuAttribute> attributes = sku.getAttributes();
                        if (attributes != null && attributes.size() > 0) {
                            for (int i = 0; i < attributes.size(); i++) {
                                stringBuilder.append(attributes.get(i).getValue()).append(" ");
                            }
                            tvSpecification.setText(stringBuilder.toString());
                        }
                    } else if (type == 1) {
                        ComGoodsDetailActivity.this.directBuy(sku.getId(), stock);
                    }
                }
            });
        }
        dialog.show();
    }

    //判断是否达到起订量
    private boolean isMoreMiniQuantity(int quantity) {
        // The minimum is a string parsed as a double. An empty or unparseable value lets any
        // quantity pass. With "3" and quantity 2, the message shows 3 and false is returned.
        if (!TextUtils.isEmpty(comGoodsDetailBean.getProduct().getMiniOrderQuantity())) {
            try {
                double miniOrderQuantity = Double.parseDouble(comGoodsDetailBean.getProduct().getMiniOrderQuantity());
                if (quantity < miniOrderQuantity) {
                    showMsg("该商品最小起订量为" + (int) miniOrderQuantity + "件");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            List<Object> objects = new ArrayList<>();
            objects.add(img);
            new XPopup.Builder(context).asImageViewer(null, 0,
                    objects, false, true,
                    -1, -1, -1,
                    false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new PopImageLoader()).show();

        }

    }

    private void addShopCar(int stock) {
        mPresenter.addShopCar(id, -1L, stock);
    }

    /**
     * The parameter id is the SKU id, while this.id is the product id; both go to the presenter.
     */
    private void addShopCar(long id, int stock) {
        mPresenter.addShopCar(this.id, id, stock);

    }


    /**
     * Builds the picker's product-level data: name, main picture, product price, unit, stock, and
     * a label joining weight in kg with the product serial, plus the per-SKU list.
     */
    private SkuProductBean conversionSKUData() {
        SkuProductBean dataBean = new SkuProductBean();
        ComGoodsDetailBean.ProductBean product = comGoodsDetailBean.getProduct();
        dataBean.setName(comGoodsDetailBean.getProduct().getName());
        dataBean.setMainImage(product.getPic());
        dataBean.setSellingPrice(product.getPrice());
        dataBean.setMeasurementUnit(product.getUnit());
        dataBean.setProductNo("重量:" + product.getWeight() + "kg" + " " + "编号:" + product.getProductSn());
        dataBean.setStockQuantity(product.getStock());
        dataBean.setSkus(conversionSKU(product));
        return dataBean;
    }

    /**
     * 显示办卡底部弹框
     */
    private void showCardDialog() {
        // Does nothing until the detail has loaded. Only selections with positive stock continue
        // to ordering.
        if (this.comGoodsDetailBean != null) {
            if (stampBottomDialog == null) {
                stampBottomDialog = new StampBottomDialog(this, comGoodsDetailBean);
            }
            //弹窗
            new XPopup.Builder(this).autoOpenSoftInput(false).autoFocusEditText(false).asCustom(stampBottomDialog).show();
            // The listener is set again on every opening and replaces the previous one.
            stampBottomDialog.setOnSkuSelectInterface(new StampBottomDialog.OnSkuSelectInterface() {
                @Override
                public void onSelect(int skuId, String rechargeType, String rechargeNumber, int stock) {
                    if (stock > 0) {
                        directBenefitBuy(skuId, stock, rechargeType, rechargeNumber);

                    }

                }
            });
        }
    }

    /**
     * 福利商品直接购买
     */
    private void directBenefitBuy(long skuId, int stock, String rechargeType, String rechargeNumber) {
        //判断是否达到起订量
        if (!isMoreMiniQuantity(stock)) {
            return;
        }
        // Unlike directBuy, the SKU id and quantity are always included, together with the
        // recharge type and number chosen in the card dialog.
        Bundle bundle = new Bundle();
        bundle.putLong("productId", id);
        bundle.putLong("productSkuId", skuId);
        bundle.putLong("quantity", stock);
        bundle.putString("rechargeType", rechargeType);
        bundle.putString("rechargeNumber", rechargeNumber);
        startActivity(ConfirmOrderActivity.class, bundle);
    }


    /**
     * Makes one Sku per stock entry, with its own id, price, stock and SKU code, and shares the
     * product picture and weight. With no stock list it returns an empty list and builds a
     * product-level Sku instead.
     */
    private List<Sku> conversionSKU(ComGoodsDetailBean.ProductBean product) {
        List<Sku> skuList = new ArrayList<>();
        List<ComGoodsDetailBean.StockList> skuStockList = comGoodsDetailBean.getSkuStockList();
        if (skuStockList != null && skuStockList.size() > 0) {

            for (int i = 0; i < skuStockList.size(); i++) {
                ComGoodsDetailBean.StockList stockList = skuStockList.get(i);
                Sku sku = new Sku();
                sku.setId(stockList.getId());
                sku.setMainImage(comGoodsDetailBean.getProduct().getPic());
                sku.setSellingPrice(skuStockList.get(i).getPrice());
                sku.setStockQuantity(skuStockList.get(i).getStock());
                sku.setProductNo("重量:" + product.getWeight() + "kg" + " " + "编号:" + skuStockList.get(i).getSkuCode());
                String spData = stockList.getSpData();
                if (!TextUtils.isEmpty(spData)) {
                    // spData must be a JSON array matching SkuAttribute. A JSON syntax error makes
                    // Gson throw, and nothing here catches it.
                    List<SkuAttribute> attributess = new Gson().fromJson(spData, new TypeToken<List<SkuAttribute>>() {
                    }.getType());
                    sku.setAttributes(attributess);

                }

                skuList.add(sku);
            }
        } else {
            Sku sku = new Sku();
            sku.setSellingPrice(comGoodsDetailBean.getProduct().getPrice());
            sku.setStockQuantity(comGoodsDetailBean.getProduct().getStock());
            // When called while the picker is being built, the dialog field is already assigned,
            // so this fallback SKU becomes its selection.
            if (this.dialog != null) {
                this.dialog.setSelectedSku(sku);
            }
        }
        return skuList;
    }

    /**
     * After the base class handles the restart, the login screen is opened.
     */
    @Override
    public void restart() {
        super.restart();
        startActivity(LoginActivity.class);
    }

    @Override
    public void addShopCarSuccess() {
        showMsg("添加购物车成功");
        // Posts RxShopcar on RxBus so other screens can react to the cart change.
        RxBus.getDefault().post(new RxShopcar());

    }

    @Override
    public void showShare(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        shareBean.setShareUrl(shareBean.getShareUrl());
        // When the detail is loaded, the title, description and poster are taken from the product
        // name, subtitle and main picture instead of the server values.
        if (comGoodsDetailBean != null) {
            shareBean.setTitle(comGoodsDetailBean.getProduct().getName());
            shareBean.setDesc(comGoodsDetailBean.getProduct().getSubTitle());
            shareBean.setPosterUrl(pic);
        }
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this, shareBean);
        shareBottomDialog.showBottomDialog();
    }

    @Override
    public void addCancelFavSuccess(AddCancelGoodsFavBean bean, int isInterest) {
        // The bean's flag is updated first so the next favourite click sends the opposite value.
        // The counter comes from the server count, and GoodsFavChangeEvent lets other screens
        // update the same product.
        comGoodsDetailBean.setIsInterest(isInterest);
        resetFavStatus(isInterest, bean.getCount());
        if (isInterest == 1) {
            showMsg("添加成功，可在“我的——我的关注”查看和管理商品哦~");
        }
        EventBus.getDefault().post(new GoodsFavChangeEvent(comGoodsDetailBean.getProduct().getId(), isInterest, bean.getCount()));
    }

    /**
     * Runs on the main thread when an RxLogin event is posted and reloads the detail for the
     * current id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxLogin login) {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //监听手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!App.getMainStart()) {
                startActivity(MainActivity.class);
                finish();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
