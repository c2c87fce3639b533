/*
 * Shows a two-pane category screen: a left list of category tags and a right list of product
 * groups under a banner header. Both lists are filled from the same GiftAlertClassEntity list, so
 * left index i matches right data index i. loadData asks the presenter for data, and
 * getGiftClassSuccess fills both adapters, the title and the banner. Tapping a tag scrolls the
 * right list to that group. When the right list stops scrolling, the left selection and the title
 * follow its first visible group, with right-list positions offset by the adapter's header count.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.classes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ClassLeftAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.GiftAlertRightAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftAlertClassEntity;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.view.GiftBannerHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class GiftAlertClassFragment extends BaseMvpFragment<GiftAlertClassPresenter> implements GiftAlertClassContract.IView {


    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cl_Home)
    CoordinatorLayout clHome;

    /**
     * Both adapters start with no data; getGiftClassSuccess supplies it.
     */
    private ClassLeftAdapter classLeftAdapter = new ClassLeftAdapter(null);

    private GiftAlertRightAdapter alertRightAdapter = new GiftAlertRightAdapter(null);

    /**
     * Kept so the scroll helpers can query first and last visible positions; assigned in initView.
     */
    LinearLayoutManager leftLinearLayoutManager;

    LinearLayoutManager rightLinearLayoutManager;


    private int classId;
    private String title;

    GiftBannerHeadView giftBannerHeadView;


    /**
     * The values travel in the arguments bundle, which the framework keeps with the fragment
     * across recreation, and onCreate reads them back.
     */
    public static GiftAlertClassFragment getInstance(int classId, String title) {
        GiftAlertClassFragment fragment = new GiftAlertClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_gift_alert_class;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvLeft.setLayoutManager(leftLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvLeft.setAdapter(classLeftAdapter);


        rvRight.setLayoutManager(rightLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        giftBannerHeadView = new GiftBannerHeadView(getActivity());
        // As a header, the banner shifts every right-list adapter position past its data index by
        // the header count.
        alertRightAdapter.addHeaderView(giftBannerHeadView);
        // Keeps the banner visible while the adapter shows its empty view.
        alertRightAdapter.setHeaderAndEmpty(true);
        rvRight.setAdapter(alertRightAdapter);

        classLeftAdapter.setPosition(0);
    }

    @Override
    protected GiftAlertClassPresenter createPresenter() {
        return new GiftAlertClassPresenter();
    }

    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The spinner closes at once and loadData runs again, so the refresh does not wait for the
        // response.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            loadData();
        });

        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, sync the left list with the first visible item on the right
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Converts the first visible adapter position to a data index; with one
                    // header, position 0 (the banner) gives -1 and position 3 gives 2.
                    int d = rightLinearLayoutManager.findFirstVisibleItemPosition() - alertRightAdapter.getHeaderLayoutCount();
                    Log.e("当前可见的第一个item", d + "");
                    // -1 means the banner is at the top, so the first category is selected.
                    if (d == -1) {
                        setChecked(0);
                        tvTitle.setText(classLeftAdapter.getData().get(0).getTag());
                    } else {
                        setChecked(d);
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("开始滑动", "ssssssssssssss+滑动了吗" + dy);
            }
        });


        classLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops any fling in the left list so it cannot fight the scroll that setChecked
                // starts.
                rvLeft.stopScroll();
                setChecked(position);
                // Adds the header count to reach the group's adapter position; with one header,
                // tag 2 scrolls to position 3.
                smoothMoveToPosition(position + alertRightAdapter.getHeaderLayoutCount());
            }
        });

        alertRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommClassifyTwoActivity.class);
                Bundle bundle = new Bundle();
                // classifyId is this fragment's classId and is the same for every item; only the
                // tag name changes with the tapped group.
                bundle.putLong("classifyId", classId);
                bundle.putString("tagName", alertRightAdapter.getData().get(position).getTag());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * Marks position in the left adapter, shows its tag as the title and scrolls the left list to
     * bring it into view; position must be a valid index into the left data.
     */
    private void setChecked(int position) {
        classLeftAdapter.setPosition(position);
        tvTitle.setText(classLeftAdapter.getData().get(position).getTag());
        MoveToPosition(leftLinearLayoutManager, rvLeft, position);
    }

    /**
     * At or above the first visible item, and past the last one, it jumps straight to n. When n is
     * visible, it smooth-scrolls so the item's top lands at the middle: with a height of 800 and a
     * child top of 600 it scrolls by 200, leaving the top at 400.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // The child index equals adapter position minus first visible position because a
            // LinearLayoutManager lays its children out in order.
            View childView = mRecyclerView.getChildAt(n - manager.findFirstVisibleItemPosition());
            if (childView != null) {
                int top = childView.getTop();
                mRecyclerView.smoothScrollBy(0, top - mRecyclerView.getHeight() / 2);
            }
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Jumps at once rather than animating. A visible target is scrolled by its own top offset so
     * it lands at the top edge: with first 2, target 5 and a top of 300 it scrolls by 300. Targets
     * outside the visible range use scrollToPosition.
     */
    private void smoothMoveToPosition(int position) {
        rvRight.stopScroll();
        int firstItem = rightLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = rightLinearLayoutManager.findLastVisibleItemPosition();
        Log.d("first--->", String.valueOf(firstItem));
        Log.d("last--->", String.valueOf(lastItem));

        if (position <= firstItem) {
            rvRight.scrollToPosition(position);
        } else if (position <= lastItem) {
            Log.d("pos---->", String.valueOf(position) + "VS" + firstItem);
            int top = rvRight.getChildAt(position - firstItem).getTop();
            Log.d("top---->", String.valueOf(top));
            rvRight.scrollBy(0, top);
        } else {
            rvRight.scrollToPosition(position);
        }
    }

    @Override
    public void loadData() {
        // classId is widened to long, and 6 is passed as showNum.
        mPresenter.getGiftClass(classId, 6);
    }

    @Override
    public void getGiftClassSuccess(GiftAlertClassEntity giftAlertClassEntity) {
        // A null entity leaves the current lists untouched.
        if (giftAlertClassEntity != null) {
            // Selection resets to the first tag because the data is being replaced.
            classLeftAdapter.setPosition(0);
            if (giftAlertClassEntity.getGiftProductDtoList() != null && !giftAlertClassEntity.getGiftProductDtoList().isEmpty()
                    && !TextUtils.isEmpty(giftAlertClassEntity.getGiftProductDtoList().get(0).getTag())) {
                // The title changes only when the first tag is non-empty; otherwise the previous
                // text stays.
                tvTitle.setText(giftAlertClassEntity.getGiftProductDtoList().get(0).getTag());
            }
            classLeftAdapter.setNewData(giftAlertClassEntity.getGiftProductDtoList());
            // The same list goes to both adapters, which keeps left and right indices aligned.
            alertRightAdapter.setNewData(giftAlertClassEntity.getGiftProductDtoList());
            List<BannerBean> bannerBeanList = giftAlertClassEntity.getAdvertisementList();
            // With no banners the header view is hidden; otherwise the list is handed to it.
            if (bannerBeanList == null || bannerBeanList.size() == 0) {
                giftBannerHeadView.setGone();
            } else {
                giftBannerHeadView.setBannerList(bannerBeanList);
            }

        }
    }

    @OnClick({R.id.imgBack})
    public void onViewClicked() {
        // Closes the host activity; the back button does not switch to the other tab.
        getActivity().finish();
    }
}
