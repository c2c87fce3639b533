/*
 * Shows one group's fuel numbers as a grid of checkboxes inside a TyBarAdapter row. The choice is
 * tracked by position and reported to OnGasListener as the item's text. The parent creates a new
 * instance on each bind and calls setBarItems once, passing its shared defaultGas.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;

import java.util.ArrayList;
import java.util.List;

public class TyBarItemAdapter extends RecyclerView.Adapter<TyBarItemAdapter.ViewHolder> {
    private List<String> barItems;
    /**
     * Index of the chosen entry. indexOf yields -1 when defaultGas is not in this group, which
     * leaves every box unchecked.
     */
    private int gasCheckedPosition;
    private OnGasListener onGasListener;

    /**
     * New items are appended to any held earlier, not swapped in. The checked index comes from the
     * list passed in, which lines up with the stored list only on the first call. A null or empty
     * argument changes nothing.
     */
    public void setBarItems(List<String> barItems, String defaultGas) {
        if (this.barItems == null) {
            this.barItems = new ArrayList<>();
        }
        if (barItems != null && barItems.size() > 0) {
            this.barItems.addAll(barItems);
            this.gasCheckedPosition = barItems.indexOf(defaultGas);
            notifyDataSetChanged();
        }
    }

    public void setOnGasListener(OnGasListener onGasListener) {
        this.onGasListener = onGasListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ty_bar_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String data = barItems.get(position);
        // Empty entries are skipped: they get no text, no check state and no listener.
        if (!TextUtils.isEmpty(data)) {
            holder.cbBarItem.setText(data);
            setChecked(holder.cbBarItem, gasCheckedPosition == position);
            holder.cbBarItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Fires on check and on uncheck alike and reports the text at this position.
                    // This adapter does not refresh itself; the listener set by TyBarAdapter
                    // refreshes the parent, which rebuilds this grid.
                    gasCheckedPosition = position;
                    if (onGasListener != null) {
                        onGasListener.onClick(barItems.get(gasCheckedPosition));
                    }
                }
            });
        }
    }

    private void setChecked(AppCompatCheckBox box, boolean checked) {
        box.setChecked(checked);
        box.setTextColor(Color.parseColor(checked ? "#3D51C3" : "#666666"));
    }

    @Override
    public int getItemCount() {
        return barItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox cbBarItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbBarItem = itemView.findViewById(R.id.cb_ty_bar_item);
        }
    }

    public interface OnGasListener {
        void onClick(String item);
    }
}
