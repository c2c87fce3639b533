/*
 * Shows gift recommendations grouped under header rows, with a banner, and pages through them with
 * pull-to-refresh and load-more. loadData asks the presenter for the current page and the banner,
 * and the presenter answers through getRecommendListSuccess and getBannerSuccess. pageNum and
 * dataList are the shared paging state. A refresh or a GiftEvent resets pageNum to 1, a first page
 * replaces dataList and a later page appends to it. The whole list is then regrouped by the
 * presenter before it reaches the adapter.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.GiftRecommendAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHistoryBean;
import com.ixmenix.employeebenefitpurchase.event.GiftEvent;
import com.ixmenix.employeebenefitpurchase.module.giftalert.info.AlertInfoActivity;
import com.ixmenix.employeebenefitpurchase.view.pinnedheader.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftAlertListActivity extends BaseMvpActivity<GiftAlertListPresenter> implements GiftAlertListContract.IView {

    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;
    @BindView(R.id.tvNewRecommend)
    TextView tvNewRecommend;

    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.banner)
    Banner banner;
    private GiftRecommendAdapter giftRecommendAdapter;
    private FruitBannerAdapter fruitBannerAdapter;
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private int pageNum = 1;
    /**
     * Holds every item loaded since the last first-page load, in arrival order and before
     * grouping.
     */
    private List<GiftBean> dataList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        Drawable drawableLeft = getResources().getDrawable(
                R.mipmap.ic_add_alert);
//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        baseTopView.tvEnd.setCompoundDrawables(drawableLeft, null, null, null);
        // The top bar's end text and the tvNewRecommend button both open AlertInfoActivity.
        baseTopView.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AlertInfoActivity.class);
            }
        });
        giftRecommendAdapter = new GiftRecommendAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(giftRecommendAdapter);
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        // Registered here and unregistered in onDestroy, so GiftEvents reach onRefreshList while
        // the activity exists.
        EventBus.getDefault().register(this);
        Smart.setEnableOverScrollBounce(false);
    }

    /**
     * Delivered on the main thread. It restarts paging at page 1 and reloads, which replaces the
     * list and requests the banner again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(GiftEvent giftEvent) {
        pageNum = 1;
        loadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initEvent() {
        Smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the current pageNum, which getRecommendListSuccess has already
                // advanced past the last loaded page.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed before the reload starts, and paging restarts at
                // page 1.
                refreshLayout.finishRefresh();
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_giftalert_list;
    }


    @Override
    protected void loadData() {
        // Both requests go out on every load, including load-more, so the banner is fetched again
        // with each page.
        mPresenter.getRecommendList(pageNum);
        mPresenter.getBanner("giftRemind");
    }

    @Override
    protected GiftAlertListPresenter createPresenter() {
        return new GiftAlertListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.tvNewRecommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNewRecommend:
                startActivity(AlertInfoActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getRecommendListSuccess(GiftHistoryBean giftHistoryBean) {
        // Both indicators are closed first, since this one callback answers both refresh and
        // load-more.
        Smart.finishRefresh();
        Smart.finishLoadMore();

        // On the first page, a null or empty result swaps the list for the net_speed view.
        // Otherwise the list is shown, a no-more-data flag left from earlier paging is cleared,
        // and dataList is replaced.
        if (pageNum == 1) {
            if (giftHistoryBean == null || giftHistoryBean.getList() == null || giftHistoryBean.getList().isEmpty()) {
                netSpeed.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                Smart.resetNoMoreData();
                recyclerView.setVisibility(View.VISIBLE);
                netSpeed.setVisibility(View.GONE);
                showContent();
                pageNum++;
                dataList.clear();
                dataList.addAll(giftHistoryBean.getList());
                // setNewChildData builds a new list with header items inserted, so the adapter
                // never holds dataList itself.
                giftRecommendAdapter.setDataList(mPresenter.setNewChildData(dataList));
            }

        } else {
            // On a later page, an empty result marks the end so load-more stops, and pageNum stays
            // where it is.
            if (giftHistoryBean == null || giftHistoryBean.getList() == null || giftHistoryBean.getList().isEmpty()) {
                Smart.setNoMoreData(true);
            } else {
                pageNum++;
                // Appending and then regrouping the whole list lets items from a new page join a
                // header group started on an earlier page, instead of opening a duplicate header.
                dataList.addAll(giftHistoryBean.getList());
                giftRecommendAdapter.setDataList(mPresenter.setNewChildData(dataList));
            }

        }


    }

    @Override
    public void getBannerSuccess(List<BannerBean> bannerBeanList) {
        Smart.finishRefresh();
        // A null or empty banner list leaves the banner as it was. Otherwise a new adapter
        // replaces it, looping every 5000 ms.
        if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
            fruitBannerAdapter = new FruitBannerAdapter(this, bannerBeanList);
            fruitBannerAdapter.isGiftInfo(true);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(fruitBannerAdapter).setIndicator(new RectangleIndicator(this))
                    .setLoopTime(5000);
        }
    }
}
