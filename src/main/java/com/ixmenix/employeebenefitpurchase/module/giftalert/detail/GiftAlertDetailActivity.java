/*
 * Shows one gift reminder, picked by an id read from the launch bundle, together with a two-column
 * grid of recommended products. loadData asks the presenter for the reminder detail and for up to
 * six products. The presenter answers through getRecommendDetailSuccess and showLikeList, and each
 * of these fills its own views. The top bar's first end icon opens a delete confirmation, and
 * confirming it leads to cancelSuccess, which posts a GiftEvent and closes the screen. The second
 * end icon opens AlertInfoActivity for the same id and finishes this screen, while pull-to-refresh
 * simply runs loadData again.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.baselib.view.EmptyView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BenefitsProductAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ShoppingLikeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.event.GiftEvent;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.giftalert.info.AlertInfoActivity;
import com.ixmenix.employeebenefitpurchase.view.CenterAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class GiftAlertDetailActivity extends BaseMvpActivity<GiftAlertDetailPresenter> implements GiftAlertDetailContract.IView {
    @BindView(R.id.tvLook)
    TextView tvLook;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCountdownTime)
    TextView tvCountdownTime;
    @BindView(R.id.tvGift)
    TextView tvGift;
    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;
    @BindView(R.id.llTime)
    LinearLayoutCompat llTime;
    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    /**
     * Reminder id; it stays 0 when no extras were passed, and that 0 is then sent in both
     * requests, in the delete call and to AlertInfoActivity.
     */
    private long id;
    private ShoppingLikeAdapter shoppingLikeAdapter;
    /**
     * Created empty at field initialisation so initEvent can attach it before any response
     * arrives; showLikeList later replaces its data wholesale.
     */
    BenefitsProductAdapter benefitsProductAdapter = new BenefitsProductAdapter(null);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_gift_alert_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceBundle) {
        if (mBundleExtra != null) {
            // getLong yields 0 when the "id" key is absent.
            id = mBundleExtra.getLong("id");
        }
        // Two columns, scrolling vertically; initEvent sets an equal manager again, which replaces
        // this one.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initEvent() {
        // Keeps the load-more footer from firing when the few items don't fill the screen, since
        // only one page is ever requested.
        Smart.setEnableLoadMoreWhenContentNotFull(false);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setAdapter(benefitsProductAdapter);
        benefitsProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current list directly, and only the
                // product's id is passed to the detail screen.
                SearchResultBean.ListBean data = benefitsProductAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("id", data.getId());
                startActivity(ComGoodsDetailActivity.class, bundle);

            }
        });
        Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than after the responses, and
                // both requests are then re-sent.
                refreshLayout.finishRefresh();
                loadData();
            }
        });
        baseTopView.ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        baseTopView.ivSecondEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                startActivity(AlertInfoActivity.class,bundle);
                // Finishing takes this screen off the back stack, so leaving the info screen does
                // not return to this detail as it was before.
                GiftAlertDetailActivity.this.finish();
            }
        });
    }

    private void showDeleteDialog() {
        CenterAlertDialog centerAlertDialog = new CenterAlertDialog(this,"您确定将这条提醒删除？");
        centerAlertDialog.setOnDeleteInterface(new CenterAlertDialog.OnDeleteInterface() {
            @Override
            public void ondelete() {
                // The request is sent only on confirmation; dismissing the popup by back press or
                // outside touch sends nothing.
                mPresenter.cancelRecommend(id);
            }
        });
        new XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).
                asCustom(centerAlertDialog).show();
    }

    @Override
    protected void loadData() {
        // Two independent requests, so their callbacks may arrive in either order; each updates
        // separate views, so the order does not matter. The 6 is the page size and the reminder id
        // goes in as afterId.
        mPresenter.getLikeList(6, id);
        mPresenter.getRecommendDetail(id);
    }

    @Override
    protected GiftAlertDetailPresenter createPresenter() {
        return new GiftAlertDetailPresenter();
    }

    @Override
    protected View loadingStatusView() {
        // Returning null gives the base class no loading status view.
        return null;
    }

    @Override
    public void showLikeList(SearchResultBean data) {
        Smart.finishLoadMore();
        closeDialog();
        // A null response, a null list and an empty list all take the empty-view branch.
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            showContent();
            // Only one page of 6 is fetched, so the footer is marked as having no more data.
            Smart.setNoMoreData(true);
            benefitsProductAdapter.setNewData(data.getList());
        } else {
            // Only the empty view is set here; items from an earlier successful response are left
            // in the adapter.
            benefitsProductAdapter.setEmptyView(new EmptyView(this, R.mipmap.ic_no_data, "这里还什么也没有呢"));
        }
    }

    @Override
    public void getRecommendDetailSuccess(GiftBean responseBean) {
        tvLook.setText(responseBean.getReceiver() + " " + responseBean.getReason());
        // The giveTime long is formatted as year, month and day using the pattern's unit
        // characters.
        tvTime.setText(DateUtil.longToString(responseBean.getGiveTime(), "yyyy年MM月dd日"));
        // The countdown row shows only for a positive value, and the raw number is shown as is, so
        // 3 appears as "3"; zero or a negative value hides the row.
        if (responseBean.getGiveGiftDistanceNow() > 0) {
            llTime.setVisibility(View.VISIBLE);
            tvCountdownTime.setText(responseBean.getGiveGiftDistanceNow() + "");
        } else {
            llTime.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for null as well as "", so the note view is hidden in both
        // cases.
        if (!TextUtils.isEmpty(responseBean.getNote())) {
            tvGift.setVisibility(View.VISIBLE);
            tvGift.setText(responseBean.getNote());
        } else {
            tvGift.setVisibility(View.GONE);
        }

    }

    @Override
    public void cancelSuccess() {
        ToastUtils.showToast("删除成功");
        // Posted before finish so any EventBus subscriber learns that a reminder was removed while
        // this screen is still closing.
        EventBus.getDefault().post(new GiftEvent());
        finish();
    }
}
