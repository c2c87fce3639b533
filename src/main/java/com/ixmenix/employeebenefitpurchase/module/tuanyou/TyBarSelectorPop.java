package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.TyBarAdapter;
import com.ixmenix.employeebenefitpurchase.bean.GasOptionsEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Drop-down under the gas station filter bar. The constructor decides the mode: distances (pick
 * one, closes at once), oil numbers grouped by oil type (pick one, closes at once) or brands
 * (several, with reset and confirm). The result goes to the {@link OnResultListener}.
 */
public class TyBarSelectorPop extends PartShadowPopupView {
    private final TyBarAdapter adapter = new TyBarAdapter();
    private final int type;
    private List<Integer> distanceList;
    private int distance;
    private List<GasOptionsEntity.OilNoListBean> oilNoList;
    private String gas;
    private List<GasOptionsEntity.GasBrandListBean> brandList;
    /** A copy of the caller's brand ids, so closing without confirming changes nothing. */
    private Set<String> brands;
    private OnResultListener onResultListener;

    public TyBarSelectorPop(@NonNull Context context, List<Integer> distanceList, int distance) {
        super(context);
        this.type = TyBarAdapter.TYPE_DISTANCE;
        this.distanceList = distanceList;
        this.distance = distance;
    }

    public TyBarSelectorPop(@NonNull Context context, List<GasOptionsEntity.OilNoListBean> oilNoList, String gas) {
        super(context);
        this.type = TyBarAdapter.TYPE_GAS;
        this.oilNoList = oilNoList;
        this.gas = gas;
    }

    public TyBarSelectorPop(@NonNull Context context, List<GasOptionsEntity.GasBrandListBean> brandList, Set<String> brands) {
        super(context);
        this.type = TyBarAdapter.TYPE_BRAND;
        this.brandList = brandList;
        this.brands = brands == null ? new HashSet<>() : new HashSet<>(brands);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ty_bar_selector;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_ty_bar);
        View llBrand = findViewById(R.id.ll_ty_bar_brand);
        if (type == TyBarAdapter.TYPE_DISTANCE) {
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            adapter.setDistanceList(distanceList, distance);
            adapter.setDistanceListener(distance -> {
                if (onResultListener != null) onResultListener.onDistance(distance);
                dismiss();
            });
        } else if (type == TyBarAdapter.TYPE_GAS) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOilNoList(oilNoList, gas);
            adapter.setGasListener(item -> {
                if (onResultListener != null) onResultListener.onGas(item);
                dismiss();
            });
        } else {
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            adapter.setGasBrandList(brandList, brands);
        }
        rv.setAdapter(adapter);
        llBrand.setVisibility(type == TyBarAdapter.TYPE_BRAND ? VISIBLE : GONE);
        findViewById(R.id.tv_ty_bar_reset).setOnClickListener(v -> {
            // Reset selects every brand again, the screen's starting filter.
            brands.clear();
            if (brandList != null) {
                for (GasOptionsEntity.GasBrandListBean b : brandList) brands.add(b.getId());
            }
            adapter.setGasBrandList(brandList, brands);
        });
        findViewById(R.id.tv_ty_bar_confirm).setOnClickListener(v -> {
            if (onResultListener != null) {
                boolean all = brandList != null && brands.size() >= brandList.size();
                onResultListener.onBrands(adapter.getCheckedBrands(), all);
            }
            dismiss();
        });
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        /** The picked distance in km. */
        void onDistance(int distance);

        /** The picked oil number, e.g. "92#". */
        void onGas(String gasType);

        /** The checked brand ids joined with commas; all is true when every brand is checked. */
        void onBrands(String brands, boolean all);
    }
}
