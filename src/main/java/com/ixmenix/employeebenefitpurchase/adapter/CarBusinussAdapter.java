/*
 * Lists the business insurance items of a car policy, one row per BusinessInsuranceDetailBean.
 * Each row shows the policy name, and BigDecimalUtils.twoDecimalStr formats the policy amount and
 * the premium. The constructor writes the context and dataList fields that BaseListsAdapter
 * declares. getItemCount is not overridden here, so the base class decides how many rows there
 * are.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class CarBusinussAdapter extends BaseListsAdapter<CarBusinussAdapter.CarViewHolder, CarInsureDetailBean.BusinessInsuranceDetailBean> {

    public CarBusinussAdapter(Context context, List<CarInsureDetailBean.BusinessInsuranceDetailBean> list) {
        this.context = context;
        // Keeps the given list as it is, so later changes to it show up after the adapter is
        // notified.
        this.dataList = list;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_businiss, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        CarInsureDetailBean.BusinessInsuranceDetailBean beans = dataList.get(position);
        holder.tvName.setText(beans.getPolicyName());
        // Both amounts go through the same formatter, so the policy and premium columns display
        // alike.
        holder.tvPolicy.setText(BigDecimalUtils.twoDecimalStr(beans.getPolicyAmount()));
        holder.tvPremium.setText(BigDecimalUtils.twoDecimalStr(beans.getPremiumAmount()));
    }


    /**
     * Caches the three text views of a row when the holder is created.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private AppCompatTextView tvPolicy;
        private AppCompatTextView tvPremium;

        public CarViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPolicy = itemView.findViewById(R.id.tv_policy);
            tvPremium = itemView.findViewById(R.id.tv_premium);
        }

    }
}
