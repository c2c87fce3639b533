/*
 * Looks up the five goods-card views of one HaodfCommAdapter.ViewHolder in its item view and
 * stores them in the holder's fields, then sets those fields back to null in unbind. Each lookup
 * goes through ButterKnife's Utils.findRequiredViewAsType, which throws with the field name in its
 * message if the id is absent or the view has another class. The item layout must therefore
 * contain every id used here, with matching view types.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfCommAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private HaodfCommAdapter.ViewHolder target;

  public HaodfCommAdapter$ViewHolder_ViewBinding(HaodfCommAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardGoods = Utils.findRequiredViewAsType(source, R.id.card_goods, "field 'cardGoods'", CardView.class);
    target.ivShopGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_goods_icon, "field 'ivShopGoodsIcon'", AppCompatImageView.class);
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", AppCompatTextView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", AppCompatTextView.class);
    // The old-price field is bound to the tv_shop_goods_price_old id.
    target.tvShopGoodsOldPrince = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price_old, "field 'tvShopGoodsOldPrince'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HaodfCommAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the IllegalStateException
    // above; afterwards the holder's view fields are null and any later use of them throws
    // NullPointerException.
    this.target = null;

    target.cardGoods = null;
    target.ivShopGoodsIcon = null;
    target.tvShopGoodsName = null;
    target.tvShopGoodsPrice = null;
    target.tvShopGoodsOldPrince = null;
  }
}
