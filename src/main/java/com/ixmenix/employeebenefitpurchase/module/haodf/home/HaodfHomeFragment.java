package com.ixmenix.employeebenefitpurchase.module.haodf.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.Message;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorOneClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorizontalCategoryAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;
import com.ixmenix.employeebenefitpurchase.event.NewServerMessageEvent;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomListFragment;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.HaodfActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfHealthAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfProductAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfHomeBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfProductBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.h5.HaodfWebActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore.HealthStoreActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.util.CenterLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好大夫健康商城
 */
public class HaodfHomeFragment extends BaseMvpFragment<HaodfHomeContract.Presenter>
        implements HaodfHomeContract.IView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_server)
    AppCompatImageView ivServer;
    @BindView(R.id.tv_message_num)
    AppCompatTextView tvMessageNum;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopCar;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.cv_expert)
    CardView cvExpert;
    @BindView(R.id.cv_call)
    CardView cvCall;
    @BindView(R.id.cv_quick)
    CardView cvQuick;
    @BindView(R.id.rv_health)
    RecyclerView rvHealth;
    @BindView(R.id.rv_hot_tags)
    RecyclerView rvHotTags;
    @BindView(R.id.rv_hot_tags_layer)
    RecyclerView rvHotTagsLayer;
    @BindView(R.id.vp_health_shop)
    ViewPager mBottomViewPager;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_type)
    RecyclerView bannerType;
    @BindView(R.id.cl_search)
    LinearLayoutCompat clSearch;
    @BindView(R.id.tbl_health_shop)
    TabLayout tabShop;


    private HaodfProductAdapter haodfProductAdapter;
    private HaodfHealthAdapter haodfHealthAdapter;
    private HorOneClassesAdapter horClassesAdapter;

    private float titleHeight;
    private float tagY;
    CenterLayoutManager hotTagsManager;//标签栏
    CenterLayoutManager hotTagsManagerLayer;//标签栏悬浮

    private BottomListFragment bottomListFragment;


    private int proCategoryId;//全部服务分类id
    private boolean canSCroll;


    public static HaodfHomeFragment getInstance(int id) {
        HaodfHomeFragment instance = new HaodfHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        EventBus.getDefault().register(this);

        haodfProductAdapter = new HaodfProductAdapter();
        haodfProductAdapter.setOnClickListener(new HaodfProductAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    startActivity(HaodfWebActivity.class);
                } else if (pos == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://m.mall.example/custom/page/6");
                    bundle.putString("title", "医疗权益");
                    startActivity(WebActivity.class, bundle);
                } else if (pos == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("productCategoryId", proCategoryId);
                    startActivity(HealthStoreActivity.class, bundle);
                }
            }
        });
        rvProduct.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvProduct.setAdapter(haodfProductAdapter);

        haodfHealthAdapter = new HaodfHealthAdapter();
        haodfHealthAdapter.setOnClickListener(new HaodfHealthAdapter.OnClickListener() {
            @Override
            public void onClick(HaodfHomeBean.RegionProductsBean item) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", item.getId());
                startActivity(ComGoodsDetailActivity.class, bundle);
            }
        });
        rvHealth.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHealth.setAdapter(haodfHealthAdapter);

        hotTagsManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotTagsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTags.setLayoutManager(hotTagsManager);

        hotTagsManagerLayer = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotTagsManagerLayer.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTagsLayer.setLayoutManager(hotTagsManagerLayer);

        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    @Override
    protected HaodfHomeContract.Presenter createPresenter() {
        return new HaodfHomePresenter();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        List<HaodfProductBean> list = new ArrayList<>();
        list.add(new HaodfProductBean(R.mipmap.ic_haodf_product_expert, "名医在线", "线上门诊"));
        list.add(new HaodfProductBean(R.mipmap.ic_haodf_product_benefit, "医疗权益", "健康保障"));
        list.add(new HaodfProductBean(R.mipmap.ic_haodf_product_shop, "健康商城", "特色专区"));
        haodfProductAdapter.setDatas(list);
    }

    @Override
    protected void initEvent() {

        //底部商品列表
        mBottomViewPager.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomViewPager.getLayoutParams();
                layoutParams.height = ScreenUtils.getScreenHeight() - llTop.getHeight() - (int) ((HaodfActivity) getActivity()).getBottomTabHeight() - rvHotTags.getHeight();
                mBottomViewPager.setLayoutParams(layoutParams);
                titleHeight = llTop.getHeight();
            }
        });

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                tagY = rvHotTags.getY();
                if (scrollY > 0) {
                    if (scrollY + titleHeight > tagY) {// 滚动到指定位置
                        rvHotTagsLayer.setVisibility(View.VISIBLE);
                        canSCroll = true;
                    } else {
                        canSCroll = false;
                        rvHotTagsLayer.setVisibility(View.GONE);
                    }
                    if (bottomListFragment != null) {
                        bottomListFragment.setEnableScroll(canSCroll);
                    }
                }

            }
        });


        if (UserManager.getInstance().getLogin() && EMClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().chatManager().addMessageListener(messageListener);
        }
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.getChannelStoreList(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMessageNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(NewServerMessageEvent event) {
        refreshMessageNum();
    }

    @OnClick({R.id.iv_back, R.id.iv_server, R.id.iv_shopcar, R.id.cv_expert, R.id.cv_call, R.id.cv_quick, R.id.cl_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_server:
                if (!UserManager.getInstance().getLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(ServiceActivity.class);
                }
                break;
            case R.id.iv_shopcar://购物车
                startActivity(ShopCarActivity.class);
                break;
            case R.id.cv_expert:
                Bundle bundle = new Bundle();
                bundle.putString("jumpType", "net");
                startActivity(HaodfWebActivity.class, bundle);
                break;
            case R.id.cv_call:
                Bundle bundle1 = new Bundle();
                bundle1.putString("jumpType", "tel");
                startActivity(HaodfWebActivity.class, bundle1);
                break;
            case R.id.cv_quick:
                Bundle bundle2 = new Bundle();
                bundle2.putString("jumpType", "quick");
                startActivity(HaodfWebActivity.class, bundle2);
                break;
            case R.id.cl_search:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("productCategoryId", proCategoryId);
                startActivity(ShopSearchActivity.class, bundle3);
                break;
        }
    }

    /**
     * 获取首页数据成功
     */
    @Override
    public void getChannelStoreListSuccess(HaodfHomeBean data) {
        mSmartRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        if (data.getIndexTopCarouselList() == null || data.getIndexTopCarouselList().isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            setBanner(banner, data.getIndexTopCarouselList(), 8);
        }
        if (data.getShoulderCarouselList() == null || data.getShoulderCarouselList().isEmpty()) {
            banner2.setVisibility(View.GONE);
        } else {
            banner2.setVisibility(View.VISIBLE);
            setBanner(banner2, data.getShoulderCarouselList(), 0);
        }
        if (data.getRegionProducts() != null) {
            initRegionProducts(data.getRegionProducts());
        }

        if (data.getRegionProductCategoryList() != null) {
            initProductCategory(data.getRegionProductCategoryList());
        }

        if (data.getMarketingTagDTOList() == null || data.getMarketingTagDTOList().isEmpty()) {
            rvHotTags.setVisibility(View.GONE);
            mBottomViewPager.setVisibility(View.GONE);
        } else {
            rvHotTags.setVisibility(View.VISIBLE);
            mBottomViewPager.setVisibility(View.VISIBLE);
            getBottomList(data.getMarketingTagDTOList());
        }

    }


    private void setBanner(Banner banner, List<BannerBean> data, int margin) {
        // 去掉没有图片的轮播项
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).getPicUrl())) {
                data.remove(data.get(i));
                i--;
            }
        }
        CommBannerAdapter commBannerAdapter = new CommBannerAdapter(getContext(), data);
        commBannerAdapter.setMarginRadius(0, margin);
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(commBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setLoopTime(5000);

    }


    private void initProductCategory(List<CategoryOneListBean> list) {
        if (list == null) return;
        if (list.size() != 0) {
            bannerType.setVisibility(View.VISIBLE);
            horClassesAdapter = new HorOneClassesAdapter(getContext(), list, 5);
            bannerType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            bannerType.setAdapter(horClassesAdapter);
            horClassesAdapter.setOnClassJump(new HorOneClassesAdapter.OnClassJump() {
                @Override
                public void onItem(int position, int id) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("classifyId", list.get(position).getId());
                    bundle.putString("tagName", list.get(position).getName());
                    startActivity(CommClassifyTwoActivity.class, bundle);
                }
            });
        } else {
            bannerType.setVisibility(View.GONE);
        }
    }


    private void initRegionProducts(List<HaodfHomeBean.RegionProductsBean> list) {
        if (list == null || list.isEmpty()) {
            rvHealth.setVisibility(View.GONE);
        } else {
            rvHealth.setVisibility(View.VISIBLE);
            haodfHealthAdapter.setDatas(list, 2.5f);
        }
    }

    private void getBottomList(List<MarketingTagListBean> list) {
        HorizontalCategoryAdapter mAdapter = new HorizontalCategoryAdapter(getActivity(), list);
        rvHotTags.setAdapter(mAdapter);
        rvHotTagsLayer.setAdapter(mAdapter);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int id = 0;
            String name = "";
            if ("tag".equals(list.get(i).getType())) {
                name = list.get(i).getName();
            } else {
                id = list.get(i).getId();
            }
            BottomListFragment bottomListFragment = BottomListFragment.getInstance(id, name);

            fragmentList.add(bottomListFragment);
        }
        if (fragmentList.size() > 0) {
            bottomListFragment = (BottomListFragment) fragmentList.get(0);
        }
        FragmentStateAdapter mPagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), fragmentList);
        mBottomViewPager.setAdapter(mPagerAdapter);

        mBottomViewPager.setOffscreenPageLimit(3);


        mAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<MarketingTagListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, MarketingTagListBean item) {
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
                bottomListFragment = (BottomListFragment) fragmentList.get(position);
                bottomListFragment.setEnableScroll(canSCroll);
                mAdapter.setSelectIndex(position);
                mAdapter.notifyDataSetChanged();
                rvHotTags.scrollToPosition(position);
                rvHotTagsLayer.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int contentResId() {
        return R.layout.fragment_haodf_home;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void sendMessageNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(getActivity())
                    .setChannelId("ChannelId")//channelId 要与下面创建通道的channelId的一致
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("客服新消息通知")
                    .setContentIntent(createIntent());
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("ChannelId",
                    "客服新消息通知", NotificationManager.IMPORTANCE_DEFAULT);//设置通道的优先级
            notificationManager.createNotificationChannel(channel);
            notificationManager.notify(0, notification);
        }
    }

    ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {

        @Override
        public void onMessage(List<Message> list) {
            //收到新消息
            refreshMessageNum();
            sendMessageNotification();
            EventBus.getDefault().post(new NewServerMessageEvent());
        }

        @Override
        public void onCmdMessage(List<Message> list) {
            //收到新的CMD命令
        }

        @Override
        public void onMessageStatusUpdate() {
            //消息状态变动
        }

        @Override
        public void onMessageSent() {
            //消息发送成功
        }
    };

    private void refreshMessageNum() {
        if (UserManager.getInstance().getLogin() && EMClient.getInstance().isLoggedInBefore()) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 客服会话的未读消息数
                    int unreadMessagesCount = ChatClient.getInstance().chatManager()
                            .getConversation("kefuchannelimid_709220").unreadMessagesCount();
                    if (unreadMessagesCount > 0) {
                        tvMessageNum.setVisibility(View.VISIBLE);
                        tvMessageNum.setText(unreadMessagesCount + "");
                    } else {
                        tvMessageNum.setVisibility(View.GONE);
                    }
                }
            });
            return;
        }
        tvMessageNum.setVisibility(View.GONE);
    }

    public PendingIntent createIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.setClass(getActivity().getApplicationContext(), ServiceActivity.class);
        intent.setAction("com.ixmenix.server.notify");
        return PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
