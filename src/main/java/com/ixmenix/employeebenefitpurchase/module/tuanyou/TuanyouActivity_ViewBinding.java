// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TuanyouActivity's view fields to the views found under source and sends the clicks of four
 * views to target.onClick; unbind undoes both. Every lookup is required, so a layout missing any
 * of these ids makes construction throw instead of leaving a field null.
 */
public class TuanyouActivity_ViewBinding implements Unbinder {
  private TuanyouActivity target;

  /**
   * Each such field keeps one clicked view so that unbind can take its listener off again.
   */
  private View view7f0a049a;

  private View view7f0a049b;

  private View view7f0a049c;

  private View view7f0a04a1;

  @UiThread
  public TuanyouActivity_ViewBinding(TuanyouActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanyouActivity_ViewBinding(final TuanyouActivity target, View source) {
    this.target = target;

    View view;
    target.btvTy = Utils.findRequiredViewAsType(source, R.id.btv_ty, "field 'btvTy'", BaseTopView.class);
    target.srlTyStation = Utils.findRequiredViewAsType(source, R.id.srl_ty_station, "field 'srlTyStation'", SmartRefreshLayout.class);
    target.clTvBar = Utils.findRequiredViewAsType(source, R.id.cl_ty_bar, "field 'clTvBar'", ConstraintLayout.class);
    // The view is fetched once and then cast, because it serves both as the field's value and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_ty_type, "field 'tvTyType' and method 'onClick'");
    target.tvTyType = Utils.castView(view, R.id.tv_ty_type, "field 'tvTyType'", AppCompatTextView.class);
    view7f0a049a = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one handler, so onClick must tell the views apart by the view
        // it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ty_distance, "field 'tvTyDistance' and method 'onClick'");
    target.tvTyDistance = Utils.castView(view, R.id.tv_ty_distance, "field 'tvTyDistance'", AppCompatTextView.class);
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ty_brand, "field 'tvTyBrand' and method 'onClick'");
    target.tvTyBrand = Utils.castView(view, R.id.tv_ty_brand, "field 'tvTyBrand'", AppCompatTextView.class);
    view7f0a049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTyStation = Utils.findRequiredViewAsType(source, R.id.rv_ty_station, "field 'rvTyStation'", RecyclerView.class);
    target.clTyStation = Utils.findRequiredViewAsType(source, R.id.cl_ty_station, "field 'clTyStation'", ConstraintLayout.class);
    target.clTyNoData = Utils.findRequiredViewAsType(source, R.id.cl_ty_station_no_data, "field 'clTyNoData'", ConstraintLayout.class);
    target.bannerTy = Utils.findRequiredViewAsType(source, R.id.banner_ty, "field 'bannerTy'", Banner.class);
    // This view only takes clicks; no field of target holds it.
    view = Utils.findRequiredView(source, R.id.tv_ty_station_open_location, "method 'onClick'");
    view7f0a04a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanyouActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field of the activity reads null, so code that runs later must not
    // use these views.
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

    // Removing the listeners drops the views' links to the listeners, which in turn refer to the
    // activity.
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a049c.setOnClickListener(null);
    view7f0a049c = null;
    view7f0a04a1.setOnClickListener(null);
    view7f0a04a1 = null;
  }
}
