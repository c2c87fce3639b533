/*
 * Shows a category browser made of a horizontal first-level row, a vertical second-level list, a
 * horizontal third-level strip and a product list, all driven by three indexes into the tree that
 * showClassify receives. Choosing a level resets the levels below it and requests the products of
 * one third-level id through getProduces. showGoodsList then appends or prepends the reply
 * according to isClickThree and isPullup, and moves on to neighbouring third-level categories
 * while replies hold fewer than ten items. Pull gestures step the third-level index, and scrolling
 * the product list re-selects the strip. Cart additions are gated by canAddCar and fly an icon to
 * the cart button.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.classify;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.LiqunClassGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.LiqunClassOneAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.LiqunClassThreeAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.LiqunClassTwoAdapter;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiqunClassifyFragment extends BaseMvpFragment<LiqunClassifyPresenter> implements LiqunClassifyContract.IView {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.cl_search_title)
    ConstraintLayout clSearchTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_three_class)
    RecyclerView rvThreeClass;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.ll_empty_two)
    ConstraintLayout llEmptyTwo;
    @BindView(R.id.ll_two_class)
    LinearLayout llTwoClass;

    /**
     * Category id read from the arguments; it is passed to getClassify to load the tree and to the
     * search screen as productCategoryId.
     */
    private int proCategoryId;
    private LiqunClassOneAdapter liqunClassOneAdapter;
    private LiqunClassTwoAdapter liqunClassTwoAdapter;
    private LiqunClassThreeAdapter liqunClassThreeAdapter;
    private LiqunClassGoodsAdapter liqunClassGoodsAdapter;
    /**
     * Category tree from showClassify, null until that runs; lookups such as
     * liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex) read the levels in
     * turn.
     */
    private List<LiqunClassBean> liqunClassBeans;
    private LinearLayoutManager linearLayoutManager;
    private int oneSelectIndex;//处于选中状态的一级分类索引
    /**
     * Second- and third-level positions inside the selected parent; both are reset to 0 whenever a
     * higher level is chosen.
     */
    private int twoSelectIndex;
    private int threeSelectIndex;
    /**
     * Products currently shown on the right, kept in the goods adapter's order so layout manager
     * positions index into it.
     */
    private List<ProductBean> productBeans;
    /**
     * Set when a third-level item is tapped, so the next showGoodsList only appends without
     * chaining and the next idle scroll state is ignored once.
     */
    private boolean isClickThree;
    /**
     * Direction of the current load: true appends replies and walks forward through third-level
     * categories, false prepends and walks backward.
     */
    private boolean isPullup;
    /**
     * Cleared when an add-to-cart request starts and set again by showAddCar or onDataError, so
     * taps during a pending request are dropped.
     */
    private boolean canAddCar = true;

    /**
     * Stores the id under "proCategoryId", the key initData reads back.
     */
    public static LiqunClassifyFragment getInstance(int proCategoryId) {
        LiqunClassifyFragment fragment = new LiqunClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId",proCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LiqunClassifyPresenter createPresenter() {
        return new LiqunClassifyPresenter();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            //获取分类id;
            proCategoryId = getArguments().getInt("proCategoryId");
        }
        //一级分类
        liqunClassOneAdapter = new LiqunClassOneAdapter(getContext());
        // The first level scrolls horizontally like the third-level strip, while the second level
        // and the products use vertical lists.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(liqunClassOneAdapter);
        //二级分类
        liqunClassTwoAdapter = new LiqunClassTwoAdapter(getContext());
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeft.setAdapter(liqunClassTwoAdapter);
        //三级分类
        liqunClassThreeAdapter = new LiqunClassThreeAdapter(getContext());
        rvThreeClass.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        rvThreeClass.setAdapter(liqunClassThreeAdapter);
        //商品选择
        liqunClassGoodsAdapter = new LiqunClassGoodsAdapter(getContext());
        // Kept in a field because the scroll listener reads the first and last fully visible
        // positions from it.
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRight.setLayoutManager(linearLayoutManager);
        rvRight.setAdapter(liqunClassGoodsAdapter);

        // Created here, before any product callback, because showGoodsList and the item listeners
        // add to and clear it.
        productBeans = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        // Neither gesture loads another page of the same category; each finishes after 100 ms and
        // moves to the neighbouring third-level category.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setEnableOverScrollDrag(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Finishing first closes the footer even when no further category exists and
                // nothing is requested.
                mSmartRefreshLayout.finishLoadMore(100);
                // Example: with four third-level items and threeSelectIndex 3 there is no next
                // category, so the gesture does nothing.
                if (threeSelectIndex == liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().size() - 1) {
                    return;
                }
                // isPullup true makes showGoodsList append the next category's items after the
                // current ones.
                isPullup = true;
                threeSelectIndex++;
                liqunClassThreeAdapter.setSelectPos(threeSelectIndex);
                rvThreeClass.smoothScrollToPosition(threeSelectIndex);
                getProduces();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh(100);
                // At the first third-level item there is no earlier category to prepend.
                if (threeSelectIndex == 0) {
                    //至顶
                    return;
                }
                // isPullup false makes showGoodsList insert the earlier category's items at the
                // top.
                isPullup = false;
                threeSelectIndex--;
                liqunClassThreeAdapter.setSelectPos(threeSelectIndex);
                rvThreeClass.smoothScrollToPosition(threeSelectIndex);
                getProduces();
            }
        });
        liqunClassOneAdapter.setOnItemClickListeners((itemBean, position) -> {
            classOneClicked(position);
        });
        liqunClassTwoAdapter.setOnItemClickListeners((itemBean, position) -> {
            // A new second-level choice starts again at third-level 0 and fills downward, so loads
            // append.
            isPullup = true;
            twoSelectIndex = position;
            threeSelectIndex = 0;
            liqunClassTwoAdapter.setSelectPos(twoSelectIndex);
            liqunClassThreeAdapter.clearDataList();
            liqunClassGoodsAdapter.clearDataList();
            // Without third-level categories there is nothing to request, so the empty view
            // replaces the goods area.
            if (liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList() == null || liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().isEmpty()) {
                showGoodsOrNot(false);
                return;
            }
            liqunClassThreeAdapter.setNewDataList(liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList(), threeSelectIndex );
            // Cleared together with the adapter so the list and the adapter stay aligned.
            productBeans.clear();
            showGoodsOrNot(true);
            getProduces();
        });
        liqunClassThreeAdapter.setOnItemClickListeners((itemBean, position) -> {
            // A tapped third-level item replaces the list with that category alone; isClickThree
            // stops showGoodsList from chaining to neighbours.
            isClickThree = true;
            threeSelectIndex = position;
            productBeans.clear();
            liqunClassThreeAdapter.setSelectPos(threeSelectIndex);
            liqunClassGoodsAdapter.clearDataList();
            getProduces();
        });
        // The adapter passes the tapped button's window location, which becomes the start of the
        // fly-to-cart animation.
        liqunClassGoodsAdapter.setShopCarListener((loaction, productId) -> {
            addCart(loaction, productId);
        });

        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The idle state right after a third-level tap is skipped once, so the scroll
                // position does not overwrite the tapped selection.
                if (isClickThree && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClickThree = false;
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止时，刷新右侧三级索引
                    int fi = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Positions are -1 when no item is fully visible, for example on an empty
                    // list.
                    if (fi < 0 || lastIndex < 0) {
                        return;
                    }
                    // Stops when the first visible position lies past the end of productBeans.
                    if (productBeans .size()-1< fi) {
                        return;
                    }
                    long firstCate = productBeans.get(fi).getProductCategoryId();
                    long lastCate = productBeans.get(lastIndex).getProductCategoryId();
                    List<LiqunClassBean> levels = liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList();
                    int lastLevel = levels.size() - 1;
                    // The last category is matched against the last visible item first, so the
                    // final category can be selected even when its items never reach the top of
                    // the list.
                    if (lastLevel >= 0 && levels.get(lastLevel).getId() == lastCate) {
                        threeSelectIndex = lastLevel;
                        liqunClassThreeAdapter.setSelectPos(threeSelectIndex);
                        rvThreeClass.smoothScrollToPosition(threeSelectIndex);
                        return;
                    }
                    // Otherwise the strip follows the category of the first fully visible product;
                    // if no level id matches, the selection stays as it was.
                    for (int index=0; index < levels.size(); index++) {
                        if (levels.get(index).getId() == firstCate) {
                            threeSelectIndex = index;
                            liqunClassThreeAdapter.setSelectPos(threeSelectIndex);
                            rvThreeClass.smoothScrollToPosition(threeSelectIndex);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * 定位到目标type商品
     */
    private void moveToTargetGoods() {
        // Scrolls to the first loaded product of the selected third-level category; if none is
        // loaded, both flags are reset and the category is requested, so the reply is prepended as
        // on a pull-down.
        long id = liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().get(threeSelectIndex).getId();
        boolean hasTarget = false;
        for (int i=0; i < productBeans.size(); i++) {
            if (productBeans.get(i).getProductCategoryId() == id) {
                rvRight.smoothScrollToPosition(i);
                hasTarget = true;
                break;
            }
        }
        if (!hasTarget) {
            //假如右侧没有，需要从服务端拉取目标类型的数据
            isClickThree = false;
            isPullup = false;
            getProduces();
        }
    }

    /**
     * 一级分类点击
     * @param position
     */
    private void classOneClicked(int position) {
        // Both lower indexes are reset and all three lower adapters cleared before any data is
        // checked, so no stale list survives a switch.
        isPullup = true;
        oneSelectIndex = position;
        twoSelectIndex = 0;
        threeSelectIndex = 0;

        if (liqunClassTwoAdapter != null) {
            liqunClassTwoAdapter.clearDataList();
        }
        if (liqunClassThreeAdapter != null) {
            liqunClassThreeAdapter.clearDataList();
        }
        if (liqunClassGoodsAdapter != null) {
            liqunClassGoodsAdapter.clearDataList();
        }

        // showByTypeId can pass any int; a position at or past the item count leaves the screen
        // cleared with no new selection.
        if (liqunClassOneAdapter == null || position >= liqunClassOneAdapter.getItemCount()) {
            return;
        }
        liqunClassOneAdapter.setSelectPos(oneSelectIndex);
        // With no second level, showBottomOrEmpty(false) hides both lists and shows both empty
        // views.
        if (liqunClassBeans.get(oneSelectIndex).getSubList() == null || liqunClassBeans.get(oneSelectIndex).getSubList().isEmpty()) {
            showBottomOrEmpty(false);
            return ;
        }
        showBottomOrEmpty(true);
        liqunClassTwoAdapter.setNewDataList(liqunClassBeans.get(oneSelectIndex).getSubList(), 0);

        // A second level without third-level items leaves the goods area visible but empty and
        // requests nothing.
        if (liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList() == null || liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().isEmpty()) {
            return;
        }
        liqunClassThreeAdapter.setNewDataList(liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList(), threeSelectIndex);
        productBeans.clear();
        showGoodsOrNot(true);
        getProduces();
    }

    /**
     * Swaps only the goods area and its empty view; the second-level list stays visible.
     */
    private void showGoodsOrNot(boolean show) {
        llGoods.setVisibility(show ? View.VISIBLE : View.GONE);;
        llEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Also toggles the second-level area, for a first-level item that has no children.
     */
    private void showBottomOrEmpty(boolean show) {
        llEmptyTwo.setVisibility(show ? View.GONE : View.VISIBLE);
        llTwoClass.setVisibility(show ? View.VISIBLE : View.GONE);
        llGoods.setVisibility(show ? View.VISIBLE : View.GONE);
        llEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void getProduces() {
        // Each check stops the request when an index lies past the end of its level, for example
        // after a reload with fewer items.
        if (liqunClassBeans.size() - 1 < oneSelectIndex) {
            return;
        }
        if (liqunClassBeans.get(oneSelectIndex).getSubList().size() - 1 < twoSelectIndex) {
            return;
        }
        if (liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().size() - 1 < threeSelectIndex) {
            return;
        }
        // Only third-level ids are ever sent; first- and second-level ids are never requested
        // directly.
        mPresenter.getProducts(liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().get(threeSelectIndex).getId());
    }

    @Override
    public void loadData() {
        // Loads the tree for proCategoryId; showClassify then reselects a first-level item and
        // starts the product load.
        mPresenter.getClassify(proCategoryId);
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_liqun_classify;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * typeId is used as a first-level position, not matched against category ids.
     */
    public void showByTypeId(int typeId) {
        classOneClicked(typeId);
    }

    /**
     * Read by the update listener on each frame; each new add replaces it, and canAddCar keeps a
     * second add from starting while a request is pending.
     */
    private PathMeasure mPathMeasure;
    /**
     * Filled with x and y by getPosTan on every frame.
     */
    private float[] mCurrentPosition = new float[2];
    private void addCart(int[] buttonLocation, long id) {
        // Logged-out users go to the login screen, and canAddCar stays unchanged.
        if (!UserManager.getInstance().getLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!canAddCar) {
            return;
        }
        // Cleared before the request so repeated taps are ignored until showAddCar or onDataError
        // resets it.
        canAddCar = false;
        mPresenter.addCarNum(id);
        // A temporary 20 dp icon is added to the root layout to fly from the tapped button to the
        // cart button.
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setImageResource(R.mipmap.ic_liqun_car);
        int size = DensityUtil.dip2px(getContext(), 20);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
        clMain.addView(imageView, params);

        int[] rootLocation = new int[2];
        clMain.getLocationInWindow(rootLocation);

        int[] shopCarLocation = new int[2];
        ivShopcar.getLocationInWindow(shopCarLocation);
        // Window coordinates are made relative to clMain and centred on the icon. At density 2:
        // size 40, button (300, 800) and root (0, 100) give a start of (280, 680); a 60 by 60 cart
        // at (600, 1000) gives an end of (620, 930).
        float x = buttonLocation[0] - rootLocation[0] - size/2;
        float y = buttonLocation[1] - rootLocation[1] - size/2;
        float x2 = shopCarLocation[0] - rootLocation[0] + ivShopcar.getWidth() / 3;
        float y2 = shopCarLocation[1] - rootLocation[1] + ivShopcar.getHeight() / 2;
        Path path = new Path();
        path.moveTo(x, y);
        // The control point lies halfway across at the start height, here (450, 680), which bends
        // the path into a curve toward the cart.
        path.quadTo((x + x2) / 2, y, x2, y2);
        mPathMeasure = new PathMeasure(path, false);
        // Animating the distance along the path from 0 to its full length at a linear rate gives
        // constant speed over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame turns the distance travelled into a point on the path and moves the
                // icon there by translation.
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                // 坐标点
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 设置小球的位移
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
               @Override
               public void onAnimationStart(Animator animation) {

               }

               @Override
               public void onAnimationEnd(Animator animation) {
                   // The icon is removed when the flight ends; canAddCar depends on the request
                   // reply, not on the animation.
                   clMain.removeView(imageView);
               }

               @Override
               public void onAnimationCancel(Animator animation) {

               }

               @Override
               public void onAnimationRepeat(Animator animation) {

               }
           }
        );
    }


    @OnClick({R.id.iv_back, R.id.cl_search, R.id.iv_shopcar})
    public void onViewClicked(View view) {
        // Back closes the host activity, search opens with the current category id, and the cart
        // button requires login.
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.cl_search:
                Bundle bundle = new Bundle();
                // Stored under productCategoryId, a different key from this fragment's own
                // argument.
                bundle.putInt("productCategoryId", proCategoryId);
                startActivity(ShopSearchActivity.class, bundle);
                break;
            case R.id.iv_shopcar:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ShopCarActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void showAddCar() {
        // Reply to addCarNum, which allows the next add.
        canAddCar = true;
    }

    @Override
    public void onDataError(boolean isError) {
        super.onDataError(isError);
        // Any data error also re-enables adding, so a failed request does not leave the button
        // blocked.
        canAddCar = true;
    }

    @Override
    public void showGoodsList(List<ProductBean> bean) {
        // The list was cleared on the tap, so appending here shows only the tapped category; the
        // flag is cleared without chaining to neighbours.
        if (isClickThree) {
            if (bean != null && !bean.isEmpty()) {
                productBeans .addAll(bean);
                liqunClassGoodsAdapter.setDataList(productBeans);
            }
            isClickThree = false;
            return ;
        }
        if (isPullup) {
            // An empty reply moves on to the next third-level category, if there is one, instead
            // of showing nothing.
            if (bean == null || bean.isEmpty()) {
                if (threeSelectIndex < liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().size() - 1) {
                    threeSelectIndex++;
                    getProduces();
                }
                return;
            }
            // The size before adding decides whether the adapter is extended or filled from
            // scratch.
            int dataIndex = productBeans .size();
            productBeans .addAll(bean);
            if (dataIndex > 0) {
                liqunClassGoodsAdapter.addDataList(bean);
            }else {
                liqunClassGoodsAdapter.setDataList(bean);
            }
            // Example: a reply of 6 items at level 1 of 4 moves threeSelectIndex to 2 and requests
            // again, stopping at level 3 or at a reply of ten or more items.
            if (bean.size() < 10) {
                //数据较少继续请求
                if (threeSelectIndex < liqunClassBeans.get(oneSelectIndex).getSubList().get(twoSelectIndex).getSubList().size() - 1) {
                    threeSelectIndex++;
                    getProduces();
                }
            }
            return;
        }
        // Pull-down path: empty replies step back toward level 0.
        if (bean == null || bean.isEmpty()) {
            if (threeSelectIndex > 0) {
                threeSelectIndex--;
                getProduces();
            }
            return ;
        }
        int dataIndex = productBeans .size();
        // Inserting at index 0 keeps productBeans in step with addTopDataList on the adapter.
        productBeans.addAll(0, bean);
        if (dataIndex > 0) {
            //本来有值
            liqunClassGoodsAdapter.addTopDataList(bean);
        }else {
            //为空初始化
            liqunClassGoodsAdapter.setDataList(bean);
        }
        // Short replies keep stepping back; 3 items at level 2 request level 1, until level 0 or a
        // reply of ten or more.
        if (bean.size() < 10) {
            if (threeSelectIndex > 0) {
                threeSelectIndex--;
                getProduces();
            }
        }
    }

    @Override
    public void showClassify(List<LiqunClassBean> beans) {
        // Stored as given, even when null or empty, and classOneClicked still runs.
        liqunClassBeans = beans;
        if (liqunClassBeans != null && !liqunClassBeans.isEmpty()) {
            // Keeps the earlier first-level selection across reloads, falling back to 0 when the
            // new tree is shorter.
            if (oneSelectIndex > liqunClassBeans.size() - 1) {
                oneSelectIndex = 0;
            }
            liqunClassOneAdapter.setNewDataList(liqunClassBeans, oneSelectIndex);
        }
        // Reapplies the first-level selection, which rebuilds the lower levels and starts the
        // first product request.
        classOneClicked(oneSelectIndex);
    }
}
