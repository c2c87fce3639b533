/*
 * Shows the top-level category row list: each item has an icon and a name, and one selected item
 * is drawn bold in the color_f21010 colour. The owner keeps the selection in step by calling
 * setSelectPos or setNewDataList, and both redraw every row. Taps go to the inherited
 * onItemClickListeners with the bean and its position.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiqunClassOneAdapter extends BaseListsAdapter<LiqunClassOneAdapter.LiqunOneViewHolder, LiqunClassBean> {
  /**
   * Starts at 0, so the first item is highlighted until a setter runs. A value outside the list
   * highlights no item.
   */
  private int selectPos;

  public LiqunClassOneAdapter(Context context) {
    this.context = context;
    dataList = new ArrayList<>();
  }

  /**
   * A full refresh is used so the previously selected item loses its bold red look as well.
   */
  public void setSelectPos(int pos) {
    this.selectPos = pos;
    notifyDataSetChanged();
  }

  /**
   * Copies the given beans into the adapter's own list instead of keeping the caller's list, and
   * applies the new selection in the same refresh.
   */
  public void setNewDataList(List<LiqunClassBean> classBeans, int selectPosition) {
    dataList.clear();
    dataList.addAll(classBeans);
    this.selectPos = selectPosition;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public LiqunOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_liqun_class_one, parent, false);
    return new LiqunOneViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull LiqunOneViewHolder holder, int position) {
    // Each item is the screen width minus 3dp, divided by 4.5, so four and a half items fit
    // across. On a 1080 px screen where 3dp is 9 px, (1080 − 9) / 4.5 = 238 px. The cast works
    // because the item was inflated against the RecyclerView parent, which gives it RecyclerView
    // layout params.
    int itemWidth = (int) (((float) ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 3F)) / 4.5);
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    RecyclerView.LayoutParams tempParams =  (RecyclerView.LayoutParams) layoutParams;
    tempParams.width =itemWidth;
    holder.itemView.setLayoutParams(tempParams);

    // Colour and typeface are set in both branches so a recycled holder never keeps the selected
    // look.
    if (position == selectPos) {
      holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_f21010));
      holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      holder.tvName.setTypeface(Typeface.DEFAULT);
    }
    LiqunClassBean liqunClassBean = dataList.get(position);

    holder.tvName.setText(liqunClassBean.getName());
    ImageLoader.load(context, liqunClassBean.getIcon(), holder.ivHead);
    holder.itemView.setOnClickListener(view -> {
      if (onItemClickListeners != null) {
        // The position is read at tap time through getLayoutPosition, so the bean reported matches
        // what this holder currently shows.
        onItemClickListeners.onItem(dataList.get(holder.getLayoutPosition()), holder.getLayoutPosition());
      }
    });
  }

  class LiqunOneViewHolder extends RecyclerView.ViewHolder {
      private AppCompatImageView ivHead;
      private AppCompatTextView tvName;

      public LiqunOneViewHolder(@NonNull View itemView) {
          super(itemView);
          ivHead = itemView.findViewById(R.id.iv_head);
          tvName = itemView.findViewById(R.id.tv_name);
      }
  }
}
