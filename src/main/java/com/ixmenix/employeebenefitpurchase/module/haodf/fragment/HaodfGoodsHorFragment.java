/*
 * Fragment that shows a horizontal grid of product entries. loadData builds between 0 and 17
 * identical entries (Random.nextInt(18)), picks one row, or two rows when there are more than six,
 * and binds the adapter. After the next layout pass it reports its index, row count and measured
 * height once to the listener set by setOnMeasureListener. It makes no network requests.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HaodfGoodsHorFragment extends BaseMvpFragment {

    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R.id.rv_physical)
    TransformersRecyclerView rvPhysical;
    @BindView(R.id.seed_physical)
    RvSeedView rsvPhysical;
    private GoodsListAdapter adapter;
    private OnMeasureListener onMeasureListener;
    private int index;

    @Override
    public void loadData() {
        List<ComGoodsDetailBean.ProductListBean> data = new ArrayList<>();
        Random random = new Random();
        // nextInt(18) gives 0 to 17, so the grid can also be empty.
        int count = random.nextInt(18);
        for (int i = 0; i < count; i++) {
            ComGoodsDetailBean.ProductListBean productListBean = new ComGoodsDetailBean.ProductListBean();
            productListBean.setPic("http://mall-images.example/mall/images/20210508/2021050816462336YT6.png");
            productListBean.setOriginalPrice("55.00");
            productListBean.setPrice("45.00");
            productListBean.setName("安康体检爸妈金卡套餐 中安康体检爸妈金卡套餐 中安康体检爸妈金卡套餐 中安康体检爸妈金卡套餐 中");
            data.add(productListBean);
        }

        Log.d("debuglog", "总数量:" + data.size());

        adapter = new GoodsListAdapter(getContext(), data, 3.5f, 0);
        // More than six items gives two rows: 7 items give 2 rows, while 6 items give 1. The same
        // expression is repeated in the layout callback, and the two must stay equal.
        rvPhysical.setLayoutManager(new GridLayoutManager(getContext(), data.size() > 6 ? 2 : 1, GridLayoutManager.HORIZONTAL, false));
        rvPhysical.setRvSeedView(rsvPhysical, true);
        rvPhysical.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        rvPhysical.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed on its first call, so the height is reported
                        // once per loadData and not on every later relayout.
                        rvPhysical.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Without setOnMeasureListener nothing is reported, and index keeps its
                        // default of 0.
                        if (onMeasureListener != null)
                            onMeasureListener.onMeasure(index, data.size() > 6 ? 2 : 1, rvPhysical.getHeight());
                    }
                });
    }

    /**
     * The host supplies index so it can tell which fragment reported a height. Call this before
     * loadData's layout pass, or the report is skipped.
     */
    public void setOnMeasureListener(OnMeasureListener onMeasureListener, int index) {
        this.onMeasureListener = onMeasureListener;
        this.index = index;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_physical;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * No presenter is created, and no loading status view is provided below.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * count is the number of grid rows (1 or 2), and height is the RecyclerView's measured height
     * in pixels.
     */
    public interface OnMeasureListener {
        void onMeasure(int index, int count, float height);
    }

}
