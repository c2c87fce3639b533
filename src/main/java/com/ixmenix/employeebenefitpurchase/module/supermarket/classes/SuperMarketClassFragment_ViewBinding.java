/*
 * Connects the fragment's view fields to views found in the inflated root. Each of the three
 * clickable views gets a debouncing listener that calls onViewClicked. unbind reverses this by
 * clearing every field and listener, and it can run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.classes;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SuperMarketClassFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is what marks the binding as cleared.
   */
  private SuperMarketClassFragment target;

  /**
   * Kept so that unbind can remove the click listener again.
   */
  private View view7f0a02e7;

  private View view7f0a086f;

  private View view7f0a0366;

  public SuperMarketClassFragment_ViewBinding(final SuperMarketClassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    view7f0a086f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views also have their type checked, and no listener is attached to them.
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", ConstraintLayout.class);
    target.smClass = Utils.findRequiredViewAsType(source, R.id.sm_class, "field 'smClass'", SmartRefreshLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    SuperMarketClassFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.ivShopcar = null;
    target.ccTop = null;
    target.rvLeft = null;
    target.rvClass = null;
    target.rvRight = null;
    target.llRight = null;
    target.smClass = null;
    target.clMain = null;
    target.groupEmpty = null;

    // Removing the listeners drops their references to the fragment held through target.
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a086f.setOnClickListener(null);
    view7f0a086f = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
  }
}
