/*
 * Shows a list of balance changes in a RecyclerView, one row per BalanceDetailBean.ListBean. The
 * constructor stores the caller's list by reference, and getItemCount and onBindViewHolder read it
 * directly, so the caller must notify the adapter after changing it. Each row shows the
 * description, the creation time to the minute and the signed amount, with colour and icon chosen
 * by the amount's sign.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;

import java.util.List;

public class MineBalanceDetailAdapter extends BaseListAdapter {
    private Context                     context;
    private List<BalanceDetailBean.ListBean> listBeans;

    public MineBalanceDetailAdapter(Context context, List<BalanceDetailBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without attaching it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_balance_detail, parent, false) ;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceDetailBean.ListBean listBean = listBeans.get(position);

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder)holder ;
        viewHolder.tvType.setText(listBean.getDescription());

        viewHolder.tvDesc.setText(DateUtil.longToString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm"));


        // Only strictly positive amounts get a plus sign, the red colour and the add icon. Zero
        // falls into the else branch and is shown like a deduction.
        if (listBean.getChangeAmount()>0) {
            viewHolder.tvNum.setText("+"+ NumberUtil.format2Decimal(listBean.getChangeAmount())) ;
            viewHolder.tvNum.setTextColor(context.getResources().getColor(R.color.color_FF4329));
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_balance_add);
        } else {
            // No sign is added here, so whatever sign appears is what format2Decimal returns.
            viewHolder.tvNum.setText(""+ NumberUtil.format2Decimal(listBean.getChangeAmount())) ;
            viewHolder.tvNum.setTextColor(context.getResources().getColor(R.color.color_101010));
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_balance_cut);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivIcon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tvType)
        TextView           tvType;
        @BindView(R.id.tvDesc)
        TextView           tvDesc;
        @BindView(R.id.tvNum)
        TextView           tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView) ;
        }
    }
}
