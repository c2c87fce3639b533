/*
 * Builds the shopping app's "mine" tab: a profile header, a paged grid of shortcut icons,
 * order-count badges, the account balance, a promotional banner and a two-column recommended-goods
 * list. initData builds the list and the shortcut banner. initEvent wires pull-to-refresh, the
 * header that appears on scroll, and shortcut clicks. Every onResume, a refresh, and an RxMine bus
 * event all run loadDatass. That method asks MinePresenter for data, and the presenter answers
 * through the show* and getBannerSuccess callbacks. Targets that need an account are gated on
 * UserManager's login flag and open LoginActivity with a request code when logged out; a RESULT_OK
 * return reloads the profile and counts.
 */
package com.ixmenix.employeebenefitpurchase.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.MineBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ShoppingLikeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.MineItemBean;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.module.activities.order.ActivitiesOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.address.AddressListActivity;
import com.ixmenix.employeebenefitpurchase.module.aftersale.list.AfterSaleListActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.order.BenefitsOrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.my.MyCircleActivity;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.diagnose.DiagnoseListActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.h5.HaodfWebActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.MyPhysicalExaminationActivity;
import com.ixmenix.employeebenefitpurchase.module.history.BrowseHistoryActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.message.MessageActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.NewMineBalanceActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.carinsure.CarInsureListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.collect.MyCollectActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.zxing.ZxingActivity;
import com.ixmenix.employeebenefitpurchase.module.mineinfo.UserInfoActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.redcard.RedVipCardActivity;
import com.ixmenix.employeebenefitpurchase.module.servehelp.ServeHelpActivity;
import com.ixmenix.employeebenefitpurchase.module.set.SettingActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.order.TuanyouOrderListActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.IView {

    /**
     * Views bound by ButterKnife from fragment_mine. The order-status labels pair with the *Num
     * badge views, which showOrderNum shows only for positive counts.
     */
    @BindView(R.id.iv_setting)
    AppCompatImageView ivSetting;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_label)
    AppCompatTextView tvLabel;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;
    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.banner_mine)
    Banner banner;
    @BindView(R.id.ns_mine)
    NestedScrollView nsMine;
    @BindView(R.id.gone_top)
    LinearLayoutCompat goneTop;
    @BindView(R.id.tv_pay_paid)
    AppCompatTextView tvPayPaid;
    @BindView(R.id.tv_paid_num)
    AppCompatTextView tvPaidNum;
    @BindView(R.id.tv_pay_post)
    AppCompatTextView tvPayPost;
    @BindView(R.id.tv_post_num)
    AppCompatTextView tvPostNum;
    @BindView(R.id.tv_pay_sign)
    AppCompatTextView tvPaySign;
    @BindView(R.id.tv_sign_num)
    AppCompatTextView tvSignNum;
    @BindView(R.id.tv_pay_scale)
    AppCompatTextView tvPayScale;
    @BindView(R.id.tv_scale_num)
    AppCompatTextView tvScaleNum;
    @BindView(R.id.sm_mine)
    SmartRefreshLayout smMine;
    @BindView(R.id.bannerMine)
    Banner bannerMine;
    @BindView(R.id.tv_card)
    AppCompatTextView tvCard;
    @BindView(R.id.tv_travel)
    AppCompatTextView tvTravel;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_insurance)
    AppCompatTextView tvInsurance;
    @BindView(R.id.tv_foot)
    AppCompatTextView tvFoot;
    @BindView(R.id.tv_notice)
    AppCompatTextView tvNotice;
    @BindView(R.id.tv_service)
    AppCompatTextView tvService;
    @BindView(R.id.tv_message)
    AppCompatTextView tvMessage;

    /**
     * Feeds the two-column staggered "like" list. showLikeList replaces its data only when a
     * non-empty page arrives.
     */
    private ShoppingLikeAdapter shoppingLikeAdapter;
    /**
     * Rebuilt on each successful banner load, so it always holds the latest banner list.
     */
    CommBannerAdapter commBannerAdapter;
    /**
     * Holds the RxBus subscription made in obserable, so onDestroy can clear it.
     */
    private CompositeDisposable disposable;
    /**
     * Request code for every LoginActivity launch. onActivityResult does not check it and reacts
     * to any RESULT_OK.
     */
    private static final int LOGIN_REQUETCODE = 101;
    /**
     * Created in initBanner only when mineIds and mineNames have equal lengths. initEvent
     * registers its click listener, so initBanner must have built it first.
     */
    private MineBannerAdapter mineBannerAdapter;
    /**
     * topHeight is the scroll offset in pixels past which the compact header shows. bannerHeight
     * is the tallest height the shortcut banner has reached.
     */
    private int topHeight, bannerHeight;

    /**
     * Parallel to mineNames: index i pairs an icon with a label. The labels also act as the keys
     * in the click switch in initEvent, so a rename there must match here.
     */
    private final int[] mineIds = {R.mipmap.ic_service_address, R.mipmap.ic_service_custom, R.mipmap.ic_service_message, R.mipmap.ic_service_card, R.mipmap.ic_mine_ty,
            R.mipmap.ic_mine_collection, R.mipmap.ic_mine_consultaion, R.mipmap.ic_mine_my_test, R.mipmap.ic_mine_ask_doctor, R.mipmap.ic_mine_physicalcar,
            R.mipmap.ic_mine_circle, R.mipmap.ic_service_foot};
    private final String[] mineNames = {"收货信息", "客服", "消息", "我的卡券", "我的团油", "我的关注", "我的问诊", "我的体检", "问医生", "我的怡安卡", "我的圈子", "我的足迹"};

    @Override
    protected int contentResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Registers the RxBus listener and converts the 36dp header threshold to pixels once. For
     * example, at density 3 topHeight becomes 108 px.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        obserable();
        topHeight = DensityUtil.dip2px(getContext(), 36);
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
     * rather than on its own.
     */
    @Override
    protected void initData() {
        rvLike.setNestedScrollingEnabled(false);
        rvLike.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shoppingLikeAdapter = new ShoppingLikeAdapter(getContext());
        rvLike.setAdapter(shoppingLikeAdapter);
        initBanner();
    }

    /**
     * Splits the shortcuts into pages of at most ten for the non-looping banner. With twelve
     * entries, i = 0 collects indices 0 to 9 and breaks at 10. Then i = 10 collects 10 and 11,
     * because j == i skips the break, and i = 20 ends the loop, giving pages of 10 and 2.
     */
    private void initBanner() {
        List<MineItemBean> mineItemBeans = new ArrayList<>();
        MineItemBean mineItemBean;
        List<MineItemBean.ItemBean> itemBeans;
        if (mineIds.length == mineNames.length) {
            //切分数据
            for (int i = 0; i < mineIds.length; ) {
                // i only ever advances by ten from zero, so this test holds on every pass and the
                // loop cannot stall.
                if (i % 10 == 0) {
                    mineItemBean = new MineItemBean();
                    itemBeans = new ArrayList<>();
                    for (int j = i; j < mineIds.length; j++) {
                        // Stops at the next multiple of ten, except at the page's own first index,
                        // where the page must start.
                        if (j % 10 == 0 && j != i) {
                            break;//退出内层for循环
                        } else {
                            itemBeans.add(new MineItemBean.ItemBean(mineIds[j], mineNames[j]));
                        }
                    }
                    mineItemBean.setItemBeans(itemBeans);
                    mineItemBeans.add(mineItemBean);
                    i = i + 10;
                }
            }
            mineBannerAdapter = new MineBannerAdapter(getContext(), mineItemBeans);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(mineBannerAdapter, false)
                    .setIndicator(new RectangleIndicator(getContext()))
                    .isAutoLoop(false);
        }
        // Pins the banner to the tallest height it has measured when window focus changes, so a
        // shorter page, such as the two-item second page, does not make the banner shrink while
        // swiping. The cast requires the banner's parent to be a LinearLayoutCompat.
        banner.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Grows only. A smaller later height leaves the stored height and the layout
                // params untouched.
                if (bannerHeight < banner.getHeight()) {
                    bannerHeight = banner.getHeight();
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) banner.getLayoutParams();
                    layoutParams.height = bannerHeight;
                    banner.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Only pull-down refresh is used.
        smMine.setEnableLoadMore(false);
        smMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes at once. The presenter callbacks also call finishRefresh when
                // their data arrives.
                refreshLayout.finishRefresh();
                loadDatass();
            }
        });
        nsMine.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The compact header shows once scrolled past topHeight and hides below it. At
                // exactly topHeight neither branch runs, so the current state stays. The
                // visibility checks avoid repeated calls while scrolling.
                if (scrollY > topHeight && goneTop.getVisibility() == View.GONE) {
                    goneTop.setVisibility(View.VISIBLE);
                } else if (scrollY < topHeight && goneTop.getVisibility() == View.VISIBLE) {
                    goneTop.setVisibility(View.GONE);
                }
            }
        });
        // Dispatches on the label text from mineNames, so a name missing from the switch does
        // nothing. Entries that need an account check the login flag once per click.
        mineBannerAdapter.setOnClickListener(new MineBannerAdapter.OnClickListener() {
            @Override
            public void onClick(String name) {
                boolean isLogin = UserManager.getInstance().getLogin();
                switch (name) {
                    case "收货信息":
                        //收货信息
                        if (isLogin) {
                            // This bundle is not passed to startActivity.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            startActivity(AddressListActivity.class);
                        } else {
                            // Returning from login with RESULT_OK triggers onActivityResult, which
                            // reloads the profile and counts.
                            startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                        }
                        break;
                    case "客服": //客服
                        startActivity(ServeHelpActivity.class);
                        break;
                    case "消息": //消息
                        if (isLogin) {
                            startActivity(MessageActivity.class);
                        } else {
                            startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                        }
                        break;
                    case "我的卡券": //我的卡券
                        if (isLogin) {
                            startActivity(BenefitsOrderListActivity.class);
                        } else {
                            startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                        }
                        break; //我的卡券

                    case "我的团油": //我的团油
                        startActivity(TuanyouOrderListActivity.class);
                        break;
                    case "我的关注": //我的关注
                        if (isLogin) {
                            startActivity(MyCollectActivity.class);
                        } else {
                            startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                        }
                        break; //我的关注

                    case "我的问诊": //我的问诊
                        startActivity(DiagnoseListActivity.class);
                        break; //我的问诊

                    case "我的体检": //我的体检
                        //我的体检
                        startActivity(MyPhysicalExaminationActivity.class);
                        break;

                    case "问医生": //问医生
                        //问医生
                        startActivity(HaodfWebActivity.class);
                        break;

                    case "我的怡安卡": //我的怡安卡
                        Bundle bundle1 = new Bundle();
                        // Opens a fixed web page in WebActivity, with a title, through the URL and
                        // title extras.
                        bundle1.putString("url", "https://medical-portal.example/user/orders/myOrders");
                        bundle1.putString("title", "怡安卡");
                        startActivity(WebActivity.class, bundle1);
                        break;
                    case "我的圈子": //我的圈子
                        startActivity(MyCircleActivity.class);
                        break;
                    case "我的足迹": //我的足迹
                        if (isLogin) {
                            startActivity(BrowseHistoryActivity.class);
                        } else {
                            startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                        }
                        break;

                }
            }
        });

    }

    /**
     * Reloads user info and the count data after any child activity reports RESULT_OK, whatever
     * the request code. This covers a successful login started from this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getUserInfo();
            mPresenter.getNum();
        }
    }

    /**
     * Refreshes on every return to the tab, so the login state and counts follow changes made in
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDatass();
    }

    /**
     * The liked-goods list loads whether or not the user is logged in. The profile, counts, order
     * numbers, balance and banner load only with a login. Without one, the header is reset to its
     * logged-out look.
     */
    private void loadDatass() {
        mPresenter.getLikeList(2);
        if (UserManager.getInstance().getLogin()) {
            tvLogin.setVisibility(View.GONE);
            mPresenter.getUserInfo();
            mPresenter.getNum();
            mPresenter.getOrderNum();
            mPresenter.getBalance();
            mPresenter.getBanner();
        } else {
            noLogin();
        }
    }


    /**
     * Clears the RxBus subscription so events no longer reach this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
        }
    }

    /**
     * Restores the logged-out header: login prompt visible, default avatar, empty name and
     * company, "--" balance, and every badge hidden. Both loadDatass and showUserInfo use it when
     * no user is available.
     */
    private void noLogin() {
        tvLogin.setVisibility(View.VISIBLE);
        tvLabel.setVisibility(View.GONE);
        tvName.setText("");
        tvCompany.setText("");
        tvBalance.setText("--");
        ivHead.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_head));

        tvMessage.setVisibility(View.GONE);
        tvPaidNum.setVisibility(View.GONE);
        tvPostNum.setVisibility(View.GONE);
        tvScaleNum.setVisibility(View.GONE);
        tvSignNum.setVisibility(View.GONE);
    }


    /**
     * One handler for all bound click targets. The avatar, name and company share a branch, and
     * the order-status labels open OrderListActivity at a page index.
     */
    @OnClick({R.id.iv_head, R.id.tv_company, R.id.tv_name, R.id.iv_scan, R.id.iv_setting, R.id.tv_login,
            R.id.view_balance, R.id.tv_notice, R.id.tv_service, R.id.tv_redcard, R.id.tv_card, R.id.tv_travel,
            R.id.tv_address, R.id.tv_consultaion, R.id.tv_mytest, R.id.tv_ask_doctor, R.id.tv_insurance,
            R.id.tv_circle, R.id.tv_collection, R.id.tv_foot, R.id.tv_pay_all, R.id.tv_pay_paid, R.id.tv_pay_post, R.id.tv_pay_scale,
            R.id.tv_pay_sign})
    public void onViewClicked(View view) {
        boolean isLogin = UserManager.getInstance().getLogin();
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_company:
            case R.id.tv_name:
                if (isLogin) {
                    startActivity(UserInfoActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            // Scanning needs a login, then the camera permission, which zxing requests.
            case R.id.iv_scan://扫描二维码
                if (isLogin)
                    zxing();
                else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.iv_setting: //设置
                startActivity(SettingActivity.class);
                break; //设置

            case R.id.tv_login: //登录
                startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                break; //登录

            case R.id.view_balance: //我的余额
                if (isLogin) {
                    startActivity(NewMineBalanceActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_collection: //我的关注
                if (isLogin) {
                    startActivity(MyCollectActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break; //我的关注

            case R.id.tv_redcard:
                if (isLogin) {
                    startActivity(RedVipCardActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_card: //我的卡券
                if (isLogin) {
                    startActivity(BenefitsOrderListActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break; //我的卡券

            case R.id.tv_travel: //我的旅游
                if (isLogin) {
                    startActivity(ActivitiesOrderActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_address: //收货信息
                if (isLogin) {
                    bundle = new Bundle();
                    bundle.putInt("type", 0);
                    startActivity(AddressListActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;

            case R.id.tv_consultaion: //我的问诊
                startActivity(DiagnoseListActivity.class);
                break; //我的问诊

            case R.id.tv_mytest: //我的体检
                startActivity(MyPhysicalExaminationActivity.class);
                break;

            case R.id.tv_ask_doctor: //问医生
                startActivity(HaodfWebActivity.class);
                break;

            case R.id.tv_insurance:
                if (isLogin) {
                    startActivity(CarInsureListActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_circle: //我的圈子
                startActivity(MyCircleActivity.class);
                break;
            case R.id.tv_foot: //我的足迹
                if (isLogin) {
                    startActivity(BrowseHistoryActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_notice: //消息
                if (isLogin) {
                    startActivity(MessageActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_service: //客服
                startActivity(ServeHelpActivity.class);
                break;
            // These order branches read the login flag directly rather than using isLogin; the
            // result is the same.
            case R.id.tv_pay_all: //全部订单
                if (UserManager.getInstance().getLogin()) {
                    startActivity(OrderListActivity.class);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_pay_paid: //待付款
                if (UserManager.getInstance().getLogin()) {
                    bundle = new Bundle();
                    // pageIndex picks the tab OrderListActivity opens on: 1 here, 2 for the next
                    // label and 4 for the signed label.
                    bundle.putInt("pageIndex", 1);
                    startActivity(OrderListActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            case R.id.tv_pay_post: //待发货
                if (UserManager.getInstance().getLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("pageIndex", 2);
                    startActivity(OrderListActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
            // The after-sale list opens without a login check.
            case R.id.tv_pay_scale: //售后退款
                startActivity(AfterSaleListActivity.class);
                break;
            case R.id.tv_pay_sign: //已签收
                if (UserManager.getInstance().getLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("pageIndex", 4);
                    startActivity(OrderListActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class, LOGIN_REQUETCODE);
                }
                break;
        }
    }


    /**
     * 用户信息回调
     *
     * @param userInfoBean
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null result is treated as logged out and resets the header through noLogin. Otherwise
        // the profile is shown and the company id is saved in UserManager for use elsewhere.
        smMine.finishRefresh();
        if (userInfoBean != null) {
            tvLogin.setVisibility(View.GONE);
            tvLabel.setVisibility(View.VISIBLE);
            ImageLoader.loadCircle(getContext(), userInfoBean.getIcon(), ivHead);
            tvName.setText(userInfoBean.getNickname());
            tvCompany.setText(userInfoBean.getCompanyName());
            UserManager.getInstance().editCompanyId(userInfoBean.getCompanyId());
        } else {
            noLogin();
        }
    }

    /**
     * Asks for the camera permission through RxPermissions and opens the scanner only when it is
     * granted. A denial shows a toast instead, and errors are ignored.
     */
    private void zxing() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean flag) {
                        if (flag) {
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


    /**
     * A null or empty result keeps the previously shown goods rather than clearing the list.
     */
    @Override
    public void showLikeList(List<CommGoodsListBean> data) {
        smMine.finishRefresh();
        if (data != null && !data.isEmpty()) {
            shoppingLikeAdapter.setDataList(data);
        }

    }

    /**
     * Only ends the refresh animation; no view here reads the result.
     */
    @Override
    public void showNum(CommBean commBean) {
        smMine.finishRefresh();
    }

    /**
     * Each status count controls its own badge: a positive count is shown as text and zero or less
     * hides it. For example, undelivered = 3 shows "3" on the ship badge, and signed = 0 hides the
     * signed badge. A null result leaves every badge as it was.
     */
    @Override
    public void showOrderNum(CommBean commBean) {
        if (commBean != null) {
            int orderWaitSend = commBean.getUndelivered();
            if (orderWaitSend > 0) {
                tvPostNum.setVisibility(View.VISIBLE);
                tvPostNum.setText(String.valueOf(orderWaitSend));
            } else {
                tvPostNum.setVisibility(View.GONE);
            }
            int orderDone = commBean.getSigned();
            if (orderDone > 0) {
                tvSignNum.setVisibility(View.VISIBLE);
                tvSignNum.setText(String.valueOf(orderDone));
            } else {
                tvSignNum.setVisibility(View.GONE);
            }
            int payUnPay = commBean.getUnpaid();
            if (payUnPay > 0) {
                tvPaidNum.setVisibility(View.VISIBLE);
                tvPaidNum.setText(String.valueOf(payUnPay));
            } else {
                tvPaidNum.setVisibility(View.GONE);
            }
            int refundorderCount = commBean.getReturnX();
            if (refundorderCount > 0) {
                tvScaleNum.setVisibility(View.VISIBLE);
                tvScaleNum.setText(String.valueOf(refundorderCount));
            } else {
                tvScaleNum.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A positive balance is formatted to two decimals after "¥" and rendered through
     * TextSpanUtils. Zero or a negative value shows "¥0.00". A null result keeps the earlier text,
     * such as "--" from noLogin.
     */
    @Override
    public void showBalance(CommBean data) {
        if (data != null) {
            if (data.getBalance() > 0) {
                String text = "¥" + BigDecimalUtils.twoDecimalStr(data.getBalance());
                TextSpanUtils.getBuilder().append(text)
                        .newBigdicemal(tvBalance);
            } else {
                tvBalance.setText("¥0.00");
            }
        }
    }

    /**
     * A null or empty list hides the promo banner. Otherwise a new adapter is attached each time
     * with round-line indicators, an 18dp selected indicator and a 5000 ms loop interval.
     */
    @Override
    public void getBannerSuccess(List<BannerBean> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerMine.setVisibility(View.GONE);
        } else {
            Log.e(TAG, "getBannerSuccess: 进来了吗");
            bannerMine.setVisibility(View.VISIBLE);
            commBannerAdapter = new CommBannerAdapter(getActivity(), banners);
            bannerMine.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(commBannerAdapter)
                    .setIndicator(new RoundLinesIndicator(getActivity()))
                    .setIndicatorSelectedWidth(BannerUtils.dp2px(18))
                    .setLoopTime(5000L);
        }
    }

    /**
     * Listens on the app-wide RxBus for RxMine events and reloads the page only when the main
     * value is 2 and isFirstLoad is false. The Disposable is collected so onDestroy can clear it.
     */
    private void obserable() {
        disposable = new CompositeDisposable();
        RxBus.getDefault()
                .toObserverable(RxMine.class)
                .subscribe(new RxbusObserver<RxMine>() {
                    @Override
                    public void onRxNext(RxMine rxMine) {
                        //不做第一次加载
                        if (!isFirstLoad && rxMine.getMain() == 2) {
                            loadDatass();
                        }
                    }

                    @Override
                    public void onRxSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }
}
