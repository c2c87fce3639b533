/*
 * Shows the car insurance screen: a banner strip, a list of insurers, and a card for the user's
 * first registered vehicle. Each part is filled by its own presenter request, and that request's
 * success callback updates the views. loadData sends the insurer list and banner requests and runs
 * again on pull-to-refresh, while onResume re-requests the vehicle list each time the screen comes
 * back. Tapping an insurer or a banner asks the presenter for an order link, which
 * getInsuranceBeforeSuccess opens in the web screen. The vehicle card opens the quote screen,
 * passing the stored vehicle's id when one is known.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CarInsuranceListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceItemBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceOrderNoBean;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.carinsure.CarInsureListActivity;
import com.ixmenix.employeebenefitpurchase.util.BannerJump;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class CarInsuranceListActivity extends BaseMvpActivity<CarInsuranceListContract.Presenter> implements CarInsuranceListContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_top_bg)
    AppCompatTextView tvTopBg;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_service_lab)
    AppCompatTextView tvServiceLab;
    @BindView(R.id.tv_car_number)
    AppCompatTextView tvCarNumber;
    @BindView(R.id.cl_car_number)
    ConstraintLayout clCarNumber;
    @BindView(R.id.cl_banner)
    ConstraintLayout clBanner;
    @BindView(R.id.ll_car_info_have)
    LinearLayout llCarInfoHave;
    @BindView(R.id.ll_car_info_empty)
    LinearLayout llCarInfoEmpty;

    /**
     * Product category read from the launch extras and sent with the banner request; it stays 0
     * when there are no extras or no "id" key, since Bundle.getInt defaults to 0.
     */
    private int categoryId;
    /**
     * First vehicle from the latest car list response, or null when that list was null or empty;
     * the vehicle card reads its id when opening the quote screen.
     */
    private InsuranceCarInfoBean insuranceCarList;

    @Override
    protected int contentResId() {
        return R.layout.activty_carinsurance_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBar = 2;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing or empty title leaves the layout's own title text in place.
        if (mBundleExtra != null) {
            String title = mBundleExtra.getString("title");
            categoryId = mBundleExtra.getInt("id");
            if (!TextUtils.isEmpty(title)) {
                topView.getTvCenter().setText(title);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is used; there is no load-more paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The top background starts hidden and is shown by the scroll listener once the content
        // moves away from the top.
        tvTopBg.setAlpha(0);

    }

    @Override
    protected void initEvent() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // show the top background once the content is scrolled away from the top
                if (scrollY > 0) {
                    tvTopBg.setAlpha(1);
                } else {
                    tvTopBg.setAlpha(0);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
                // finishRefresh runs right after the requests are sent, so the spinner closes
                // before the responses arrive.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        topView.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CarInsureListActivity.class);
            }
        });

        clCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no known vehicle the quote screen opens without an id; otherwise the stored
                // vehicle's id goes in the "id" extra.
                if(insuranceCarList == null){
                    startActivity(CarQuoteActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", insuranceCarList.getId());
                    startActivity(CarQuoteActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The vehicle list is not requested here; onResume handles it.
        mPresenter.getInsuranceList();
        mPresenter.getBanner("productCategory",categoryId);
    }

    @Override
    protected CarInsuranceListPresenter createPresenter() {
        return new CarInsuranceListPresenter();
    }

    @Override
    public void showBanner(List<BannerBean> data) {
        // A null or empty result hides the whole banner block rather than showing an empty
        // carousel.
        if (data == null || data.isEmpty()) {
            clBanner.setVisibility(View.GONE);
            return;
        } else {
            clBanner.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call, so a refresh replaces the banner contents.
        FruitBannerAdapter fruitBannerAdapter = new FruitBannerAdapter(this, data);
        fruitBannerAdapter.isActivities(true);
        // The loop time is in milliseconds, so slides change every 5 seconds.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(fruitBannerAdapter)
                .setIndicator(new RectangleIndicator(this))
                .setLoopTime(5000L);
        fruitBannerAdapter.setBannerJumpCallback(new BannerJump.Callback() {
            @Override
            public void onClick(BannerBean item) {
                // Banner taps use the item's hrefId as the insurer id and, unlike list taps, skip
                // the location permission request; logged-out users are sent to login instead.
                if (UserManager.getInstance().getLogin()) {
                    long insuranceCompanyId = item.getHrefId();
                    mPresenter.getInsuranceBefore(insuranceCompanyId, 1);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

    }

    @Override
    public void getInsuranceListSuccess(List<InsuranceItemBean> data) {
        // Null or empty data leaves any adapter from an earlier load in place.
        if (data != null && data.size() > 0) {
            CarInsuranceListAdapter carInsuranceListAdapter = new CarInsuranceListAdapter(this, data);
            mRecyclerView.setAdapter(carInsuranceListAdapter);
            carInsuranceListAdapter.notifyDataSetChanged();
            carInsuranceListAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<InsuranceItemBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View itemView, int position, InsuranceItemBean insuranceItemBean) {
                    if (!UserManager.getInstance().getLogin()) {
                        startActivity(LoginActivity.class);
                        return;
                    }
                    // The order link request goes out only from haveAlreadyGained; noAlreadyGained
                    // is empty, so in that case the tap has no effect.
                    PermissionHelper.requestLocation(CarInsuranceListActivity.this, new PermissionHelper.PermissionCallBack() {
                        @Override
                        public void haveAlreadyGained() {
                            mPresenter.getInsuranceBefore(insuranceItemBean.getId(), 1);
                        }

                        @Override
                        public void noAlreadyGained() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public void getInsuranceBeforeSuccess(InsuranceOrderNoBean data) {
        // Without a target URL the response is dropped and nothing opens.
        if (data != null && !TextUtils.isEmpty(data.getTargetUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getTargetUrl());
            startActivity(CarInsuranceH5Activity.class, bundle);
        }
    }

    @Override
    public void getInsuranceCarListSuccess(List<InsuranceCarInfoBean> data) {
        if (data != null && data.size() > 0) {
            llCarInfoHave.setVisibility(View.VISIBLE);
            llCarInfoEmpty.setVisibility(View.GONE);
            // Only the first vehicle is shown and remembered, even when several are returned.
            insuranceCarList = data.get(0);
            String plateNo = insuranceCarList.getPlateNo();
            // Plates longer than six characters are masked: for "XY12345", substring(2, 5) is
            // "123" and the text becomes "XY**45". replace swaps every occurrence of those three
            // characters. Shorter or empty plates are shown as they are.
            if(!TextUtils.isEmpty(plateNo) && plateNo.length() >6){
                tvCarNumber.setText(plateNo.replace(insuranceCarList.getPlateNo().substring(2, 5), "**"));
            }else {
                tvCarNumber.setText(insuranceCarList.getPlateNo());
            }

        } else {
            llCarInfoHave.setVisibility(View.GONE);
            llCarInfoEmpty.setVisibility(View.VISIBLE);
            // Clearing the stored vehicle makes the card open the quote screen without an id.
            insuranceCarList = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, not only on first load, so the vehicle card is re-read
            // whenever the user returns here.
            mPresenter.getInsuranceCarList();
        }
    }
}
