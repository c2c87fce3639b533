/*
 * Shows saved addresses, one row per AddressBean. The first line combines name, a salutation
 * chosen by gender and phone number. The second line is the detail address, with a rounded badge
 * appended when the address is the default. Tapping a row hands its bean to the registered
 * OnAddressInterface, while the iv_set_default icon opens AddressActivity with the address id and
 * request code 101. The list starts empty and is filled through the base adapter's dataList.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.ixmenix.employeebenefitpurchase.view.RoundBgColorSpan;

import java.util.ArrayList;

public class AddressListAdapter extends BaseListsAdapter<AddressListAdapter.AddressViewHolder, AddressBean> {

    private OnAddressInterface onAddressInterface;

    public AddressListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressBean addressBean = dataList.get(position);
        String sex = "";
        // Gender 1 selects the form used for men; any other value falls back to the form used for
        // women.
        if (addressBean.getGender() == 1) {
            sex = "先生";
        } else {
            sex = "女士";
        }
        // The result reads name, salutation in parentheses, two spaces, then the phone number.
        String info = addressBean.getName() + "(" + sex + ")" + "  " + addressBean.getPhoneNumber();
        holder.tvAddress.setText(info);
        if (addressBean.getDefaultStatus() == 1) {
            // The badge text is two characters long, and the span covers exactly the last two
            // characters; e.g. a 10-character address gives a 12-character string with the span
            // over 10 to 12. Changing the badge text means changing this offset.
            String s2 = addressBean.getDetailAddress() + "默认";
            SpannableString s2Span = new SpannableString(s2);
            s2Span.setSpan(new RoundBgColorSpan(context, Color.parseColor("#FFFFFF"), Color.parseColor("#FF7234")), s2.length() - 2, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCompany.setText(s2Span);
        } else {
            String detailAddress = addressBean.getDetailAddress();
            holder.tvCompany.setText(detailAddress);
        }

        // The position is read from the holder when the tap happens, not captured at bind time, so
        // the tap returns the item the row shows now.
        holder.itemView.setOnClickListener(v -> {
            if (onAddressInterface != null) {
                onAddressInterface.onItem(dataList.get(holder.getLayoutPosition()));
            }
        });

        // The id is passed under key "id", and request code 101 goes through the inherited
        // startActivity.
        holder.tvSetDefault.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id",dataList.get(holder.getLayoutPosition()).getId());
            startActivity(AddressActivity.class, bundle,101);
        });
    }

    public void setOnAddressInterface(OnAddressInterface onAddressInterface) {
        this.onAddressInterface = onAddressInterface;
    }

    public interface OnAddressInterface {
        void onItem(AddressBean addressBean);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvAddress;
        private AppCompatTextView tvCompany;
        private AppCompatImageView tvSetDefault;
        private AppCompatTextView tvDefault;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCompany = itemView.findViewById(R.id.tv_company);
            tvDefault = itemView.findViewById(R.id.tv_default);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvSetDefault = itemView.findViewById(R.id.iv_set_default);
        }
    }
}
