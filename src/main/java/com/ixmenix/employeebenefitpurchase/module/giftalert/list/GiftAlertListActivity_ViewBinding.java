/*
 * Connects GiftAlertListActivity's annotated fields to views found under a source view, wires the
 * tvNewRecommend click to onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor uses the activity's window decor view as the source. Each lookup is required, so a
 * layout missing any of these ids fails during binding rather than leaving a null field.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.list;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GiftAlertListActivity_ViewBinding implements Unbinder {
  private GiftAlertListActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on it.
   */
  private View tvNewRecommendView;

  public GiftAlertListActivity_ViewBinding(GiftAlertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftAlertListActivity_ViewBinding(final GiftAlertListActivity target, View source) {
    this.target = target;

    View view;
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
    // The same view fills the field and carries the listener, so it is fetched untyped first and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tvNewRecommend, "field 'tvNewRecommend' and method 'onViewClicked'");
    target.tvNewRecommend = Utils.castView(view, R.id.tvNewRecommend, "field 'tvNewRecommend'", TextView.class);
    tvNewRecommendView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    GiftAlertListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopView = null;
    target.recyclerView = null;
    target.Smart = null;
    target.tvNewRecommend = null;
    target.netSpeed = null;
    target.banner = null;

    tvNewRecommendView.setOnClickListener(null);
    tvNewRecommendView = null;
  }
}
