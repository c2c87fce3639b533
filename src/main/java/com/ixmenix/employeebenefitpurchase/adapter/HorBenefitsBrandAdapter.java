/*
 * Declares an adapter for BrandBean items on top of BaseListsAdapter, typed to its own
 * BrandViewHolder.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class HorBenefitsBrandAdapter extends BaseListsAdapter<HorBenefitsBrandAdapter.BrandViewHolder, BrandBean> {
    List<BrandBean> brandList;



    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }



    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder brandViewHolder, int i) {

    }

    /**
     * Holds no view references and only wraps the item view given to its constructor.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder
   {
        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
