/*
 * Wires the eleven views of a new-product row into HomeNewProductListAdapter.ViewHolder and
 * releases them again. The constructor looks each one up by id under the row view and stores it in
 * the holder's field of the same name. unbind nulls all of them and clears its own target, so a
 * second unbind throws.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HomeNewProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewProductListAdapter.ViewHolder target;

  public HomeNewProductListAdapter$ViewHolder_ViewBinding(HomeNewProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view not of the given class, fails at
    // construction with a message naming the field, so the row layout must contain all eleven ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", AppCompatTextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.tvGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tvGoBuy'", AppCompatTextView.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.ivGoBuy = Utils.findRequiredViewAsType(source, R.id.iv_go_buy, "field 'ivGoBuy'", AppCompatImageView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeNewProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.ivIcon = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvIntro = null;
    target.llLeft = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.tvGoBuy = null;
    target.llFree = null;
    target.ivGoBuy = null;
    target.tvInterval = null;
  }
}
