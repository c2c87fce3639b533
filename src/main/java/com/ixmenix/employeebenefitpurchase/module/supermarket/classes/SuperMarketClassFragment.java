/*
 * Shows a category browser with three parts: a vertical list of top-level categories, a horizontal
 * row of their sub-categories, and a paged product list with pull-to-refresh and load-more.
 * Loading runs as a chain. loadData or an RxSuperMarket event requests the top categories.
 * showOneClass picks one and requests its sub-categories. showChildClass selects the first
 * sub-category and requests products. showProducts replaces or appends them. The fields
 * merchantId, oneCategoryId, twoCategoryId, pageNum and classifyIndex hold the current selection
 * between these callbacks. Adding to cart sends one request at a time behind the canAddCar flag,
 * while a small cart icon flies along a curve to the cart button.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.classes;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsClassOneListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuperGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuperTwoClassAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxSuperMarket;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.SuperMarketActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuperMarketClassFragment extends BaseMvpFragment<SuperClassPresenter> implements SuperClassContract.IView {



    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.ll_right)
    ConstraintLayout llRight;
    @BindView(R.id.sm_class)
    SmartRefreshLayout smClass;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.group_empty)
    Group groupEmpty;


    /**
     * Rebuilt for each add-to-cart animation from that animation's curve.
     */
    private PathMeasure mPathMeasure;
    /**
     * One x,y buffer that every animation frame fills in place and reads back as the icon's
     * translation.
     */
    private float[] mCurrentPosition = new float[2];


    /**
     * classifyIndex is the selected top-level row. It is kept so that showOneClass can restore the
     * selection, and showByTypeId can set it before the left list exists.
     */
    private int classifyIndex,oneCategoryId,twoCategoryId;

    private CosmeticsClassOneListAdapter classHomeListAdapter;
    private SuperTwoClassAdapter superTwoClassAdapter;
    private SuperGoodsAdapter superTwoGoodsAdapter;

    /**
     * The next page to request. It starts at 1 and only advances after a page comes back with
     * items. For example, after the first page loads it is 2, so load-more asks for page 2.
     */
    private int pageNum = 1;
    private long merchantId;

    @Override
    protected SuperClassPresenter createPresenter() {
        return new SuperClassPresenter();
    }



    @Override
    protected View loadingStatusView() {
        // Loading, empty and content states are shown over the product list.
        return rvRight;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

    @Override
    protected void initData() {

        setStatusBarMargin(ccTop);
        // Registered here and unregistered in onDestroy; getSuperMain is the subscriber method.
        EventBus.getDefault().register(this);

        superTwoClassAdapter = new SuperTwoClassAdapter(getContext());
        // The sub-category row scrolls horizontally.
        rvClass.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        rvClass.setAdapter(superTwoClassAdapter);

        superTwoGoodsAdapter = new SuperGoodsAdapter(getContext());
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRight.setAdapter(superTwoGoodsAdapter);

        // The left list gets its adapter later, in showOneClass, once the categories arrive.
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxSuperMarket superMain){
        // The event reloads the categories only when its flag is set, and it also switches to the
        // event's merchant.
        if (superMain.isCanClas()){
            merchantId = superMain.getMerchantId();
            mPresenter.getOneClass(merchantId);
        }
    }

    /**
     * 请求失败
     *
     */
    @Override
    public void onCustomError(String msg) {
        super.onCustomError(msg);
        // Any failed request reopens the add-to-cart gate that addCart closes, because showAddCar
        // is only called from the success callback.
        canAddCar = true;
    }

    @Override
    protected void initEvent() {
        smClass.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // showProducts has already advanced pageNum, so this asks for the page after the
                // last one shown.
                mPresenter.getProducts(pageNum,merchantId,twoCategoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showProducts replaces the list instead of
                // appending to it.
                pageNum = 1;
                mPresenter.getProducts(pageNum,merchantId,twoCategoryId);
            }
        });

        superTwoClassAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItem(CategoryOneListBean bean) {
                twoCategoryId = bean.getId();
                // Picking a sub-category restarts paging so the new category's products replace
                // the old ones.
                pageNum = 1;
                mPresenter.getProducts(pageNum,merchantId,twoCategoryId);
            }
        });

        superTwoGoodsAdapter.setShopCarListener(new SuperGoodsAdapter.ShopCarListener() {
            @Override
            public void onCar(int[] location,long productId) {
                addCart(location,productId);
            }
        });
    }




    @Override
    public void loadData() {
        // merchantId keeps its default 0 unless setMerchantId or the event has set it first.
        mPresenter.getOneClass(merchantId);
    }

    @OnClick({R.id.iv_back, R.id.iv_shopcar, R.id.tv_search})
    public void onViewClicked(View view) {
        // Login state is read once per click and used only by the cart button.
        boolean logined = UserManager.getInstance().getLogin();
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // Search opens with a fixed category id and the current merchant.
                bundle.putInt("productCategoryId",97);
                bundle.putLong("merchantId",merchantId);
                startActivity(ShopSearchActivity.class,bundle);
                break;
            case R.id.iv_shopcar:
                if (logined){
                    startActivity(ShopCarActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_back:
                ((SuperMarketActivity) getContext()).finish();
                break;
            default:
                break;
        }
    }


    /**
     * Becomes false when an add request is sent and true again on its success or on any error.
     * Taps in between are ignored.
     */
    private boolean canAddCar = true;
    private void addCart(int[] location,long productId) {
        boolean logined = UserManager.getInstance().getLogin();
        // A user who is not logged in goes to login, with no request and no animation.
        if (!logined){
            startActivity(LoginActivity.class);
            return;
        }

        if (!canAddCar){
            return;
        }
        canAddCar = false;
        mPresenter.addCarNum(productId);

        // A temporary icon is added to clMain for the flight and removed when the animation ends.
        AppCompatImageView goods = new AppCompatImageView(getContext());
        goods.setImageResource(R.mipmap.ic_super_car);
        int width = 20;
        // The icon is 20dp square, converted to pixels for the layout params.
        int realWidth = DensityUtil.dip2px(getContext(), width);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(realWidth, realWidth);
        clMain.addView(goods, params);
        int[] viewLocation = new int[2];
        // All points are moved into clMain's coordinates by subtracting its window origin.
        clMain.getLocationInWindow(viewLocation);
        int[] arr = new int[2];
        ivShopcar.getLocationInWindow(arr);
        // The end point is one third across and half down the cart icon, using integer division.
        // Example: clMain at window (0,100) and a 90x90 cart at (600,150) give an end of (630,95).
        float mEndX = arr[0] - viewLocation[0] + ivShopcar.getWidth() / 3;
        float mEndY = arr[1] - viewLocation[1] +  ivShopcar.getHeight() / 2;
        // The start is the tapped location shifted up and left by half the icon size. Example: a
        // tap at (300,800) with a 60px icon in the clMain above gives (270,670).
        float mStartX = location[0] - viewLocation[0] - realWidth / 2;
        float mStartY = location[1] - viewLocation[1] -  realWidth / 2;

        Path path = new Path();
        // 移动到起始点
        path.moveTo(mStartX, mStartY);
        // 计算贝塞尔曲线的控制点坐标
        float mControlX = (mStartX + mEndX) / 2;
        float mControlY = mStartY ;
        // 画贝塞尔曲线
        path.quadTo(mControlX, mControlY, mEndX, mEndY);
        mPathMeasure = new PathMeasure(path, false);
        // A final copy so the anonymous listener can read it.
        final PathMeasure pathMeasure = mPathMeasure;

        // The animation runs along the path's length from 0 to the end, linearly over 1000 ms.
        // Each frame, getPosTan writes that point into mCurrentPosition, and the point becomes the
        // icon's translation.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        // The listener is added after start. Its end callback detaches the icon from clMain.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                clMain.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Selects a top-level category from outside. The index and id are always stored. A reload only
     * happens when the left list exists and the index is within its count; otherwise showOneClass
     * uses the stored index later.
     */
    public void showByTypeId( int type,int oneId){
        classifyIndex = type;
        oneCategoryId = oneId;
        if (classHomeListAdapter != null && type < classHomeListAdapter.getItemCount()){
            classHomeListAdapter.setSelectIndex(type);
            pageNum = 1;
            mPresenter.getChildClass(merchantId,oneCategoryId);
        }
    }


    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void showOneClass(List<CategoryOneListBean> bean) {
        // A null or empty result leaves the left pane as it was.
        if (bean == null || bean.isEmpty()){
            return;
        }else {
            classHomeListAdapter = new CosmeticsClassOneListAdapter(getActivity(), bean);
            classHomeListAdapter.isVegetable(true);
            classHomeListAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CategoryOneListBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View v, int viewType, CategoryOneListBean data) {
                    // viewType is treated as the row index, so tapping the row that is already
                    // selected does nothing.
                    if (classifyIndex == viewType){
                        return;
                    }
                    classifyIndex = viewType;
                    if (classHomeListAdapter != null) {
                        classHomeListAdapter.setSelectIndex(viewType);
                    }
                    oneCategoryId = data.getId();
                    pageNum = 1;
                    mPresenter.getChildClass(merchantId,oneCategoryId);
                }
            });
            rvLeft.setAdapter(classHomeListAdapter);
            // Falls back to row 0 when the stored index is past the list. For example,
            // classifyIndex 5 with 3 categories uses the first one.
            oneCategoryId = bean.get(classifyIndex < bean.size() ? classifyIndex : 0).getId();
            mPresenter.getChildClass(merchantId,oneCategoryId);

            // The row is highlighted only when the stored index is in range.
            if (classifyIndex < bean.size()) {
                twoCategoryId = bean.get(classifyIndex).getId();
                pageNum = 1;
                classHomeListAdapter.setSelectIndex(classifyIndex);
            }
        }
    }

    @Override
    public void showChildClass(List<CategoryOneListBean> bean) {
        // With no sub-categories, both lists are hidden and the empty group is shown instead.
        if (bean == null || bean.isEmpty()){
            rvClass.setVisibility(View.GONE);
            rvRight.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
            return;
        }else {
            rvClass.setVisibility(View.VISIBLE);
            rvRight.setVisibility(View.VISIBLE);
            groupEmpty.setVisibility(View.GONE);
            // The first sub-category is marked selected, and its products are requested with the
            // current pageNum. Callers reset pageNum to 1 before this point.
            bean.get(0).setSelect(true);
            superTwoClassAdapter.setDataList(bean);
            twoCategoryId = bean.get(0).getId();
            mPresenter.getProducts(pageNum,merchantId,twoCategoryId);
        }
    }

    @Override
    public void showProducts(SearchResultBean bean) {
        // Both indicators are stopped whichever action started the request.
        smClass.finishLoadMore();
        smClass.finishRefresh();
        closeDialog();
        // Page 1 replaces the list and any later page appends. For example, 10 items on page 1 set
        // pageNum to 2; an empty page 2 sets no-more-data and leaves pageNum at 2.
        if (pageNum == 1) {
            if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                showEmptyData();
                return;
            }
            // A fresh first page clears any earlier no-more-data state so load-more works again.
            smClass.resetNoMoreData();
            showContent();
            pageNum += 1;
            superTwoGoodsAdapter.setDataList(bean.getList());
        } else {
            if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                smClass.setNoMoreData(true);
            } else {
                pageNum += 1;
                superTwoGoodsAdapter.addDataList(bean.getList());
            }
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_super_market_class;
    }

    @Override
    public void showAddCar() {
        // Reopens the add-to-cart gate once the add request succeeds.
        canAddCar = true;
    }
}
