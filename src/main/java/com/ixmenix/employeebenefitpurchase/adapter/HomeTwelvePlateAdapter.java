/*
 * Renders the item list of a HomeBean.TwelvePlate section as one tile per ItemListBean, with a
 * cover image, a title and an optional subtitle. The adapter keeps the list it was given and reads
 * it for each bind and for the count. Each tile's click is registered through the base class's
 * bindClickListener with its bean.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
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

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;

import java.util.List;

public class HomeTwelvePlateAdapter extends BaseListAdapter<HomeBean.TwelvePlate.ItemListBean> {

    private Context context;
    private List<HomeBean.TwelvePlate.ItemListBean> listBeans;

    public HomeTwelvePlateAdapter(Context context, List<HomeBean.TwelvePlate.ItemListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context and not attached, since RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_twelveplate, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeBean.TwelvePlate.ItemListBean bean = listBeans.get(position);
        bindClickListener(viewHolder, bean);

        ImageLoader.load(context, bean.getCoverImgUrl(), viewHolder.ivLogo);
        viewHolder.tvTitle.setText(bean.getTitle());

        // TextUtils.isEmpty is true for both null and "", so a missing subtitle removes the line
        // with GONE. The other branch sets VISIBLE again because a recycled holder may have hidden
        // it.
        if (!TextUtils.isEmpty(bean.getSubTitle())) {
            viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            viewHolder.tvSubTitle.setText(bean.getSubTitle());
        } else {
            viewHolder.tvSubTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        AppCompatImageView ivLogo;
        @BindView(R.id.cl_image)
        ConstraintLayout clImage;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_subTitle)
        AppCompatTextView tvSubTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
