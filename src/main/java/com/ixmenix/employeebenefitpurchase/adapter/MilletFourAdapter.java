/*
 * Shows pictures by URL: BaseQuickAdapter inflates item_millet_center for each item and calls
 * convert, which loads the item's URL into imgProduct through ImageLoader using the base class's
 * mContext.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;

import java.util.List;

public class MilletFourAdapter extends BaseQuickAdapter<PictureMapItemBean, BaseViewHolder> {

    public MilletFourAdapter(List<PictureMapItemBean> list) {
        super(R.layout.item_millet_center, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PictureMapItemBean item) {
        ImageLoader.load(mContext,item.getUrl(),(ImageView) baseViewHolder.getView(R.id.imgProduct));
    }
}
