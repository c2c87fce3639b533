/*
 * Binds product cards, each with an image, a name and a price, through BaseQuickAdapter, which
 * inflates item_horiztalitem_layout and calls convert once per product. Each card's container
 * width is worked out again on every bind from the current display width.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class ItemHorizontalAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ItemHorizontalAdapter( List<ProductBean> list) {
        super(R.layout.item_horiztalitem_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean productBean) {
        ConstraintLayout container=(ConstraintLayout) helper.getView(R.id.container);
        ViewGroup.LayoutParams layoutParams=container.getLayoutParams();
        // Half of what remains after 200 dp is taken off the display width; if 200 dp converts to
        // 600 px on a 1080 px display, (int)(480.0) / 2 = 240 px.
        layoutParams.width=(int)(getWindowWidth()-DensityUtil.dip2px(mContext,200f))/2;
        container.setLayoutParams(layoutParams);
        ImageLoader.load(mContext, productBean.getPic(), (ImageView) helper.getView(R.id.imgProduct));
        helper.setText(R.id.tvName, productBean.getName());
        // Price text is the ¥ sign followed by the string from BigDecimalUtils.twoDecimalStr,
        // applied to tvPrice through TextSpanUtils.
        TextSpanUtils.getBuilder()
                .append("¥" + BigDecimalUtils.twoDecimalStr(productBean.getPrice()))
                .newBigdicemal((TextView) helper.getView(R.id.tvPrice));
    }

    private float getWindowWidth() {
        // Reads the pixel width of the default display from the window manager on each call, so
        // every bind sees the current width.
        WindowManager wm= (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
              DisplayMetrics dm=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
