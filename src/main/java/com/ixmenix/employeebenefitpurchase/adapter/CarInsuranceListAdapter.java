/*
 * Displays car insurance entries as rows from item_carinsurance_list. Each row's cover image is
 * loaded with rounded corners, and bindClickListener, inherited from BaseListAdapter, handles the
 * holder and item. The adapter keeps its own context for image loading and its own list, which
 * alone decides the item count.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceItemBean;

import java.util.List;

public class CarInsuranceListAdapter extends BaseListAdapter<InsuranceItemBean> {

    private Context context;
    private List<InsuranceItemBean> listInsurance;

    public CarInsuranceListAdapter(Context context, List<InsuranceItemBean> listInsurance){
        this.context=context;
        this.listInsurance=listInsurance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View   view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carinsurance_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder mholder=(ViewHolder) holder;
        InsuranceItemBean insuranceItemBean = listInsurance.get(position);
        // The holder and its bean go to the inherited click binding before the image loads, so
        // each recycled row is tied to its current item.
        bindClickListener(mholder,insuranceItemBean);
        // Loads the cover with a corner value of 8, and uses the adapter's stored context instead
        // of the parent's.
        ImageLoader.loadRoundedCircleDefault(context,insuranceItemBean.getCoverImg(),mholder.ivCoverImg,8);
    }

    @Override
    public int getItemCount() {
        return listInsurance.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_coverImg)
        AppCompatImageView ivCoverImg;
        @BindView(R.id.iv_logo)
        AppCompatImageView ivLogo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
