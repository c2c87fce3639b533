package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One row per spec key (e.g. colour, size) with its values as tappable chips. Tapping a value
 * selects it for that key in the selection list (tapping the selected one clears it), and the
 * whole selection goes to {@link OnSkuChangeCallback#onSkuSelectChange}.
 */
public class GoodsSKUAdapter extends RecyclerView.Adapter<GoodsSKUAdapter.SkuViewHolder> {
    private final Context context;
    private final List<String> keys;
    private final LinkedHashMap<String, List<String>> skuMap;
    private final List<SkuKeyValueBean> selectList;
    private final OnSkuChangeCallback callback;

    /**
     * @param skuMap     every value of each key, keys in display order
     * @param selectList one entry per key; a null value means nothing chosen yet
     */
    public GoodsSKUAdapter(Context context, LinkedHashMap<String, List<String>> skuMap,
                           List<SkuKeyValueBean> selectList, OnSkuChangeCallback callback) {
        this.context = context;
        this.skuMap = skuMap == null ? new LinkedHashMap<>() : skuMap;
        this.keys = new ArrayList<>(this.skuMap.keySet());
        this.selectList = selectList == null ? new ArrayList<>() : selectList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        final String key = keys.get(position);
        holder.tvName.setText(key);
        holder.flexValues.removeAllViews();
        final SkuKeyValueBean selected = selectionOf(key);
        List<String> values = skuMap.get(key);
        if (values == null) return;
        for (final String value : values) {
            AppCompatTextView chip = (AppCompatTextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_goods_sku_value, holder.flexValues, false);
            chip.setText(value);
            chip.setSelected(TextUtils.equals(value, selected.getValue()));
            chip.setOnClickListener(v -> {
                selected.setValue(TextUtils.equals(value, selected.getValue()) ? null : value);
                notifyDataSetChanged();
                if (callback != null) callback.onSkuSelectChange(selectList);
            });
            holder.flexValues.addView(chip);
        }
    }

    /** The selection entry of key, added at the end when missing. */
    private SkuKeyValueBean selectionOf(String key) {
        for (SkuKeyValueBean bean : selectList) {
            if (TextUtils.equals(key, bean.getKey())) return bean;
        }
        SkuKeyValueBean bean = new SkuKeyValueBean();
        bean.setKey(key);
        selectList.add(bean);
        return bean;
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    static class SkuViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;
        FlexboxLayout flexValues;

        SkuViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_sku_name);
            flexValues = itemView.findViewById(R.id.flex_sku_value);
        }
    }

    public interface OnSkuChangeCallback {
        /** The selection after a tap: one entry per key, value null where nothing is chosen. */
        void onSkuSelectChange(List<SkuKeyValueBean> selectKVList);
    }
}
