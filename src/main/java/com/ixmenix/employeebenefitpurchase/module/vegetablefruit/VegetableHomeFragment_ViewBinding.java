/*
 * Wires VegetableHomeFragment's layout to its fields through ButterKnife. The constructor finds
 * each view by id under the given root, casts it to the field's type and stores it on the
 * fragment. It also sends clicks on the back, search and cart views to the fragment's
 * onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class VegetableHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null in unbind, which is how a second
   * unbind is detected.
   */
  private VegetableHomeFragment target;

  /**
   * The three clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View ivBackView;

  private View tvSearchView;

  private View ivShopcarView;

  public VegetableHomeFragment_ViewBinding(final VegetableHomeFragment target, View source) {
    this.target = target;

    // Each findRequired lookup throws IllegalStateException naming the field when the id is absent
    // under source, so a layout missing one of these views fails at bind time.
    target.bannerFruit = Utils.findRequiredViewAsType(source, R.id.banner_fruit, "field 'bannerFruit'", Banner.class);
    target.nsFruit = Utils.findRequiredViewAsType(source, R.id.ns_fruit, "field 'nsFruit'", NestedScrollView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The clickable views are fetched untyped first so the same View can be cast into its field
    // and also given a click listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled. It passes the tapped view on so onViewClicked can tell back, search and cart
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    ivShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VegetableHomeFragment target = this.target;
    // A second call finds target already null and throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFruit = null;
    target.nsFruit = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.tvSearch = null;
    target.ivShopcar = null;
    target.clTop = null;
    target.ccTop = null;
    target.smFruit = null;
    target.rvClass = null;
    target.rvGoods = null;

    // Clearing the listeners drops the views' references to the anonymous classes that hold the
    // fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShopcarView.setOnClickListener(null);
    ivShopcarView = null;
  }
}
