/*
 * Connects ShopSearchActivity's fields to the views in its layout and routes clicks on the back,
 * search and delete views to editAddress. The three clicked views are kept in fields so unbind can
 * detach their listeners. unbind also nulls every bound field and throws IllegalStateException if
 * called a second time.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View view7f0a02e7;

  private View view7f0a086f;

  private View view7f0a0301;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // With only the activity given, the window's decor view is used as the root in which the ids
    // are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type, naming the field in the message.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayoutCompat.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.layoutHistoryShop = Utils.findRequiredViewAsType(source, R.id.layout_history_shop, "field 'layoutHistoryShop'", ConstraintLayout.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_history_layout, "field 'historyLayout'", FlexboxLayout.class);
    target.layoutHotShop = Utils.findRequiredViewAsType(source, R.id.layout_hot_shop, "field 'layoutHotShop'", ConstraintLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_hot_layout, "field 'hotLayout'", FlexboxLayout.class);
    View view;
    // The same local variable is reused for each clicked view, and its value is copied into a
    // field right after lookup so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'editAddress'");
    view7f0a02e7 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after the first, so
    // a double tap does not start two actions. All three listeners call editAddress with the
    // clicked view, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'editAddress'");
    view7f0a086f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'editAddress'");
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.etSearch = null;
    target.layoutHistoryShop = null;
    target.historyLayout = null;
    target.layoutHotShop = null;
    target.hotLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a086f.setOnClickListener(null);
    view7f0a086f = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
  }
}
