/*
 * Feeds a banner of category pages. Each SuperMarketClassBannerBean becomes one page whose root is
 * a RecyclerView, showing that bean's class list in a five-column grid through a new
 * VegetableClassAdapter. Taps inside a page arrive as a parent and child position and are
 * forwarded unchanged to the OnClassJump set on this adapter.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SuperMarketClassBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SuperMarketHomeClassAdapter extends BannerAdapter<SuperMarketClassBannerBean, SuperMarketHomeClassAdapter.ClassViewHolder> {

    private Context context;
    public SuperMarketHomeClassAdapter(Context context,List<SuperMarketClassBannerBean> lists){
        super(lists);
        this.context=context;
    }
    @Override
    public ClassViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_home_class,parent,false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindView(ClassViewHolder holder, SuperMarketClassBannerBean data, int position, int size) {
        VegetableClassAdapter reclassAdapter=new VegetableClassAdapter(context,data.getClassLists());
        // The cast relies on adapter_super_home_class having a RecyclerView as its root view.
        RecyclerView rc=(RecyclerView)holder.itemView;
        // A new layout manager and child adapter are set on every bind, so a recycled page
        // replaces the previous page's items completely.
        rc.setLayoutManager(new GridLayoutManager(context,5));
        rc.setAdapter(reclassAdapter);
        reclassAdapter.setOnClassJump(new VegetableClassAdapter.OnClassJump() {
            @Override
            public void onItem(int parentPosition, int childPosition) {
                // The outer listener is checked at tap time, so it can be set after pages are
                // bound. Without one, taps are dropped.
                if (SuperMarketHomeClassAdapter.this.onClassJump!= null) {
                    onClassJump.onItem(parentPosition,childPosition);
                }
            }
        });
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private OnClassJump onClassJump;

    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }

    /**
     * parentPosition and position are passed through exactly as VegetableClassAdapter reports
     * them.
     */
    public interface OnClassJump{
        void onItem(int parentPosition,int position);
    }
}
