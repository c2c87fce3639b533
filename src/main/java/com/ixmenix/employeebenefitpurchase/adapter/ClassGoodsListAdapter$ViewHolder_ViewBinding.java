/*
 * Binds and releases the twelve child views of one ClassGoodsListAdapter.ViewHolder. The
 * constructor looks up each view by id in the row's root view and stores it on the holder.
 * unbind() later drops those references and makes the binding single-use.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * Holds the holder being filled so that unbind() can later clear it; a null target marks an
 * instance whose bindings are already released.
 */
public class ClassGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassGoodsListAdapter.ViewHolder target;

  /**
   * source must be the inflated row that contains every id below, because each lookup is required
   * rather than optional.
   */
  public ClassGoodsListAdapter$ViewHolder_ViewBinding(ClassGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name identifies the failing field if the view is absent or of another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", AppCompatTextView.class);
    target.tvPriceFirst = Utils.findRequiredViewAsType(source, R.id.tv_price_first, "field 'tvPriceFirst'", AppCompatTextView.class);
    target.tvPriceLast = Utils.findRequiredViewAsType(source, R.id.tv_price_last, "field 'tvPriceLast'", AppCompatTextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", AppCompatTextView.class);
    target.tvRawPrice = Utils.findRequiredViewAsType(source, R.id.tv_raw_price, "field 'tvRawPrice'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.flexTag = Utils.findRequiredViewAsType(source, R.id.flex_tag, "field 'flexTag'", FlexboxLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", AppCompatTextView.class);
    target.flHalvingLine = Utils.findRequiredViewAsType(source, R.id.fl_halving_line, "field 'flHalvingLine'", FrameLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  /**
   * Releases the views so the holder keeps no references to them once the row is gone.
   */
  @Override
  public void unbind() {
    ClassGoodsListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so a repeated call fails at the check
    // above instead of nulling a holder twice.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvAttribute = null;
    target.tvPriceFirst = null;
    target.tvPriceLast = null;
    target.tvPriceUnit = null;
    target.tvRawPrice = null;
    target.llPrice = null;
    target.flexTag = null;
    target.tvClassName = null;
    target.flHalvingLine = null;
    target.clContent = null;
  }
}
