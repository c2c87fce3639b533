/*
 * Shows third-level category names, each as a text item. The selected one has color_f21010 text on
 * the shape_fce9e9_r3 background, and the others have color_7D7D7D text on shape_f4f4f4_r3. The
 * selection lives in selectPos and changes only through setSelectPos or setNewDataList, and each
 * of these redraws all rows. Taps go to the inherited onItemClickListeners.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiqunClassThreeAdapter extends BaseListsAdapter<LiqunClassThreeAdapter.LiqunThreeViewHolder, LiqunClassBean> {
  private int selectPos;

  public LiqunClassThreeAdapter(Context context) {
    this.context = context;
    dataList = new ArrayList<>();
  }

  /**
   * Replaces the contents of the adapter's own list with the given beans and applies the new
   * selection in one full refresh. The caller's list object is not kept.
   */
  public void setNewDataList(List<LiqunClassBean> secondDataList, int selectPosition) {
    dataList.clear();
    dataList.addAll(secondDataList);
    this.selectPos = selectPosition;
    notifyDataSetChanged();
  }

  public void setSelectPos(int pos) {
    this.selectPos = pos;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public LiqunThreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_liqun_class_three, parent, false);
    return new LiqunThreeViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull LiqunThreeViewHolder holder, int position) {
    holder.tvName.setText(dataList.get(position).getName());
    // Both text colour and background are set in each branch so a recycled holder never keeps the
    // selected look.
    if (position == selectPos) {
      holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_f21010));
      holder.tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_fce9e9_r3));
    } else {
      holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_7D7D7D));
      holder.tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_f4f4f4_r3));
    }

    holder.itemView.setOnClickListener(view -> {
      if (onItemClickListeners != null) {
        // The position is read at tap time via getLayoutPosition, so the reported bean matches
        // what the holder shows.
        onItemClickListeners.onItem(dataList.get(holder.getLayoutPosition()), holder.getLayoutPosition());
      }
    });
  }

  class LiqunThreeViewHolder extends RecyclerView.ViewHolder {
    AppCompatTextView tvName;

    public LiqunThreeViewHolder(@NonNull View itemView) {
      super(itemView);
      tvName = itemView.findViewById(R.id.tv_name);
    }
  }
}
