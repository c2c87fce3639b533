/*
 * Lists addresses through BaseQuickAdapter, which calls convert once per row with that row's
 * entry. Each row shows the name, a gender title and the phone number, then the detail address,
 * with a rounded highlighted tag when the address is the default. A position set through
 * setPosition marks one row with a check icon. The starting value of -1 marks none.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.view.RoundBgColorSpan;

import java.util.List;

public class SelectedAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private int mCurrentPosition = -1;

    public SelectedAddressAdapter(List<AddressBean> list) {
        super(R.layout.adapter_address, list);
    }

    /**
     * Redraws every row so the check icon leaves the previously marked row and appears on the new
     * one.
     */
    public void setPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean bean) {

        helper.setGone(R.id.iv_set_default, false);
        helper.setImageResource(R.id.iv_set_default, R.mipmap.ic_select_address);

        //1->先生，其他->女士
        String sex;
        if (bean.getGender() == 1) {
            sex = "先生";
        } else {
            sex = "女士";
        }

        helper.setText(R.id.tv_address, bean.getName() + "(" + sex + ")  " + bean.getPhoneNumber());

        // The span covers the two appended characters. A detail address of length 8 becomes text
        // of length 10, and the span runs from index 8 to 10.
        if (bean.getDefaultStatus() == 1) {
            String name = bean.getDetailAddress() + "默认";
            SpannableString spannableString = new SpannableString(name);
            spannableString.setSpan(new RoundBgColorSpan(mContext,
                    Color.parseColor("#FFFFFF"), Color.parseColor("#FF7234")), name.length() - 2, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_company, spannableString);
        } else {
            helper.setText(R.id.tv_company, bean.getDetailAddress());
        }

        // The icon's setGone flag is true only for the row whose layout position equals
        // mCurrentPosition.
        if (mCurrentPosition == helper.getLayoutPosition()) {
            helper.setGone(R.id.iv_set_default, true);
        } else {
            helper.setGone(R.id.iv_set_default, false);
        }
    }
}
