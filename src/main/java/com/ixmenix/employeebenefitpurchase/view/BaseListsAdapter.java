/*
 * Base RecyclerView adapter that holds a context and a list which subclasses bind from. It offers
 * helpers to replace, append or clear that list with the matching change notification. It also
 * declares two item-click listener types for subclasses to invoke. Its startActivity helpers put
 * an optional Bundle under PARAMS_BUNDLE.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListsAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public static final String PARAMS_BUNDLE = "PARAMS_BUNDLE";
    public static final String PARAMS_RC = "PARAMS_RC";
    /**
     * Neither context nor dataList is set here; subclasses must assign both, and dataList must be
     * non-null before any list method or getItemCount runs.
     */
    public Context context;
    public List<T> dataList;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemClickListeners<T> onItemClickListeners;
    public void setDataList(List<T> dataList){
        // The existing list object is emptied and refilled rather than swapped, followed by a full
        // refresh.
        if (this.dataList!=null&&!this.dataList.isEmpty()){
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }
    public void addDataList(List<T> dataList){
        // New rows start at the old size, e.g. 10 existing items plus 5 gives
        // notifyItemRangeInserted(10, 5), so only the new rows are bound.
        int position=this.dataList.size();
        int itemCount=dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(position,itemCount);

    }
    public void clearDataList(){
        if (this.dataList!=null&&!this.dataList.isEmpty()){
            this.dataList.clear();
        }
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Receives only the tapped item; OnItemClickListeners also receives its position.
     */
    public interface OnItemClickListener<T>{
        void onItem(T data);
    }
    public interface OnItemClickListeners<T>{
        void  onItem(T data,int position);

    }
    protected void startActivity(Class<?> cls){
        startActivity(cls,null);
    }
    protected void startActivity(Class<?> cls,Bundle bundle){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtra(PARAMS_BUNDLE,bundle);
        }
        context.startActivity(intent);
    }
    /**
     * The context is cast to Activity, and the result comes back to it under request code rc.
     */
    protected void startActivity(Class<?> cls,Bundle bundle,int rc){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtra(PARAMS_BUNDLE,bundle);
        }

        ((Activity)context).startActivityForResult(intent,rc);
    }
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public void setOnItemClickListeners(OnItemClickListeners<T> onItemClickListeners){
        this.onItemClickListeners=onItemClickListeners;
    }
}
