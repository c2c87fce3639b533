/*
 * Binds each StoreBean into one store row: the name with an optional inline call icon, a rounded
 * cover image, business hours, address and a formatted distance. convert runs once per bound row,
 * and divide turns a distance in metres into kilometres with two decimals. Taps on the name and
 * distance views go to the adapter's child-click listener rather than the row click.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public StoreListAdapter(List<StoreBean> data) {
        super(R.layout.item_store_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        // The two trailing spaces are counted in lengthName, which is then handed to
        // setEndImageSpan as the span position.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getName() + "  ");
        int lengthName = spannableStringBuilder.length();
        // A built string over 27 characters (a 26-character name plus the two spaces, for example)
        // shows the separate iv_phone view; shorter ones hide it and get the call icon appended
        // inline instead.
        if (lengthName>27) {
            helper.getView(R.id.iv_phone).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_phone).setVisibility(View.GONE);

            TextSpanUtils.setEndImageSpan(mContext, spannableStringBuilder, lengthName, R.mipmap.ic_red_call);
        }
        AppCompatTextView textView = helper.getView(R.id.tvStoreName);

        textView.setText(spannableStringBuilder);
        ImageLoader.loadRoundedCircleDefault(mContext,item.getCoverImg(),(ImageView)helper.getView(R.id.imgStore),5);
        helper.setText(R.id.tvStoreTime,"营业时间："+item.getBusinessStartTime()+"-"+item.getBusinessEndTime());
        helper.setText(R.id.tvAddress,item.getAddress());
        // In BaseViewHolder, setGone(id, true) makes the view visible and false hides it, so an
        // empty or null distance hides the distance label.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.setGone(R.id.tv_discountDesc,true);
            // The distance must be a numeric string in metres; for example "850.5" shows "850.50m"
            // and "2345" goes through divide and shows "2.34km".
            if (Double.parseDouble(item.getDistance())<1000) {
                helper.setText(R.id.tv_discountDesc, String.format("%.2f",Double.parseDouble(item.getDistance()))+"m");
            }else{
                helper.setText(R.id.tv_discountDesc,divide(item.getDistance(),"1000")+"km");
            }
        }else{
            helper.setGone(R.id.tv_discountDesc,false);
        }
        helper.addOnClickListener(R.id.tvStoreName,R.id.tv_discountDesc);
    }

    /**
     * 有小数精度除法
     */
    private String divide(String v1, String v2) {
        // Empty strings are read as "0.00", and a zero divisor returns "0.00" instead of letting
        // BigDecimal.divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(v1) ? "0.00" : v1);
        BigDecimal b2 = new BigDecimal(TextUtils.isEmpty(v2) ? "0.00" : v2);
        if (b2.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        }
        // HALF_DOWN rounds an exact half towards zero: 2345 / 1000 = 2.345 becomes "2.34", while
        // 2.346 would become "2.35".
        return b1.divide(b2, 2, RoundingMode.HALF_DOWN).toString();
    }
}
