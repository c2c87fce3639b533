/*
 * Shows GiftAlertClassBean tags in a BaseQuickAdapter list and highlights the row at
 * mCurrentPosition in the same style as the category list. setPosition moves the highlight and
 * refreshes every row.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GiftAlertClassBean;

import java.util.List;

public class ClassLeftAdapter extends BaseQuickAdapter<GiftAlertClassBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setPosition is called.
     */
    private int mCurrentPosition = -1;

    public ClassLeftAdapter(List<GiftAlertClassBean> data) {
        super(R.layout.item_left_layout, data);
    }

    public void setPosition(int pos) {
        mCurrentPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftAlertClassBean item) {
        helper.setText(R.id.tvName, item.getTag());
        TextView t = helper.getView(R.id.tvName);
        // The check compares against the holder's layout position, the row's current place in the
        // list, not the data index captured at creation.
        if (mCurrentPosition == helper.getLayoutPosition()) {
            t.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            t.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_classify_select));
            t.setTextSize(15);
            t.getPaint().setFakeBoldText(true);
        } else {
            // The unselected branch resets every attribute the selected branch sets, because
            // reused rows would otherwise keep the highlight.
            t.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            t.setBackground(null);
            t.setTextSize(13);
            t.getPaint().setFakeBoldText(false);
        }
    }
}
