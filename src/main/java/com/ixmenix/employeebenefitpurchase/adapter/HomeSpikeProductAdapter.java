/*
 * Shows a list of PictureMapItemBean images as a block whose row layout is chosen from the total
 * number of items, not from each item. getItemViewType maps the list size to a type, and
 * onCreateViewHolder turns that type into one of two layouts. onBindViewHolder loads each bean's
 * cover image into the thumbnail and registers its click through the base class.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;

import java.util.List;

public class HomeSpikeProductAdapter extends BaseListAdapter<PictureMapItemBean> {

    private Context context;
    private List<PictureMapItemBean> listProduct;

    public HomeSpikeProductAdapter(Context context, List<PictureMapItemBean> listProduct) {
        this.context = context;
        this.listProduct = listProduct;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 0 picks the three-product layout and any other type picks the four-product one.
        // With 4 items, each row is inflated from item_spike_4_product.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_spike_3_product, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_spike_4_product, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PictureMapItemBean bean = listProduct.get(position);
        bindClickListener(viewHolder, bean);

        // Only the cover image is bound, because the holder has no other view field.
        ImageLoader.load(context, bean.getCoverImgUrl(), viewHolder.ivThumbnail);
    }

    /**
     * Every row gets the same type because only the list size is tested. Exactly 3 items give type
     * 0, exactly 4 give type 1, and any other size falls back to the base class's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (listProduct.size() == 3) {
            return 0;
        } else if (listProduct.size() == 4) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        AppCompatImageView ivThumbnail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
