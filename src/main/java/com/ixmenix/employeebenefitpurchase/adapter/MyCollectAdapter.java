/*
 * Renders a list of saved goods, each row with its price, picture, name, original price and tags,
 * plus an optional selection checkbox. showCheck turns the checkbox on or off for every row by
 * flipping isShow and redrawing the whole list. Each row's checked state comes from the item's own
 * isSelect flag, and taps on the checkbox are reported through the adapter's child-click
 * mechanism.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<SearchResultBean.ListBean, BaseViewHolder> {
    private boolean isShow = false;
    public MyCollectAdapter(List<SearchResultBean.ListBean> data) {
        super(R.layout.item_class_goods_list, data);
    }

    /**
     * All rows are redrawn because convert reads isShow for every item.
     */
    public void showCheck(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ListBean item) {
        // An empty price clears tv_price_first.
        if (!TextUtils.isEmpty(item.getPrice())) {
            TextSpanUtils.getBuilder().append(item.getPrice())
                    .bigdicemal((TextView) helper.getView(R.id.tv_price_first));
        } else {
            helper.setText(R.id.tv_price_first, "");
        }
        // Registers imgCheck for child clicks so the owner can toggle the item's selection.
        helper.addOnClickListener(R.id.imgCheck);
        ImageLoader.loadRoundedCircleDefault(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_icon), 4);

        if (isShow) {
            helper.setVisible(R.id.imgCheck, true);
            if (item.isSelect()) {
                helper.setImageResource(R.id.imgCheck, R.mipmap.ic_shop_select);
            } else {
                helper.setImageResource(R.id.imgCheck, R.mipmap.ic_shop_new_noselect);
            }
        } else {
            // setGone with false hides the checkbox without keeping its space.
            helper.setGone(R.id.imgCheck, false);
        }

        helper.setText(R.id.tv_name, item.getName());

        // The original price shows only when it is present and differs from the current price as a
        // string. For example, price "99" with original "129" shows it, and equal strings hide it.
        if (!TextUtils.isEmpty(item.getOriginalPrice()) && !item.getOriginalPrice().equals(item.getPrice())) {
            helper.setVisible(R.id.tv_raw_price, true);
            helper.setText(R.id.tv_raw_price, "¥" + NumberUtil.format2Decimal(item.getOriginalPrice()));
        } else {
            helper.setGone(R.id.tv_raw_price, false);
        }

        // With setVisible false, the tag row is hidden but keeps its space, unlike the checkbox
        // and original price, which are removed with setGone.
        if (item.getTags() != null && item.getTags().size() > 0) {
            helper.setVisible(R.id.flex_tag, true);
            ViewUtils.setTags(mContext, (FlexboxLayout) helper.getView(R.id.flex_tag), item.getTags());
        } else {
            helper.setVisible(R.id.flex_tag, false);
        }

    }

}
