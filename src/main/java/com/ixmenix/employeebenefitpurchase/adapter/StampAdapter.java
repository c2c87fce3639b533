/*
 * Lists a product's stock entries as selectable chips. Each chip shows the formatted price and the
 * value of the first key-value pair parsed from the entry's spData JSON. The highlighted chip is
 * the one whose adapter position equals the index last given to setPosition.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class StampAdapter extends BaseQuickAdapter<ComGoodsDetailBean.StockList, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no chip is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public StampAdapter(List<ComGoodsDetailBean.StockList> data) {
        super(R.layout.item_stamp_layout, data);
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one is drawn.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ComGoodsDetailBean.StockList item) {

        // stampMoney shows the price, or is cleared when the price text is empty.
        if (!TextUtils.isEmpty(item.getPrice())){

            String priceTxt = "¥" + BigDecimalUtils.twoDecimalStr(item.getPrice());

            TextView txt = holder.getView(R.id.stampMoney);

            TextSpanUtils.getBuilder()
                    .append(priceTxt).newBigdicemal(txt);
        } else {
            // Clears the text so a recycled chip does not keep another entry's price.
            holder.setText(R.id.stampMoney, "");
        }

        // spData holds a JSON array of key-value objects. A new Gson parses it into
        // SkuKeyValueBean objects on every bind, and only the first element's value is shown; for
        // example, an array whose first value is "red" shows "red".
        Gson gson = new Gson();
        String spData = item.getSpData();
        List<SkuKeyValueBean> spDataList = gson.fromJson(spData, new TypeToken<List<SkuKeyValueBean>>() {
        }.getType());


        holder.setText(R.id.stampName,spDataList.get(0).getValue());

        ConstraintLayout view = holder.getView(R.id.container);
        // Compares against the holder's current adapter position. Both branches set a background
        // because chips are recycled.
        if (mPosition == holder.getAdapterPosition()) {
            view.setBackgroundResource(R.drawable.shape_stamp_selector);

        } else {
            view.setBackgroundResource(R.drawable.shape_stamp_no_selector);
        }
    }
}
