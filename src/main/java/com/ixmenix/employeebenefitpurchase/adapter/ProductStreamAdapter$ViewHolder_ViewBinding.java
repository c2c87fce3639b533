/*
 * Links the views of one ProductStreamAdapter row to the fields of its holder, and later unlinks
 * them. The constructor finds each id under source and casts it to the field's type.
 * findRequiredViewAsType throws when an id is missing or has another type, and the quoted field
 * name goes into that error. unbind works only once: it drops the holder reference first, so a
 * second call throws. It then nulls every field so the holder no longer keeps the views.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;

public class ProductStreamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null means the bindings were already cleared.
   */
  private ProductStreamAdapter.ViewHolder target;

  public ProductStreamAdapter$ViewHolder_ViewBinding(ProductStreamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This runs inside the holder constructor. Every id listed here must exist in both row layouts
    // the adapter can inflate, or building a holder fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.mFlexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvPriceHui = Utils.findRequiredViewAsType(source, R.id.tv_price_hui, "field 'tvPriceHui'", AppCompatTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", AppCompatTextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", AppCompatImageView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'tvFavNum'", AppCompatTextView.class);
    target.llFav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'llFav'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductStreamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.mFlexboxLayout = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.ivLogo = null;
    target.tvPriceHui = null;
    target.tvSubName = null;
    target.ivFav = null;
    target.tvFavNum = null;
    target.llFav = null;
  }
}
