/*
 * Shows store categories as rows, each with an icon and a name, using the inherited context and
 * dataList. Binding loads the icon and sets the name. A tap opens the store list screen and passes
 * the category's id and name as its title.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.module.redstore.storelist.RedStoreListActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Purpose：知商店-分类
 */
public class RedStoreClassAdapter extends BaseListsAdapter<RedStoreClassAdapter.ClassViewHolder, RedStoreClassBean> {


    /**
     * Both fields are inherited; the list starts empty until data is supplied through the base
     * class.
     */
    public RedStoreClassAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();

    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_red_store_class, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        // This bean is captured by the click lambda below, so the click uses the item bound here,
        // not a position looked up later.
        RedStoreClassBean redStoreClassBean = this.dataList.get(position);
        holder.tvName.setText(redStoreClassBean.getName());
        ImageLoader.load(context, redStoreClassBean.getIcon(), holder.ivHead);

        holder.itemView.setOnClickListener(v -> {
            //列表
            Bundle bundle = new Bundle();
            // The id is stored as an int under "id" and the display name under "title", which is
            // what the store list screen receives.
            bundle.putInt("id", redStoreClassBean.getId());
            bundle.putString("title", redStoreClassBean.getName());
            startActivity(RedStoreListActivity.class, bundle);
        });
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;

        public ClassViewHolder(View itemView) {
            super(itemView);
            // The casts require iv_head and tv_name in adapter_red_store_class to be AppCompat
            // views.
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
        }

    }
}
