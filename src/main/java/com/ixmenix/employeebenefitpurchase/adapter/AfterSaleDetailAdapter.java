/*
 * Binds each after-sale progress entry to item_return_detail_layout through BaseQuickAdapter. Each
 * row shows the title, the content, an avatar loaded with rounded corners and the creation time
 * formatted as year-month-day hour:minute:second. The list is given at construction, and every row
 * uses the same layout.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ApplyDetailBean;

import java.util.List;

public class AfterSaleDetailAdapter extends BaseQuickAdapter<ApplyDetailBean, BaseViewHolder> {
    public AfterSaleDetailAdapter( List<ApplyDetailBean> beans) {
        super(R.layout.item_return_detail_layout,beans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ApplyDetailBean detailBean) {
        baseViewHolder.setText(R.id.tvType,detailBean.getTitle());
        baseViewHolder.setText(R.id.tvContent,detailBean.getContent());
        ImageLoader.loadRoundedCircleDefault(mContext,detailBean.getAvatar(),(ImageView) baseViewHolder.getView(R.id.ivPhoto),5);
        baseViewHolder.setText(R.id.tvTime, DateUtil.longToString(detailBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
    }
}
