/*
 * Lists express carriers, each with a single-choice check icon. setPosition stores the chosen
 * position and rebinds every row. convert then shows the checked icon only on that row and writes
 * the same choice into each bound bean's select flag.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> {

    /**
     * -1 means no carrier is chosen, so every row shows the unchecked icon.
     */
    private int mCurrentPosition = -1;
    public ExpressAdapter(@Nullable List<ExpressBean> data) {
        super(R.layout.item_express, data);
    }

    public void setPosition(int position){
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean item) {
        helper.setText(R.id.tvExpressName,item.getName());
        // Registers ivCheck as a child view whose taps go to the adapter's item-child click
        // listener, not its row click listener.
        helper.addOnClickListener(R.id.ivCheck);
        if(mCurrentPosition == helper.getAdapterPosition()){
            helper.setImageResource(R.id.ivCheck,R.mipmap.ic_red_check);
            // The select flag is updated as a side effect of binding, so it reflects the current
            // choice only for rows bound since the last setPosition.
            item.setSelect(true);
        }else {
            helper.setImageResource(R.id.ivCheck,R.mipmap.ic_red_no_check);
            item.setSelect(false);
        }
    }
}
