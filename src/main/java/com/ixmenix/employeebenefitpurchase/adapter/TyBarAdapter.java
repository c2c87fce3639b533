/*
 * A single adapter shows whichever of three filter lists was set last: distances, fuel numbers
 * grouped by oil type, or gas brands. Each setter clears its own list and switches the type field
 * only when given a non-empty list. That type, not the RecyclerView view type, then steers view
 * creation, binding and item count. Distance is a single choice held in distanceChecked. Fuel
 * number is a single choice held in defaultGas and shown through a nested TyBarItemAdapter per
 * group. Brands are a multiple choice held in a caller-supplied set. Each change is reported
 * through the matching listener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GasOptionsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 加油适配器
 */
public class TyBarAdapter extends RecyclerView.Adapter {

    private List<Integer> distanceList;
    private List<GasOptionsEntity.OilNoListBean> oilNoList;
    private List<GasOptionsEntity.GasBrandListBean> gasBrandList;
    /**
     * type starts at 0, which matches none of the TYPE constants, so getItemCount returns 0 until
     * a setter receives data.
     */
    private int distanceChecked, type;
    private String defaultGas;
    /**
     * Holds the caller's own set, not a copy, so the check changes in binding add and remove ids
     * directly in the caller's set.
     */
    private Set<String> brandsChecked;
    private OnDistanceListener distanceListener;
    private OnGasListener gasListener;
    private OnBrandListener brandListener;
    private boolean checkAll;
    public static final int TYPE_DISTANCE = 1;
    public static final int TYPE_GAS = 2;
    public static final int TYPE_BRAND = 3;

    /**
     * A null or empty list still clears the stored distances, but it keeps the previous type and
     * sends no refresh.
     */
    public void setDistanceList(List<Integer> distanceList, int distanceChecked) {
        if (this.distanceList == null) {
            this.distanceList = new ArrayList<>();
        }
        this.distanceList.clear();
        if (distanceList != null && distanceList.size() > 0) {
            this.type = TYPE_DISTANCE;
            this.distanceChecked = distanceChecked;
            this.distanceList.addAll(distanceList);
            notifyDataSetChanged();
        }
    }

    public void setOilNoList(List<GasOptionsEntity.OilNoListBean> oilNoList, String defaultGas) {
        if (this.oilNoList == null) {
            this.oilNoList = new ArrayList<>();
        }
        this.oilNoList.clear();
        if (oilNoList != null && oilNoList.size() > 0) {
            this.type = TYPE_GAS;
            this.defaultGas = defaultGas;
            this.oilNoList.addAll(oilNoList);
            notifyDataSetChanged();
        }
    }

    public void setGasBrandList(List<GasOptionsEntity.GasBrandListBean> gasBrandList, Set<String> brandsChecked) {
        if (this.gasBrandList == null) {
            this.gasBrandList = new ArrayList<>();
        }
        this.gasBrandList.clear();
        if (gasBrandList != null && gasBrandList.size() > 0) {
            this.type = TYPE_BRAND;
            this.brandsChecked = brandsChecked;
            this.gasBrandList.addAll(gasBrandList);
            notifyDataSetChanged();
        }
    }

