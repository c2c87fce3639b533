/*
 * A home-page block that shows one background image and a single row of product tiles, both taken
 * from one list of picture items split by cover image type (1 for the background, 2 for tiles).
 * initView(List) hides the block when the list is empty. Otherwise it sizes the block from the
 * screen width, loads the background and fills a grid RecyclerView with one column per tile.
 * Tapping a tile opens a product detail, a tag-filtered list or a category, depending on the
 * item's jump type. Every constructor runs the no-argument initView, which inflates and binds the
 * views that the list version uses.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.HomeSpikeProductAdapter;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;

import java.util.ArrayList;
import java.util.List;

public class HomeSpikeView extends FrameLayout {
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.mSpaceLeft)
    View mSpaceLeft;
    @BindView(R.id.mSpaceRight)
    View mSpaceRight;
    View rootView;
    private Context context;

    public HomeSpikeView(@NonNull Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    public HomeSpikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        initView();
    }

    public HomeSpikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this as the root, the layout is attached here and the returned view is this one, so
        // the binding searches this view's children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_spike, this);
        ButterKnife.bind(this, rootView);
    }

    public void initView(List<PictureMapItemBean> beans) {
        // A null or empty list collapses the block with GONE so it takes no space.
        if (null == beans || beans.size() <= 0) {

            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            //布局



            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
            // The cast requires this view to sit inside a ConstraintLayout and already have layout
            // params when this is called.
            layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(), 12));
            layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 12));

            // Example: 1080 px screen at density 3 gives 1080 - 72 = 1008 px of width and a height
            // of 302 (1008 * 0.3 = 302.4, truncated).
            int outwidth = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(getContext(), 24);
            int height = (int) (outwidth * 0.3);

            layoutParams.width = outwidth;
            layoutParams.height = height;
            Log.d("HomeSpikeView","outwidth___"+outwidth+"___height___"+(height - DensityUtil.dip2px(getContext(), 24)));

            setLayoutParams(layoutParams);

            // getBgItemBean never returns null. With no type-1 item it returns a blank bean, and a
            // null or empty cover URL skips the load.
            PictureMapItemBean bgBean = getBgItemBean(beans);
            if (!TextUtils.isEmpty(bgBean.getCoverImgUrl())) {
                ImageLoader.load(context, bgBean.getCoverImgUrl(), ivBg);
            }

            List<PictureMapItemBean> productBeanList = getProductItemBean(beans);
            if (productBeanList.size() > 0) {
                //mRecyclerView
                ConstraintLayout.LayoutParams recyclerLayoutParams = (ConstraintLayout.LayoutParams) mRecyclerView.getLayoutParams();
                int outRecyclerWidth = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(getContext(), 24);
                // Example: 1008 px outer width gives a 786 px grid. Each item is 786.24 / 4 =
                // 196.56 px wide, so the height is 243 px (196.56 * 1.24 = 243.7, truncated).
                double recyclerWidth = outRecyclerWidth * 0.78;
                recyclerLayoutParams.width = (int) recyclerWidth;

                // Item height always assumes four tiles, whatever the actual tile count.
                double itemWidth = recyclerWidth / 4;
                int itemHeight = (int) (itemWidth * 1.24);
                recyclerLayoutParams.height = itemHeight;
                // The left margin pushes the grid to the right edge, leaving a 10dp gap there:
                // 1008 - 786 - 30 = 192 px at density 3.
                recyclerLayoutParams.setMargins(outRecyclerWidth - recyclerLayoutParams.width - DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 0));

                mRecyclerView.setLayoutParams(recyclerLayoutParams);

                // The span count equals the tile count, so all tiles share one row.
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, productBeanList.size()));
                HomeSpikeProductAdapter adapter = new HomeSpikeProductAdapter(context, productBeanList);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<PictureMapItemBean>() {
                    @Override
                    public void onItemClick(BaseListAdapter adapter, View view, int position, PictureMapItemBean item) {
                        String type = item.getJumpType();
                        if ("product".equals(type)) {
                            Intent intent1 = new Intent(context, ComGoodsDetailActivity.class);
                            Bundle bundle1 = new Bundle();
                            // The product id travels inside a bundle stored under the
                            // PARAMS_BUNDLE extra.
                            bundle1.putLong("id", item.getProductId());
                            intent1.putExtra("PARAMS_BUNDLE", bundle1);
                            context.startActivity(intent1);

                        } else if ("productListByTag".equals(type)) {
                            Intent intent2 = new Intent(context, CommClassifyTwoActivity.class);
                            Bundle bundle2 = new Bundle();
                            // Without a tag name the tap does nothing, and the intent built above
                            // is dropped.
                            if (TextUtils.isEmpty(item.getTagName())) {
                                return;
                            }
                            bundle2.putString("tagName", item.getTagName());
                            // For tag lists, the item's product id is sent as parentClassifyId.
                            bundle2.putLong("parentClassifyId", item.getProductId());

                            intent2.putExtra("PARAMS_BUNDLE", bundle2);
                            context.startActivity(intent2);
                        } else if ("productCategory".equals(type)) {
                            // The category id is cast to int, and the two trailing strings are
                            // passed empty.
                            CategoryJump.goType(context,(int)  item.getProductCategoryId(),"","");
                        }

                    }
                });

            }


        }

    }

    private PictureMapItemBean getBgItemBean(List<PictureMapItemBean> beans) {
        for (PictureMapItemBean bean : beans) {
            // The first type-1 item wins; any others are ignored.
            if (bean.getCoverImgType() == 1) {
                return bean;
            }
        }
        return new PictureMapItemBean();
    }

    private List<PictureMapItemBean> getProductItemBean(List<PictureMapItemBean> beans) {
        List<PictureMapItemBean> productBeanList = new ArrayList<>();
        for (PictureMapItemBean bean : beans) {
            // Tiles keep their order from the input list.
            if (bean.getCoverImgType() == 2) {
                productBeanList.add(bean);
            }
        }
        return productBeanList;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
