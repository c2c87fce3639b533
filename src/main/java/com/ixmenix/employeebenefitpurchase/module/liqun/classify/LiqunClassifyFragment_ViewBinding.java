/*
 * Wires the views of LiqunClassifyFragment's layout into its fields and sends clicks on the back,
 * search and shopping-cart views to its single onViewClicked method. The constructor finds each
 * view by id, casts it and stores it on the fragment. unbind undoes this by clearing the fields
 * and removing the three click listeners. unbind can succeed only once, because it clears the
 * target and a second call then throws.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.classify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiqunClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private LiqunClassifyFragment target;

  /**
   * Keeps the clickable views separately so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View ivBackView;

  private View clSearchView;

  private View ivShopcarView;

  public LiqunClassifyFragment_ViewBinding(final LiqunClassifyFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, ButterKnife fails and names this field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, and the handler passes on the clicked
    // view so onViewClicked can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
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
    // The views from here on get no listener, so no separate reference is kept for them.
    target.clSearchTitle = Utils.findRequiredViewAsType(source, R.id.cl_search_title, "field 'clSearchTitle'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvThreeClass = Utils.findRequiredViewAsType(source, R.id.rv_three_class, "field 'rvThreeClass'", RecyclerView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.llEmptyTwo = Utils.findRequiredViewAsType(source, R.id.ll_empty_two, "field 'llEmptyTwo'", ConstraintLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llTwoClass = Utils.findRequiredViewAsType(source, R.id.ll_two_class, "field 'llTwoClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiqunClassifyFragment target = this.target;
    // A second unbind fails here instead of running the listener removal again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.clSearch = null;
    target.ivShopcar = null;
    target.clSearchTitle = null;
    target.mRecyclerView = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.mSmartRefreshLayout = null;
    target.rvThreeClass = null;
    target.clMain = null;
    target.llEmpty = null;
    target.llEmptyTwo = null;
    target.llGoods = null;
    target.llTwoClass = null;

    // Removing the listeners drops their anonymous classes, which hold a reference to the
    // fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    ivShopcarView.setOnClickListener(null);
    ivShopcarView = null;
  }
}
