/*
 * Renders wallet transaction rows: a labelled timestamp, the transaction name, the description, a
 * state label and the signed amount. A marker view is shown only when the item carries a fail
 * reason.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<BalanceDetailBean.ListBean, BaseViewHolder> {
    public MyWalletAdapter(List<BalanceDetailBean.ListBean> data) {
        super(R.layout.item_mywallet_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.ListBean item) {
        // The item's own time label is joined with ": " and the creation time formatted to the
        // minute.
        String timeText = item.getTransactionTimeLabel() + ": " + DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tvTime, timeText);
        helper.setText(R.id.tvContent, item.getTransactionName());

        helper.setText(R.id.tvIdCard, item.getDescription());
        helper.setText(R.id.tvStatus,item.getTransactionStateLabel());
        // Positive amounts get an explicit plus. Zero and negative amounts show whatever
        // twoDecimal returns.
        if (item.getChangeAmount() > 0) {
            helper.setText(R.id.tvMoney, "+"+ BigDecimalUtils.twoDecimal(item.getChangeAmount()));
        } else {
            helper.setText(R.id.tvMoney, ""+BigDecimalUtils.twoDecimal(item.getChangeAmount()));
        }
        // Only the marker's visibility follows the fail reason. Its text is not set here.
        if (TextUtils.isEmpty(item.getFailReason())) {
            helper.setVisible(R.id.tvMark, false);
        } else {
            helper.setVisible(R.id.tvMark, true);

        }
    }
}
