/*
 * Lists delivery addresses for an exchanged item. One selected row gets a check icon, and the
 * default address gets a highlighted label. The constructor starts with an empty list in
 * BaseListsAdapter's fields. setSelectPos picks which row shows iv_set_default, onBindViewHolder
 * builds the address text, and a row tap passes that row's AddressBean to the OnAddressInterface
 * listener. setSelectPos does not refresh any rows, so the caller must notify the adapter for the
 * change to appear.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.ixmenix.employeebenefitpurchase.view.RoundBgColorSpan;

import java.util.ArrayList;

/**
 * Describe:兑换商品地址dapter
 */
public class GoodsAddressListAdapter extends BaseListsAdapter<GoodsAddressListAdapter.AddressViewHolder, AddressBean> {

    private OnAddressInterface onAddressInterface;
    /**
     * Defaults to 0, so the first row shows the selection icon until setSelectPos is called. A
     * value outside the list matches no row.
     */
    private int selectPos;

    public GoodsAddressListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    public void setSelectPos(int pos){
        selectPos = pos;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_goods_address, viewGroup, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressBean addressBean = dataList.get(position);
        if (selectPos == position){
            holder.tvSetDefault.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space, unlike GONE, so the text does not shift when the
            // selection moves.
            holder.tvSetDefault.setVisibility(View.INVISIBLE);
        }
        //默认地址
        if (addressBean.getDefaultStatus() == 1){
            // Only a default status of 1 takes this path. It puts the two-character default label
            // in front of the detail address. The span over indices 0 to 2 covers exactly that
            // label and draws it with RoundBgColorSpan in the two given colors. If the label's
            // length changes, end must change to match.
            String default_address = "默认" + addressBean.getDetailAddress();
            SpannableString spannableString = new SpannableString(default_address);
            //设置富文本
            int begin = 0;
            int end = 2;
            //设置背景颜色
            spannableString.setSpan(new RoundBgColorSpan(context, Color.parseColor("#FFFFFF"), Color.parseColor("#FF7234")), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCompany.setText(spannableString);
        }else {
            String address = addressBean.getDetailAddress();
            holder.tvCompany.setText(address);
        }
        holder.itemView.setOnClickListener(v->{
            // The listener is optional; with none set, taps do nothing. The position is read at
            // tap time, so the bean matches the row shown now.
            if (onAddressInterface!=null){
                onAddressInterface.onItem(dataList.get(holder.getLayoutPosition()));
            }
        });
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCompany;
        private AppCompatTextView tvDefault;
        private AppCompatTextView tvAddress;
        private AppCompatImageView tvSetDefault;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCompany = itemView.findViewById(R.id.tv_company);
            tvDefault = itemView.findViewById(R.id.tv_default);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvSetDefault = itemView.findViewById(R.id.iv_set_default);
        }
    }

    public void setOnAddressInterface(OnAddressInterface onAddressInterface){
        this.onAddressInterface = onAddressInterface;
    }

    /**
     * Callback for row taps; it receives the AddressBean of the tapped row.
     */
    public interface OnAddressInterface{
        void onItem(AddressBean bean);
    }
}
