/*
 * Shows a list of product entries, each with an icon, a name and a hint, and reports a tap on an
 * entry to a single listener as that entry's position. Callers hand the entries in through
 * setDatas, which replaces the whole list and redraws it; until then the list is empty. Each icon
 * comes from a URL when one is set and from a local drawable resource otherwise.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfProductBean;

import java.util.ArrayList;
import java.util.List;

public class HaodfProductAdapter extends RecyclerView.Adapter<HaodfProductAdapter.ViewHolder> {
    private List<HaodfProductBean> datas;
    private OnClickListener onClickListener;

    /**
     * Copies the given entries into the adapter's own list, so the caller's list object is not
     * kept; the argument must not be null, since addAll throws on null.
     */
    public void setDatas(List<HaodfProductBean> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HaodfProductBean bean = datas.get(position);

        // An empty or null URL falls back to the bean's icon resource id; otherwise the image is
        // loaded from the URL.
        if (TextUtils.isEmpty(bean.getUrl())) holder.ivIcon.setImageResource(bean.getIcon());
        else ImageLoader.load(holder.ivIcon.getContext(), bean.getUrl(), holder.ivIcon);

        holder.tvName.setText(bean.getName());
        holder.tvHint.setText(bean.getHint());

        holder.clProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been set.
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until setDatas has been called once.
        return datas == null ? 0 : datas.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_product)
        ConstraintLayout clProduct;
        @BindView(R.id.iv_hdf_product_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_hdf_product_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_hdf_product_hint)
        AppCompatTextView tvHint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
