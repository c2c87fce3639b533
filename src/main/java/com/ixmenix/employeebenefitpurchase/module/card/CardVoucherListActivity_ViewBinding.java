/*
 * Connects CardVoucherListActivity's annotated fields to the views in its layout and wires the two
 * clickable text views to the activity's onViewClicked. The constructor looks up each required
 * view under a source view, casts it to the field's type and stores it on the activity. unbind
 * then clears those fields and detaches the click listeners, and it can succeed only once per
 * binding.
 */
package com.ixmenix.employeebenefitpurchase.module.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CardVoucherListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; setting it to null is what marks the bindings
   * as cleared.
   */
  private CardVoucherListActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove their listeners after those
   * fields are nulled.
   */
  private View tvScaleView;
  private View tvPriceView;

  public CardVoucherListActivity_ViewBinding(CardVoucherListActivity target) {
    // The window's decor view is the root of the activity's whole view tree, so every id in the
    // content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherListActivity_ViewBinding(final CardVoucherListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    // Throws IllegalStateException, with this text naming the field and method, if the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_scale, "field 'tvScale' and method 'onViewClicked'");
    target.tvScale = Utils.castView(view, R.id.tv_scale, "field 'tvScale'", AppCompatTextView.class);
    tvScaleView = view;
    // The debouncing listener ignores a further tap that arrives in quick succession, so
    // onViewClicked runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.smCard = Utils.findRequiredViewAsType(source, R.id.sm_card, "field 'smCard'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardVoucherListActivity target = this.target;
    // A second unbind call fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvScale = null;
    target.tvPrice = null;
    target.rvCard = null;
    target.smCard = null;

    // Removing the listener drops the anonymous class's reference to the activity held through
    // target.
    tvScaleView.setOnClickListener(null);
    tvScaleView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
