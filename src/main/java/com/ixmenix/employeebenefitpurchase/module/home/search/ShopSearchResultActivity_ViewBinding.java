/*
 * Connects the activity's fields to views found by id under a given root and routes taps on the
 * back arrow, keyword, sales and price views to onViewClicked. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set. Every lookup
 * is required, so a layout missing any of these ids fails at bind time. unbind reverses the work
 * once, nulling the fields and detaching the four click listeners it kept.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchResultActivity_ViewBinding implements Unbinder {
  private ShopSearchResultActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View tvKeyClickView;

  private View tvSalesClickView;

  private View tvPriceClickView;

  public ShopSearchResultActivity_ViewBinding(ShopSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchResultActivity_ViewBinding(final ShopSearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores a tap while another debounced tap is still pending, so
    // quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key, "field 'tvKey' and method 'onViewClicked'");
    target.tvKey = Utils.castView(view, R.id.tv_key, "field 'tvKey'", AppCompatTextView.class);
    tvKeyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in a single required lookup.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayoutCompat.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", AppCompatTextView.class);
    tvSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    tvPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSortPrice = Utils.findRequiredViewAsType(source, R.id.iv_sort_price, "field 'ivSortPrice'", AppCompatImageView.class);
    target.llFilterType = Utils.findRequiredViewAsType(source, R.id.ll_filter_type, "field 'llFilterType'", LinearLayout.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", AppCompatEditText.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ShopSearchResultActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvKey = null;
    target.layoutSearch = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.ivSortPrice = null;
    target.llFilterType = null;
    target.editKey = null;
    target.llCircle = null;

    // Clearing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvKeyClickView.setOnClickListener(null);
    tvKeyClickView = null;
    tvSalesClickView.setOnClickListener(null);
    tvSalesClickView = null;
    tvPriceClickView.setOnClickListener(null);
    tvPriceClickView = null;
  }
}
