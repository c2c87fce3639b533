/*
 * Binds each BrandBean into an item_nav_list row and sizes its icon from the screen width. It also
 * loads the brand's big picture, name and subtitle, and opens CommClassifyTwoActivity for that
 * brand when the row's container is tapped. BaseQuickAdapter holds the data list given to the
 * constructor and calls convert once for each visible row.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;

import java.util.List;

/**
 * 品牌
 */

public class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    public BrandAdapter(List<BrandBean> data) {
        super(R.layout.item_nav_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
        // Sets four icons across the screen width minus 50dp. For example, on a 1080px-wide screen
        // at density 3, 50dp is 150px, so (1080 - 150) / 4 = 232px after integer division. The
        // height then keeps an 84:50 ratio, giving 50 * 232 / 84 = 138px. Multiplying before
        // dividing stops the integer division from dropping the result toward zero.
        lp.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext, 25 * 2)) / 4;
        lp.height = 50 * lp.width / 84;
        ivIcon.setLayoutParams(lp);


        helper.setText(R.id.tv_name, item.getName());
        ImageLoader.load(mContext, item.getBigPic(), (ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tvSubTitle, item.getSubTitle());
        LinearLayout container = helper.getView(R.id.container);
        // The listener is set again on every bind, so a recycled row always opens the brand it now
        // shows.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All extras travel inside one Bundle stored under "PARAMS_BUNDLE", and the target
                // activity must unpack that key to get classifyId, brandId and fromType.
                Intent intent = new Intent(mContext, CommClassifyTwoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("classifyId", item.getProductCategoryId());
                bundle.putLong("brandId", item.getId());
                bundle.putInt("fromType", 1);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                mContext.startActivity(intent);
            }
        });

    }


}
