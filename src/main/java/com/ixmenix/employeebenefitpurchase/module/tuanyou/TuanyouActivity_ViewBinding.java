package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the gas station screen's views and its filter bar and open-location clicks.
 */
public class TuanyouActivity_ViewBinding implements Unbinder {
  private TuanyouActivity target;

  private View[] clickViews;

  @UiThread
  public TuanyouActivity_ViewBinding(TuanyouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanyouActivity_ViewBinding(final TuanyouActivity target, View source) {
    this.target = target;

    target.btvTy = Utils.findRequiredViewAsType(source, R.id.btv_ty, "field 'btvTy'", BaseTopView.class);
    target.srlTyStation = Utils.findRequiredViewAsType(source, R.id.srl_ty_station, "field 'srlTyStation'", SmartRefreshLayout.class);
    target.clTvBar = Utils.findRequiredViewAsType(source, R.id.cl_ty_bar, "field 'clTvBar'", ConstraintLayout.class);
    target.tvTyType = Utils.findRequiredViewAsType(source, R.id.tv_ty_type, "field 'tvTyType'", AppCompatTextView.class);
    target.tvTyDistance = Utils.findRequiredViewAsType(source, R.id.tv_ty_distance, "field 'tvTyDistance'", AppCompatTextView.class);
    target.tvTyBrand = Utils.findRequiredViewAsType(source, R.id.tv_ty_brand, "field 'tvTyBrand'", AppCompatTextView.class);
    target.rvTyStation = Utils.findRequiredViewAsType(source, R.id.rv_ty_station, "field 'rvTyStation'", RecyclerView.class);
    target.clTyStation = Utils.findRequiredViewAsType(source, R.id.cl_ty_station, "field 'clTyStation'", ConstraintLayout.class);
    target.clTyNoData = Utils.findRequiredViewAsType(source, R.id.cl_ty_station_no_data, "field 'clTyNoData'", ConstraintLayout.class);
    target.bannerTy = Utils.findRequiredViewAsType(source, R.id.banner_ty, "field 'bannerTy'", Banner.class);
    // The three filter labels and the open-location link all go to onClick.
    int[] ids = {R.id.tv_ty_type, R.id.tv_ty_distance, R.id.tv_ty_brand, R.id.tv_ty_station_open_location};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanyouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btvTy = null;
    target.srlTyStation = null;
    target.clTvBar = null;
    target.tvTyType = null;
    target.tvTyDistance = null;
    target.tvTyBrand = null;
    target.rvTyStation = null;
    target.clTyStation = null;
    target.clTyNoData = null;
    target.bannerTy = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
