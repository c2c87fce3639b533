package com.ixmenix.employeebenefitpurchase.module.home;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.Message;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ComUtils;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.utils.UpdateAppUtils;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.HomeBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeFindAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeFindTypeAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeHotTagAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeTwelvePlateAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorClassesAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBannerVideoBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.UpdateAppBean;
import com.ixmenix.employeebenefitpurchase.event.NewServerMessageEvent;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.find.FindListActivity;
import com.ixmenix.employeebenefitpurchase.module.find.detail.FindDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.home.newproduct.HomeBottomNewProductFragment;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.message.MessageActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.zxing.ZxingActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.util.BannerJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CenterLayoutManager;
import com.ixmenix.employeebenefitpurchase.view.HomeCenterDialog;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<HomeContract.Presenter> implements HomeContract.IView {


    @BindView(R.id.iv_adv)
    AppCompatImageView ivAdv;

    @BindView(R.id.iv_promotion)
    AppCompatImageView ivPromotion;

    @BindView(R.id.mHomeSpikeView)
    HomeSpikeView mHomeSpikeView;

    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.banner3)
    Banner banner3;
    @BindView(R.id.banner4)
    Banner banner4;
    @BindView(R.id.video_promotion)
    AliyunVodPlayerView videoPromotion;

    @BindView(R.id.ll_adv)
    LinearLayout llAdv;
    @BindView(R.id.rv_hot_tags)
    RecyclerView rvHotTags;
    @BindView(R.id.seed_class)
    RvSeedView seedClass;
    @BindView(R.id.banner_type)
    TransformersRecyclerView bannerType;
    @BindView(R.id.cl_08)
    ConstraintLayout cl08;
    @BindView(R.id.ll_08)
    LinearLayout ll08;
    @BindView(R.id.iv_promotion_0)
    AppCompatImageView ivPromotion0;
    @BindView(R.id.iv_promotion_1)
    AppCompatImageView ivPromotion1;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_find)
    RecyclerView rvFind;
    @BindView(R.id.rv_find_type)
    RecyclerView rvFindType;

    @BindView(R.id.tv_find_more)
    AppCompatTextView tvFindMore;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.iv_message)
    AppCompatImageView ivMessage;
    @BindView(R.id.tv_message_num)
    AppCompatTextView tvMessageNum;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.cl_banner)
    CardView clBanner;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_server)
    AppCompatImageView ivServer;
    @BindView(R.id.cl_server)
    ConstraintLayout clServer;
    @BindView(R.id.mViewPager)
    ViewPager mBottomViewPager;
    @BindView(R.id.rv_hot_tags_layer)
    RecyclerView rvHotTagsLayer;
    @BindView(R.id.ll_bottom_new_product)
    LinearLayout llBottomNewProduct;
    @BindView(R.id.tv_notify_num)
    AppCompatTextView tvNotifyNum;
    @BindView(R.id.ll_twelvePlate)
    LinearLayout llTwelvePlate;
    @BindView(R.id.rv_twelvePlate)
    RecyclerView rvTwelvePlate;
    @BindView(R.id.ll_tip_labs)
    LinearLayout llTipLabs;
    @BindView(R.id.tv_twelvePlate_title)
    AppCompatTextView tvTwelvePlateTitle;
    @BindView(R.id.tv_twelvePlate_subTitle)
    AppCompatTextView tvTwelvePlateSubTitle;
    @BindView(R.id.tv_popularity_more)
    AppCompatTextView tvPopularityMore;
    @BindView(R.id.tv_twelvePlate_more)
    AppCompatTextView tvTwelvePlateMore;
    @BindView(R.id.iv_wechat)
    AppCompatImageView ivWechat;
    @BindView(R.id.iv_house)
    AppCompatImageView ivHouse;
    @BindView(R.id.cl_promotion)
    ConstraintLayout clPromotion;
    @BindView(R.id.cl_promotion_video)
    CardView clPromotionVideo;


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        verionCode = ComUtils.versionCode();
        rvFind.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFindType.setLayoutManager(manager);
        initAdvVideoView();
        EventBus.getDefault().register(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        hotTagsManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotTagsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTags.setLayoutManager(hotTagsManager);
        hotTagsManagerLayer = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotTagsManagerLayer.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTagsLayer.setLayoutManager(hotTagsManagerLayer);

        clBanner.post(new Runnable() {
            @Override
            public void run() {
                videoHeight = clBanner.getHeight();
            }
        });

        topHeight = DensityUtil.dip2px(getContext(), 50);
        bottomHeight = DensityUtil.dip2px(getContext(), 51);

        initNewProductPageHeight();
        llTop.post(new Runnable() {
            @Override
            public void run() {
                hotTagPositionY = llTop.getHeight();
            }
        });

    }


    private int homeBannerPosition;

    private void initNewProductPageHeight() {
        ViewGroup.LayoutParams layoutParams = mBottomViewPager.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - topHeight - bottomHeight;
        mBottomViewPager.setLayoutParams(layoutParams);
    }


    @Override
    protected int contentResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreStateFromArguments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateToArguments();
    }

    private void saveStateToArguments() {
        if (getView() != null)
            savedState = saveState();
        if (savedState != null && getArguments() != null) {
            Bundle b = getArguments();
            b.putBundle("internalSavedViewState8954201239547", savedState);
        }
    }

    private Bundle saveState() {
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    Bundle savedState;

    private boolean restoreStateFromArguments() {
        Bundle b = getArguments();
        if (getArguments() != null)
            savedState = b.getBundle("internalSavedViewState8954201239547");
        if (savedState != null) {
            restoreState();
            return true;
        }
        return false;
    }

    private void restoreState() {
        if (savedState != null) {
            onRestoreState(savedState);
        }
    }


    private void onRestoreState(Bundle savedInstanceState) {
        canPlay = savedInstanceState.getBoolean("canPlay");
        advCanPlay = savedInstanceState.getBoolean("advCanPlay");
        isHidden = savedInstanceState.getBoolean("isHidden");

    }


    private void onSaveState(Bundle outState) {
        outState.putBoolean("canPlay", canPlay);
        outState.putBoolean("advCanPlay", advCanPlay);
        outState.putBoolean("isHidden", isHidden);

    }


    private boolean canSCroll;

    @Override
    protected void initData() {
        UserManager.getInstance().editShipAddressId(-1);
        UserManager.getInstance().editShipAddress(null);
        UserManager.getInstance().editReqShipFinished(false);
        mPresenter.getAddressList();
    }

    private int hotTagPositionY;

    @Override
    protected void initEvent() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    llTop.setBackgroundColor(getResources().getColor(R.color.color_FB8D6B));
                    int[] ints = new int[2];
                    rvHotTags.getLocationOnScreen(ints);
                    int heightPixels = ints[1];
                    if (hotTagPositionY > heightPixels) {
                        rvHotTagsLayer.setVisibility(View.VISIBLE);
                        if (homeBottomNewProductFragment != null) {
                            canSCroll = true;
                            homeBottomNewProductFragment.setEnableScroll(true);
                        }
                    } else {
                        rvHotTagsLayer.setVisibility(View.GONE);
                        if (homeBottomNewProductFragment != null) {
                            canSCroll = false;
                            homeBottomNewProductFragment.setEnableScroll(false);
                        }
                    }
                } else {
                    llTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                if (getCurrentBannerBean() != null) {
                    AliyunVodPlayerView playerView = getCurrentBannerBean().getPlayerView();
                    if (playerView != null) {
                        if (scrollY > videoHeight + topHeight) {
                            if (playerView.isPlaying()) {
                                canPlay = false;
                                resetCurrentBannerVideoStatus(1);
                            }
                        }
                    }
                }
                Rect rect = new Rect();
                videoPromotion.getGlobalVisibleRect(rect);
                if (rect.top - topHeight < 0 && rect.bottom - topHeight < 0) {
                    videoPromotion.pause();
                }

            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                releaseAllBannerVideo();
                mPresenter.getHomeContent();
                mPresenter.getSingleLineBar("home", 0L);
                mSmartRefreshLayout.finishRefresh();
            }
        });

        if (UserManager.getInstance().getLogin()) {
            if (EMClient.getInstance().isLoggedInBefore()) {
                ChatClient.getInstance().chatManager().addMessageListener(messageListener);
            }
        }
    }

    private int verionCode;

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("os", "android");
        params.put("clientType", "user");
        params.put("version", verionCode);
        mPresenter.updateApp(params);
        mPresenter.getHomeContent();
        mPresenter.getModifyMsgNum();
        mPresenter.getSingleLineBar("home", 0L);
    }

    @OnClick({R.id.cl_search, R.id.iv_message, R.id.tv_find_more, R.id.cl_server,
            R.id.iv_wechat, R.id.iv_adv, R.id.tv_popularity_more, R.id.view_scan})
    public void onViewClicked(View view) {
        int resID = view.getId();
        if (resID == R.id.cl_search) {
            startActivity(ShopSearchActivity.class);
        } else if (resID == R.id.iv_message) {
            if (UserManager.getInstance().getLogin()) {
                startActivity(MessageActivity.class, 110);
            } else {
                startActivity(LoginActivity.class);
            }
        } else if (resID == R.id.tv_find_more) {
            startActivity(FindListActivity.class);
        } else if (resID == R.id.cl_server) {
            if (UserManager.getInstance().getLogin()) {
                startActivity(ServiceActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        } else if (resID == R.id.iv_wechat) {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("wechat", wechatId);
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast("客服微信号已复制，请到微信添加好友");
        } else if (resID == R.id.iv_adv) {
            // the ad image gets its own click listener in initAd6View
        } else if (resID == R.id.tv_popularity_more) {
            Bundle bundle = new Bundle();
            startActivity(CommClassifyTwoActivity.class, bundle);
        } else if (resID == R.id.view_scan) {
            if (UserManager.getInstance().getLogin()) {
                zxing();
            } else {
                startActivity(LoginActivity.class);
            }
        }
    }


    private void zxing() {
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            startActivity(ZxingActivity.class);
                        } else {
                            ToastUtils.showToast("请开启相关权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private String wechatId;
    private HomeBean homeBean;

    @Override
    public void getHomeContentSuccess(HomeBean bean) {
        if (bean == null) {
            return;
        }
        homeBean = bean;
        wechatId = bean.getWechatServiceAccount();
        List<BannerBean> ad01 = bean.getHomeAd01();
        if (ad01 != null) {
            initBanner(ad01);
        }
        List<BannerBean> ad02 = bean.getHomeAd02();
        if (ad02 != null) {
            initAd234Banner(banner2, ad02);
        }
        List<BannerBean> ad03 = bean.getHomeAd03();
        if (ad03 != null) {
            initAd234Banner(banner3, ad03);
        }
        List<BannerBean> ad04 = bean.getHomeAd04();
        if (ad04 != null) {
            initAd234Banner(banner4, ad04);
        }
        BannerBean ad05 = bean.getHomeAd05();
        if (ad05 != null) {
            initAd5Ad7View(ivPromotion, ad05);
        } else {
            ivPromotion.setVisibility(View.GONE);
        }
        List<BannerBean> ad08 = bean.getHomeAd08();
        if (ad08 != null && !ad08.isEmpty()) {
            ll08.setVisibility(View.VISIBLE);
            cl08.setVisibility(View.VISIBLE);
            initAd8View(ad08);
        } else {
            ll08.setVisibility(View.GONE);
            cl08.setVisibility(View.GONE);
        }
        BannerBean ad07 = bean.getHomeAd07();
        if (ad07 != null) {
            initAd5Ad7View(ivHouse, ad07);
        } else {
            ivHouse.setVisibility(View.GONE);
        }

        List<CategoryOneListBean> category = bean.getProductCategoryList();
        if (category != null) {
            initProductCategory(category);
        }
        List<HomeBean.ArticleCategoryListBean> articleCategoryList = bean.getArticleCategoryList();
        if (articleCategoryList != null) {
            initFindType(articleCategoryList);
        }
        List<HomeBean.ArticleListBean> articleList = bean.getArticleList();
        if (articleList != null) {
            initFindList(articleList);
        }

        List<String> hotTagList = bean.getHotTagList();
        List<Fragment> fragmentList;
        if (hotTagList != null && hotTagList.size() > 0) {
            mBottomViewPager.setVisibility(View.VISIBLE);
            HomeHotTagAdapter homeHotTagAdapter = new HomeHotTagAdapter(getActivity(), hotTagList);
            rvHotTags.setAdapter(homeHotTagAdapter);
            rvHotTagsLayer.setAdapter(homeHotTagAdapter);
            homeHotTagAdapter.notifyDataSetChanged();
            fragmentList = new ArrayList<>();
            for (int i = 0; i < hotTagList.size(); i++) {
                fragmentList.add(HomeBottomNewProductFragment.getInstance(hotTagList.get(i)));
            }

            if (fragmentList.size() > 0) {
                homeBottomNewProductFragment = (HomeBottomNewProductFragment) fragmentList.get(0);
            }
            FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), fragmentList);
            mBottomViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mBottomViewPager.setOffscreenPageLimit(3);
            homeHotTagAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<String>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View view, int position, String entity) {
                    mBottomViewPager.setCurrentItem(position);
                }
            });
            mBottomViewPager.clearOnPageChangeListeners();
            mBottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    homeBottomNewProductFragment = (HomeBottomNewProductFragment) fragmentList.get(position);
                    homeBottomNewProductFragment.setEnableScroll(canSCroll);
                    homeHotTagAdapter.setSelectIndex(position);
                    homeHotTagAdapter.notifyDataSetChanged();
                    hotTagsManager.smoothScrollToPosition(rvHotTags, new RecyclerView.State(), position);
                    hotTagsManagerLayer.smoothScrollToPosition(rvHotTagsLayer, new RecyclerView.State(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            mBottomViewPager.setVisibility(View.GONE);
        }


        HomeBean.TwelvePlate twelvePlate = bean.getTwelvePlate();
        if (twelvePlate != null) {
            llTwelvePlate.setVisibility(View.VISIBLE);
            tvTwelvePlateTitle.setText(twelvePlate.getTitle());
            tvTwelvePlateSubTitle.setText(twelvePlate.getSubTitle());
            if (twelvePlate.getItemList() != null && twelvePlate.getItemList().size() > 0) {
                List<HomeBean.TwelvePlate.ItemListBean> itemList = twelvePlate.getItemList();
                if (itemList != null && itemList.size() >= 0) {
                    rvTwelvePlate.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    HomeTwelvePlateAdapter adapter = new HomeTwelvePlateAdapter(getActivity(), twelvePlate.getItemList());
                    rvTwelvePlate.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<HomeBean.TwelvePlate.ItemListBean>() {
                        @Override
                        public void onItemClick(BaseListAdapter adapter, View view, int position, HomeBean.TwelvePlate.ItemListBean entity) {
                            if (!TextUtils.isEmpty(entity.getTempUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", entity.getTempUrl());
                                bundle.putString("title", entity.getTitle());
                                startActivity(WebActivity.class, bundle);
                            } else {
                                String jumpType = entity.getJumpType();
                                if ("productCategory".equals(jumpType)) {
                                    CategoryJump.goType(getActivity(), entity.getProductCategoryId(), "", "");
                                } else if ("product".equals(jumpType)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("id", entity.getProductId());
                                    startActivity(ComGoodsDetailActivity.class, bundle);
                                } else if ("productListByTag".equals(jumpType)) {
                                    Bundle bundle = new Bundle();
                                    if (TextUtils.isEmpty(entity.getTagName())) {
                                        return;
                                    }
                                    bundle.putString("tagName", entity.getTagName());
                                    startActivity(CommClassifyTwoActivity.class, bundle);
                                }
                            }
                        }
                    });
                }
            }
            tvTwelvePlateMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).switchLab(1);
                    }
                }
            });

        } else {
            llTwelvePlate.setVisibility(View.GONE);
        }
    }

    private HomeBottomNewProductFragment homeBottomNewProductFragment;
    CenterLayoutManager hotTagsManager;
    CenterLayoutManager hotTagsManagerLayer;
    private int topHeight;
    private int bottomHeight;
    private int videoHeight;


    private boolean isUpdate;

    @Override
    public void showUpdate(UpdateAppBean bean) {
        if (bean != null) {
            String mark = bean.getMark();
            if ("upToDate".equals(mark)) {
                mPresenter.getActionPop("");
                return;
            }
            boolean isForce = false;
            if ("recommend".equals(mark)) {
                isForce = false;
            } else if ("must".equals(mark)) {
                isForce = true;
            }
            if (bean.getLatest() != null) {
                isUpdate = true;
                int version = bean.getLatest().getVersion();
                String url = bean.getLatest().getUrl();
                String description = bean.getLatest().getDescription();
                String versionName = "V" + bean.getLatest().getName();
                UpdateAppUtils.from(getActivity())
                        .serverVersionCode(version)
                        .serverVersionName("")
                        .apkPath(url)
                        .showNotification(true, R.mipmap.icon_logo)
                        .updateInfo(description)
                        .versionStr(versionName)
                        .downloadBy(UpdateAppUtils.DOWNLOAD_BY_APP)
                        .isForce(isForce)
                        .setUpdateInterface(new UpdateAppUtils.UpdateInterface() {
                            @Override
                            public void dismiss() {
                                mPresenter.getActionPop("");
                            }
                        })
                        .update();
            }

        } else {
            mPresenter.getActionPop("");
        }
        if (isUpdate) {
            resetCurrentBannerVideoStatus(1);
        }
    }

    @Override
    public void showVideo(AliVedioBean bean) {
    }

    @Override
    public void showAdvVideo(AliVedioBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getVideoMeta() != null) {
            videoPromotion.setVisibility(View.VISIBLE);
            ivAdv.setVisibility(View.GONE);
            requestSts(videoPromotion, bean.getVideoMeta().getVideoId(), bean.getPlayAuth());
            videoPromotion.setCoverUri(bean.getVideoMeta().getCoverURL());
        }
    }

    @Override
    public void showDespose(int desposeNum) {
        UserManager.getInstance().editDespose(desposeNum);
    }

    @Override
    public void showModifyNum(CommBean bean) {
        if (bean == null) {
            tvNotifyNum.setVisibility(View.GONE);
            return;
        }
        int lossNum = bean.getUnreadNumber();
        if (lossNum > 0) {
            tvNotifyNum.setVisibility(View.VISIBLE);
            tvNotifyNum.setText(lossNum + "");
        } else {
            tvNotifyNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getActionPopSuccess(List<BannerBean> bean) {
        if (bean == null) {
            return;
        }
        showActionPop(bean);
    }

    @Override
    public void getSingleLineBarSuccess(ProductEntity entity) {
        if (entity == null) {
            mHomeSpikeView.setVisibility(View.GONE);
        } else {
            mHomeSpikeView.initView(entity.getSingleLineBarDetails());
        }

    }

    @Override
    public void getAddressListSuccess(List<AddressBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            AddressBean bean;
            for (int i = 0; i < beanList.size(); i++) {
                bean = beanList.get(i);
                if (bean.getDefaultStatus() == 1) {
                    UserManager.getInstance().editShipAddressId(bean.getId());
                    String provinceName = TextUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName();
                    String cityName = TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName();
                    String regionName = TextUtils.isEmpty(bean.getRegionName()) ? "" : bean.getRegionName();
                    String address = provinceName + "," + cityName + "," + regionName;
                    UserManager.getInstance().editShipAddress(address);
                    UserManager.getInstance().editReqShipFinished(true);
                    return;
                }
            }
        }
        UserManager.getInstance().editShipAddressId(-1);
        UserManager.getInstance().editShipAddress(null);
        UserManager.getInstance().editReqShipFinished(true);
    }

    HomeCenterDialog dialog;

    private void showActionPop(List<BannerBean> bannerBeanList) {
        if (bannerBeanList != null && bannerBeanList.size() != 0 && dialog == null) {
            dialog = new HomeCenterDialog(getActivity(), bannerBeanList);
            isUpdate = true;
            dialog.show();
            dialog.setOnClickListener(new HomeCenterDialog.OnClickListener() {
                @Override
                public void onClose() {
                    isUpdate = false;
                    dialog.dismiss();
                }

                @Override
                public void onDetail() {
                    BannerJump.jump(getActivity(), bannerBeanList.get(0));
                    dialog.dismiss();
                }
            });
        }
        if (isUpdate) {
            resetCurrentBannerVideoStatus(1);
        }
    }


    private HomeBannerAdapter homeBannerAdapter;

    private void initBanner(List<BannerBean> bannerBeans) {
        if (bannerBeans != null && bannerBeans.size() > 0) {
            if (!TextUtils.isEmpty(wechatId)) {
                ivWechat.setVisibility(View.VISIBLE);
            } else {
                ivWechat.setVisibility(View.GONE);
            }
            homeBannerAdapter = new HomeBannerAdapter(getActivity(), bannerBeans, isUpdate, 2);
            banner.setAdapter(homeBannerAdapter, false);
            banner.setBannerGalleryEffect(11, 5);
            banner.setIndicator(new RectangleIndicator(getActivity()));
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(14));
            banner.setIndicatorNormalColor(getResources().getColor(R.color.color_59FFFFFF));
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(14));
            banner.setIndicatorSelectedColor(getResources().getColor(R.color.color_FFFFFF));
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(10), BannerUtils.dp2px(8)));
            banner.setIndicatorRadius(50);
            banner.setLoopTime(5000);
            banner.isAutoLoop(true);
            if (bannerBeans.size() >= 2) {
                homeBannerPosition = 1;
                banner.setCurrentItem(1);
            }

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    homeBannerPosition = position;
                    Map<String, HomeBannerVideoBean> players = homeBannerAdapter.getPlayers();
                    for (String key : players.keySet()
                    ) {
                        HomeBannerVideoBean homeBannerVideoBean = players.get(key);
                        if (homeBannerVideoBean != null) {
                            AliyunVodPlayerView aliyunVodPlayerView = homeBannerVideoBean.getPlayerView();
                            if (aliyunVodPlayerView != null) {
                                aliyunVodPlayerView.pause();
                                aliyunVodPlayerView.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (aliyunVodPlayerView.isPlaying()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("palyAuth", homeBannerVideoBean.getPlayAuth());
                                            bundle.putString("videoId", homeBannerVideoBean.getVideoId());
                                            bundle.putInt("position", homeBannerVideoBean.getPlayerView().getHomePosition());
                                            bundle.putFloat("voice", homeBannerVideoBean.getPlayerView().getCurrentVolume());
                                            startActivity(HomeBigVideoActivity.class, bundle, 101);
                                        } else {
                                            homeBannerVideoBean.getPlayerView().showHomeControl();
                                        }
                                    }
                                });
                                aliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
                                    @Override
                                    public void onPlayBtnClick(int playState) {
                                        if (playState == 3) {
                                            canPlay = false;
                                        } else if (playState == 4 || playState == 2) {
                                            canPlay = true;
                                            if (videoPromotion != null) {
                                                advCanPlay = false;
                                                videoPromotion.pause();
                                            }
                                        }
                                    }
                                });
                            }
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            homeBannerAdapter.setOnBannerItemClick(new HomeBannerAdapter.OnBannerItemClick() {
                @Override
                public void onItemClick(BannerBean beans) {
                    bannerJump(beans);
                }

                @Override
                public void onLoadComplete() {
                    setViewPayerListener();
                }
            });
        }

    }

    private void setViewPayerListener() {
        if (homeBannerAdapter != null) {
            Map<String, HomeBannerVideoBean> players = homeBannerAdapter.getPlayers();
            for (String key : players.keySet()
            ) {
                HomeBannerVideoBean homeBannerVideoBean = players.get(key);
                if (homeBannerVideoBean != null) {
                    AliyunVodPlayerView aliyunVodPlayerView = homeBannerVideoBean.getPlayerView();
                    if (aliyunVodPlayerView != null) {
                        aliyunVodPlayerView.pause();
                        aliyunVodPlayerView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (aliyunVodPlayerView.isPlaying()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("palyAuth", homeBannerVideoBean.getPlayAuth());
                                    bundle.putString("videoId", homeBannerVideoBean.getVideoId());
                                    bundle.putInt("position", homeBannerVideoBean.getPlayerView().getHomePosition());
                                    bundle.putFloat("voice", homeBannerVideoBean.getPlayerView().getCurrentVolume());
                                    startActivity(HomeBigVideoActivity.class, bundle, 101);
                                } else {
                                    homeBannerVideoBean.getPlayerView().showHomeControl();
                                }
                            }
                        });
                        aliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
                            @Override
                            public void onPlayBtnClick(int playState) {
                                if (playState == 3) {
                                    canPlay = false;
                                } else if (playState == 4 || playState == 2) {
                                    canPlay = true;
                                    if (videoPromotion != null) {
                                        advCanPlay = false;
                                        videoPromotion.pause();
                                    }
                                }
                            }
                        });
                    }

                }

            }
        }
    }

    private void initAd234Banner(Banner banner, List<BannerBean> bannerBeans) {
        if (bannerBeans != null && bannerBeans.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            HomeBannerAdapter adapter = new HomeBannerAdapter(getActivity(), bannerBeans, isUpdate);
            banner.addBannerLifecycleObserver(this)
                    .setAdapter(adapter)
                    .setLoopTime(5000);
            banner.start();
            adapter.setOnBannerItemClick(new HomeBannerAdapter.OnBannerItemClick() {
                @Override
                public void onItemClick(BannerBean beans) {
                    bannerJump(beans);
                }

                @Override
                public void onLoadComplete() {

                }
            });
        } else {
            banner.setVisibility(View.INVISIBLE);
        }
    }

    private void bannerJump(BannerBean bean) {
        BannerJump.jump(getContext(), bean, false);
    }

    private void initAd5Ad7View(ImageView imageView, BannerBean homeBannerBean) {
        if (homeBannerBean != null) {
            imageView.setVisibility(View.VISIBLE);
            String picUrl = homeBannerBean.getPicUrl();
            if (!TextUtils.isEmpty(picUrl)) {
                if (picUrl.endsWith("gif")) {
                    Glide.with(this).asGif().load(picUrl).into(imageView);
                } else {
                    Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            double width = resource.getWidth();
                            double height = resource.getHeight();
                            double ratio = width / height;
                            int h = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dip2px(getContext(), 24)) / ratio);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            layoutParams.height = h;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(resource);
                        }
                    });
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerJump(homeBannerBean);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void initAd6View(BannerBean banners) {
        BannerBean.Alivod alivod = banners.getAlivod();
        if (alivod != null) {
            mPresenter.getAdvVideo(alivod.getId());
        } else {
            videoPromotion.setVisibility(View.GONE);
            ivAdv.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(getContext(), banners.getPicUrl(), ivAdv, 6);
            ivAdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerJump(banners);
                }
            });
        }


    }


    private void initAd8View(List<BannerBean> banners) {
        if (banners.size() > 2) {
            initAd6View(banners.get(0));
            ImageLoader.loadRoundedCircleDefault(getActivity(), banners.get(1).getPicUrl(), ivPromotion0, 6);
            ivPromotion0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerJump(banners.get(1));
                }
            });
            ImageLoader.loadRoundedCircleDefault(getActivity(), banners.get(2).getPicUrl(), ivPromotion1, 6);
            ivPromotion1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerJump(banners.get(2));
                }
            });
        } else if (banners.size() > 1) {
            initAd6View(banners.get(0));
            ImageLoader.loadRoundedCircleDefault(getActivity(), banners.get(1).getPicUrl(), ivPromotion0, 6);
            ivPromotion0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerJump(banners.get(1));
                }
            });
        } else {
            initAd6View(banners.get(0));
        }
    }

    private void initProductCategory(List<CategoryOneListBean> categoryList) {
        if (categoryList == null) {
            return;
        }
        if (categoryList.size() != 0) {
            bannerType.setVisibility(View.VISIBLE);
            seedClass.setVisibility(View.VISIBLE);
            HorClassesAdapter adapter = new HorClassesAdapter(getContext(), categoryList);
            int size = categoryList.size();
            if (size <= 8 && size != 5) {
                bannerType.setLayoutManager(new GridLayoutManager(getContext(), 4));
            } else if (size <= 10) {
                bannerType.setLayoutManager(new GridLayoutManager(getContext(), 5));
            } else {
                bannerType.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false));
            }
            bannerType.setAdapter(adapter);
            bannerType.setRvSeedView(seedClass, categoryList);

            adapter.setOnClassJump(new HorClassesAdapter.OnClassJump() {
                @Override
                public void onItem(int itemType, int pos) {
                    CategoryOneListBean bean = categoryList.get(itemType);
                    if (!TextUtils.isEmpty(bean.getTempUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.getTempUrl());
                        bundle.putString("title", bean.getName());
                        startActivity(WebActivity.class, bundle);
                    } else {
                        CategoryJump.goType(getActivity(), bean.getId(), bean.getName(), bean.getIcon());
                    }
                }
            });
        } else {
            bannerType.setVisibility(View.GONE);
            seedClass.setVisibility(View.GONE);
        }

    }

    private void initNewProduct(List<ProductBean> list) {
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            ProductBean newProductListBean = list.get(0);
            ImageLoader.loadRoundedCircleDefault(getActivity(), newProductListBean.getPic(), ivPromotion0, 6);
            ivPromotion0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", newProductListBean.getId());
                    startActivity(ComGoodsDetailActivity.class, bundle);
                }
            });
        }
        if (list.size() > 1) {
            ProductBean newProductListBean = list.get(1);
            ImageLoader.loadRoundedCircleDefault(getActivity(), newProductListBean.getPic(), ivPromotion1, 6);
            ivPromotion1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", newProductListBean.getId());
                    startActivity(ComGoodsDetailActivity.class, bundle);
                }
            });
        }
    }

    private void initFindType(List<HomeBean.ArticleCategoryListBean> findTypeList) {
        if (findTypeList != null && findTypeList.size() > 0) {
            HomeFindTypeAdapter adapter = new HomeFindTypeAdapter(getActivity(), findTypeList);
            rvFindType.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void initFindList(List<HomeBean.ArticleListBean> findList) {
        if (findList != null && findList.size() > 0) {
            HomeFindAdapter adapter = new HomeFindAdapter(getActivity(), findList);
            rvFind.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<HomeBean.ArticleListBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View view, int position, HomeBean.ArticleListBean entity) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", entity.getId());
                    startActivity(FindDetailActivity.class, bundle);
                }
            });
        }
    }

    private void initAdvVideoView() {
        videoPromotion.setKeepScreenOn(false);
        videoPromotion.setEnableHardwareDecoder(true);
        videoPromotion.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        initAdvVideoListener();

        CacheConfig config = new CacheConfig();
        config.mEnable = true;
        config.mMaxDurationS = 100;
        config.mDir = FileUtils.getCachePath(getContext());
        config.mMaxSizeMB = 200;
        videoPromotion.setCacheConfig(config);

        videoPromotion.setAutoPlay(false);

        videoPromotion.setTitleBarCanShow(false);
        videoPromotion.setControlBarCanShow(false);

        videoPromotion.setOperatorPlay(true);

        videoPromotion.setHomeControlCanShow(true);
        videoPromotion.setVoiceVisible(View.GONE);
        videoPromotion.setCirclePlay(true);


    }

    private void initAdvVideoListener() {
        videoPromotion.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                advCanPlay = true;
                if (isHidden || isStop) {
                    videoPromotion.pause();
                }
            }
        });

        videoPromotion.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playState) {
                if (playState == 3) {
                    advCanPlay = false;
                } else if (playState == 4 || playState == 2) {
                    advCanPlay = true;
                    resetCurrentBannerVideoStatus(1);
                }
            }
        });
    }

    private void requestSts(AliyunVodPlayerView aliyunVodPlayerView, String videoId, String playAuth) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(videoId);
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(playAuth);
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        aliyunVodPlayerView.setVidSts(vidSts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxLogin login) {
        loadData();
    }

    private boolean canPlay;

    private boolean advCanPlay;

    @Override
    public void onResume() {
        super.onResume();
        if (videoPromotion != null && advCanPlay && !isHidden) {
            videoPromotion.onHomeResume();
            isStop = false;
        }
        refreshMessageNum();
        
    }

    private boolean isStop;


    private void refreshMessageNum() {
        if (UserManager.getInstance().getLogin()) {
            if (EMClient.getInstance().isLoggedInBefore()) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int unReadNum = ChatClient.getInstance().chatManager().getConversation("YOUR_IM_SERVICE_ID").unreadMessagesCount();
                        if (unReadNum > 0) {
                            tvMessageNum.setVisibility(View.VISIBLE);
                            tvMessageNum.setText(unReadNum + "");
                        } else {
                            tvMessageNum.setVisibility(View.GONE);
                        }
                    }
                });
            }
            else {
                tvMessageNum.setVisibility(View.GONE);
            }
        } else {
            tvMessageNum.setVisibility(View.GONE);
        }
    }


    ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessage(List<Message> messages) {
            refreshMessageNum();
            sendMessageNotification();
            EventBus.getDefault().post(new NewServerMessageEvent());
        }

        @Override
        public void onCmdMessage(List<Message> messages) {

        }

        @Override
        public void onMessageStatusUpdate() {

        }

        @Override
        public void onMessageSent() {

        }
    };

    private void sendMessageNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "ChannelId";
            Notification notification = new Notification.Builder(getActivity())
                    .setChannelId(CHANNEL_ID)
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("客服新消息通知")
                    .setContentIntent(createIntent())
                    .build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    "客服新消息通知", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(0, notification);

        }
    }

    public PendingIntent createIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.setClass(getActivity().getApplicationContext(), ServiceActivity.class);
        intent.setAction("com.ixmenix.server.notify");
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }

    private void initBannerVideoListener() {
    }

    private void resetCurrentBannerVideoStatus(int playerOrPause) {
        if (homeBannerAdapter != null) {
            HomeBannerVideoBean homeBannerVideoBean = homeBannerAdapter.getPlayers().get("" + homeBannerPosition);
            if (homeBannerVideoBean != null) {
                AliyunVodPlayerView playerView = homeBannerVideoBean.getPlayerView();
                if (playerView != null) {
                    if (playerOrPause == 0) {
                        playerView.start();
                    } else if (playerOrPause == 1) {
                        playerView.pause();
                    } else if (playerOrPause == 2) {
                        playerView.onStop();
                    }
                }
            }
        }
    }

    private HomeBannerVideoBean getCurrentBannerBean() {
        if (homeBannerAdapter != null) {
            return homeBannerAdapter.getPlayers().get("" + homeBannerPosition);
        }
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
        resetCurrentBannerVideoStatus(2);
        if (videoPromotion != null && advCanPlay) {
            videoPromotion.onStop();
            isStop = true;
        }
    }

    private boolean isHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (hidden) {
            resetCurrentBannerVideoStatus(1);
            if (videoPromotion != null && advCanPlay) {
                videoPromotion.pause();
            }
        }
    }

    public void releaseAllBannerVideo() {
        if (homeBannerAdapter == null) {
            return;
        }
        if (homeBannerAdapter.getPlayers() != null && homeBannerAdapter.getPlayers().size() > 0) {
            for (String key : homeBannerAdapter.getPlayers().keySet()
            ) {
                HomeBannerVideoBean homeBannerVideoBean = homeBannerAdapter.getPlayers().get(key);
                if (homeBannerVideoBean != null && homeBannerVideoBean.getPlayerView() != null) {
                    homeBannerVideoBean.getPlayerView().onDestroy();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            canPlay = data.getBooleanExtra("isStart", false);
            float voice = data.getFloatExtra("voice", 0);
            if (getCurrentBannerBean() != null && getCurrentBannerBean().getPlayerView() != null) {
                AliyunVodPlayerView playerView = getCurrentBannerBean().getPlayerView();
                playerView.setVoice(voice);
                if (position > -1) {
                    playerView.setHomePosition(position);
                }
                if (canPlay) {
                    playerView.start();
                    playerView.setmPlayerState();
                }
            }
        }
        if (requestCode == 110) {
            mPresenter.getModifyMsgNum();
        }
    }

    @Override
    public void onDestroyView() {
        if (videoPromotion != null) {
            videoPromotion.onDestroy();
        }
        super.onDestroyView();
        saveStateToArguments();
        releaseAllBannerVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
