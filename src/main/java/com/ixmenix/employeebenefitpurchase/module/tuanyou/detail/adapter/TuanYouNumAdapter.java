/*
 * Binds GunNosEntity rows into chips labelled with the gun number, with at most one chip
 * highlighted. The caller picks the highlighted row through setPosition, which stores the index
 * and rebinds every row so the previous choice reverts to the grey style.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GunNosEntity;

import java.util.List;

public class TuanYouNumAdapter extends BaseQuickAdapter<GunNosEntity, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no chip is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public TuanYouNumAdapter(List<GunNosEntity> data) {
        super(R.layout.item_station_num, data);
    }

    /**
     * 设置当前选中的位置
     *
     * @param position 位置
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GunNosEntity item) {
        // The gun number gets a 号 suffix; for example, gun 3 shows as 3号.
        holder.setText(R.id.tvNum, item.getGunNo() + "号");

        if (mPosition == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.img, R.drawable.shape_3d51c3_rb5);
            holder.setTextColor(R.id.tvNum, Color.parseColor("#3D51C3"));
        } else {

            holder.setBackgroundRes(R.id.img, R.drawable.shape_dbdbdb_rb5);
            holder.setTextColor(R.id.tvNum, Color.parseColor("#333333"));
        }
    }
}