    /**
     * Ignores viewType and branches on the adapter-wide type. Distance and brand rows share the
     * same checkbox layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.type == TYPE_DISTANCE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ty_bar_item, parent, false);
            return new DistanceBrandViewHolder(v);
        }
        if (this.type == TYPE_GAS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ty_bar_gas_type, parent, false);
            return new GasTypeViewHolder(v);
        }
        if (this.type == TYPE_BRAND) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ty_bar_item, parent, false);
            return new DistanceBrandViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.type == TYPE_DISTANCE) {
            int data = distanceList.get(position);
            if (holder instanceof DistanceBrandViewHolder) {
                DistanceBrandViewHolder h = (DistanceBrandViewHolder) holder;
                h.cbBarDistanceItem.setText(data + "km内");
                // Selection is matched by integer value, not position. With distanceChecked = 5,
                // only the row built from 5 starts checked.
                setChecked(h.cbBarDistanceItem, distanceChecked == data);
                h.cbBarDistanceItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the checking transition acts. The full refresh afterwards rebinds
                        // every row, which unchecks the previously chosen distance. Example:
                        // tapping "5km内" while 3 is chosen stores 5, reports 5 to the listener,
                        // and clears the 3 row.
                        if (isChecked) {
                            distanceChecked = data;
                            if (distanceListener != null) {
                                distanceListener.onClick(distanceChecked);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (this.type == TYPE_GAS) {
            GasOptionsEntity.OilNoListBean data = oilNoList.get(position);
            if (holder instanceof GasTypeViewHolder) {
                GasTypeViewHolder h = (GasTypeViewHolder) holder;
                h.tvBarGasTypeItem.setText(data.getOilType());
                // A fresh inner adapter is built on every bind and given the shared defaultGas.
                // After a pick in any group, the refresh therefore moves the highlight across all
                // groups, and only the group whose list contains defaultGas shows a checked item.
                TyBarItemAdapter adapter = new TyBarItemAdapter();
                adapter.setOnGasListener(new TyBarItemAdapter.OnGasListener() {
                    @Override
                    public void onClick(String gas) {
                        defaultGas = gas;
                        if (gasListener != null) {
                            gasListener.onClick(gas);
                        }
                        notifyDataSetChanged();
                    }
                });
                // Fuel numbers are laid out four per row.
                h.rvBarGasType.setLayoutManager(new GridLayoutManager(h.rvBarGasType.getContext(), 4));
                adapter.setBarItems(data.getNoList(), defaultGas);
                h.rvBarGasType.setAdapter(adapter);
            }
        } else if (this.type == TYPE_BRAND) {
            GasOptionsEntity.GasBrandListBean data = gasBrandList.get(position);
            if (holder instanceof DistanceBrandViewHolder && data != null) {
                DistanceBrandViewHolder h = (DistanceBrandViewHolder) holder;
                h.cbBarDistanceItem.setText(data.getName());
                // Brands are matched by id membership in brandsChecked, so this set must be
                // non-null by the time brand rows bind.
                setChecked(h.cbBarDistanceItem, brandsChecked.contains(data.getId()));
                h.cbBarDistanceItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Updates the shared set in place and recolours only this box; unlike
                            // distance selection, there is no full refresh.
                            brandsChecked.add(data.getId());
                        } else {
                            brandsChecked.remove(data.getId());
                        }
                        setChecked(h.cbBarDistanceItem, isChecked);
                        if (brandListener!=null){
                            brandListener.onClick(brandsChecked);
                        }
                    }
                });
            }
        }
    }

    /**
     * Joins the selected ids with commas and no trailing comma, in the set's iteration order.
     * Example: {"a","b"} gives "a,b". A null or empty set gives "".
     */
    public String getCheckedBrands(){
        String checkedBrands = "";
        if (brandsChecked == null || brandsChecked.isEmpty()) {
            return checkedBrands;
        } else {
            List<String> list = new ArrayList<>(brandsChecked);
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    checkedBrands += list.get(i);
                } else {
                    checkedBrands += list.get(i) + ",";
                }
            }
        }
        return checkedBrands;
    }

    /**
     * Calls setChecked only when the state actually differs, so an unchanged box does not trigger
     * its change listener. The text colour is updated on every call.
     */
    private void setChecked(AppCompatCheckBox box, boolean checked) {
        if (box.isChecked() && !checked || !box.isChecked() && checked) {
            box.setChecked(checked);
        }
        box.setTextColor(Color.parseColor(checked ? "#3D51C3" : "#666666"));
    }

    @Override
    public int getItemCount() {
        if (this.type == TYPE_DISTANCE) {
            return distanceList.size();
        }
        if (this.type == TYPE_GAS) {
            return oilNoList.size();
        }
        if (this.type == TYPE_BRAND) {
            return gasBrandList.size();
        }
        return 0;
    }

    public void setDistanceListener(OnDistanceListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    public void setGasListener(OnGasListener gasListener) {
        this.gasListener = gasListener;
    }

    public void setBrandListener(OnBrandListener brandListener) {
        this.brandListener = brandListener;
    }

    class DistanceBrandViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox cbBarDistanceItem;

        public DistanceBrandViewHolder(@NonNull View itemView) {
            super(itemView);
            cbBarDistanceItem = itemView.findViewById(R.id.cb_ty_bar_item);
        }
    }

    class GasTypeViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvBarGasTypeItem;
        RecyclerView rvBarGasType;

        public GasTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBarGasTypeItem = itemView.findViewById(R.id.tv_ty_gas_type_title);
            rvBarGasType = itemView.findViewById(R.id.rv_ty_bar_gas);
        }
    }

    public interface OnDistanceListener {
        void onClick(int distance);
    }

    public interface OnGasListener {
        void onClick(String item);
    }

    public interface OnBrandListener {
        void onClick(Set<String> sets);
    }
}
