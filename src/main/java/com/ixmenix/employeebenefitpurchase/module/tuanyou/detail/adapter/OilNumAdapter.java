/*
 * Binds OilPriceEntity rows into chips that show each oil name, with at most one chip highlighted.
 * The caller picks the highlighted row through setPosition, which stores the index and rebinds
 * every row so the previous choice loses its highlight.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OilPriceEntity;

import java.util.List;

public class OilNumAdapter extends BaseQuickAdapter<OilPriceEntity, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public OilNumAdapter(List<OilPriceEntity> data) {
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
    protected void convert(BaseViewHolder holder, OilPriceEntity item) {
        holder.setText(R.id.tvNum, item.getOilName());

        // The stored index is compared with the holder's adapter position, so it must use that
        // numbering. For example, setPosition(2) highlights the row bound at adapter position 2.
        if (mPosition == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.img, R.drawable.shape_3d51c3_rb5);
            holder.setTextColor(R.id.tvNum, Color.parseColor("#3D51C3"));
        } else {
            holder.setBackgroundRes(R.id.img, R.drawable.shape_dbdbdb_rb5);
            holder.setTextColor(R.id.tvNum, Color.parseColor("#333333"));
        }
    }
}
