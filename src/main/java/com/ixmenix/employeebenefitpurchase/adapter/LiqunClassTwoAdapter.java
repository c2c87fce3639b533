/*
 * Shows second-level category names in a list. The selected row gets color_f21010 text, a visible
 * marker view and a white background. Other rows get color_333333 text, no marker and a
 * transparent background. The selection is set through setSelectPos or setNewDataList, both of
 * which redraw every row, and row taps go to the inherited onItemClickListeners.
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

public class LiqunClassTwoAdapter extends BaseListsAdapter<LiqunClassTwoAdapter.LiqunTwoViewHolder, LiqunClassBean> {
  /**
   * Defaults to 0, so the first row shows as selected until a setter runs. An out-of-range value
   * leaves every row unselected.
   */
  private int selectPos;

  public LiqunClassTwoAdapter(Context context) {
    this.context = context;
    dataList = new ArrayList<>();
  }

  /**
   * Copies the beans into the adapter's own list, keeping the same list object, and applies the
   * selection in the same refresh.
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
    public LiqunTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_liqun_class_two, parent, false);
      return new LiqunTwoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LiqunTwoViewHolder holder, int position) {
      // Text colour, marker visibility and background are all reset in each branch because holders
      // are reused across positions.
      if (position == selectPos) {
        holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_f21010));
        holder.view.setVisibility(View.VISIBLE);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
      } else {
        holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        holder.view.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
      }
      LiqunClassBean liqunClassBean = dataList.get(position);
      holder.tvName.setText(liqunClassBean.getName());
      // The listener reports the bean and position captured at this bind. Both setters in this
      // class call notifyDataSetChanged, which rebinds rows and refreshes that captured position.
      holder.itemView.setOnClickListener(view -> {
        if (onItemClickListeners != null) {
          onItemClickListeners.onItem(dataList.get(position), position);
        }
      });
    }

    class LiqunTwoViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private View view;

        public LiqunTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            view = itemView.findViewById(R.id.view);
        }
    }
}
