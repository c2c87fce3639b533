/*
 * Binds search result products into grid cards from adapter_two_goods. Each card shows a top
 * image, title and price with a yuan sign, plus an original price and tag chips when they apply.
 * On each bind, the top image height is set from the screen width. The original price row and the
 * tag row are explicitly shown or hidden each time, because cards are recycled.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;

import java.util.List;

public class BenefitsProductAdapter extends BaseQuickAdapter<SearchResultBean.ListBean, BaseViewHolder> {

    public BenefitsProductAdapter(List<SearchResultBean.ListBean> data) {
        super(R.layout.adapter_two_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ListBean listBean) {
        // The height is half of the screen width minus 28dp. For example, a 1080px screen at
        // density 3 gives (1080 - 84) / 2 = 498px.
        int height = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext, 28)) / 2;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.iv_top).getLayoutParams();
        layoutParams.height = height;
        helper.getView(R.id.iv_top).setLayoutParams(layoutParams);

        helper.setText(R.id.tv_title, listBean.getName());
        ImageLoader.loadRoundedCircleDefault(mContext, listBean.getPic(), (ImageView) helper.getView(R.id.iv_top),4);

        //大字体元素
        // 拼接价钱
        String price = "¥" + BigDecimalUtils.twoDecimalStr(listBean.getPrice());
        TextSpanUtils.getBuilder().append(price).newBigdicemal((TextView) helper.getView(R.id.tv_price));


        //判断是否要显示第二价钱
        if (listBean.getPrice() == null || listBean.getPrice().equals(listBean.getOriginalPrice())) {
            helper.setGone(R.id.tv_oldprice, true);
        } else {
            helper.setVisible(R.id.tv_oldprice, true);
            helper.setText(R.id.tv_oldprice, "¥" + listBean.getOriginalPrice());
            AppCompatTextView tvOldPrice = helper.getView(R.id.tv_oldprice);
        }

        //设置标签
        if (listBean.getTags() == null || listBean.getTags().isEmpty()) {
            helper.setGone(R.id.flex_tag, true);
        } else {
            helper.setVisible(R.id.flex_tag, true);
            FlexboxLayout flexboxLayout = helper.getView(R.id.flex_tag);
            ViewUtils.setTags(mContext, flexboxLayout, listBean.getTags());
        }

    }
}
