/*
 * Lists car insurance records in a RecyclerView and opens the detail screen for a tapped record.
 * It relies on the context, dataList and startActivity it inherits from BaseListsAdapter. The
 * constructor starts with an empty list, so rows appear only after data is put into dataList. Each
 * row shows the plate number, insurer, owner, creation time and formatted policy amount, and a tap
 * sends the record's id to CarInsureDetailActivity under the key "id".
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;
import com.ixmenix.employeebenefitpurchase.module.mine.carinsure.CarInsureDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class MyCarInsureAdapter extends BaseListsAdapter<MyCarInsureAdapter.CarVieHolder, CarInsureListBean.CarInsureBean> {

    /**
     * The adapter starts with its own new ArrayList, and nothing in this class adds to it.
     */
    public MyCarInsureAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public CarVieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_car_insure, parent, false);
        return new CarVieHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CarVieHolder holder, int position) {
        CarInsureListBean.CarInsureBean carInsureBean = dataList.get(position);
        holder.tvCar.setText(carInsureBean.getPlateNo());
        holder.tvInsure.setText(carInsureBean.getCompanyName());
        holder.tvName.setText(carInsureBean.getOwnerName());
        holder.tvTime.setText(DateUtil.longToString(carInsureBean.getCreatedAt(), "yyyy.MM.dd HH:mm"));
        // This label prefix is joined with the string twoDecimalStr returns for the policy amount.
        String format = "保费：¥";
        String pri = BigDecimalUtils.twoDecimalStr(carInsureBean.getPolicyAmount());
        holder.tvPrice.setText(format + pri);

        // open the insurance detail page for the clicked item
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The position is read when the tap happens, not captured at bind time, so the id
            // matches the row's current place in dataList even after items move.
            bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getId());
            startActivity(CarInsureDetailActivity.class, bundle);
        });
    }


    /**
     * Each holder looks up its views once and casts them to AppCompatTextView, so the layout must
     * use that type for these ids.
     */
    class CarVieHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvCar;
        private AppCompatTextView tvInsure;
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvPrice;

        public CarVieHolder(View itemView) {
            super(itemView);
            tvCar = (AppCompatTextView) itemView.findViewById(R.id.tv_car);
            tvInsure = (AppCompatTextView) itemView.findViewById(R.id.tv_insure);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
