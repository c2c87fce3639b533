/*
 * Fills the four view fields of a package-detail row holder from the row layout and later clears
 * them. The constructor looks up each child by id, checks its type, and fails on a missing view.
 * unbind nulls the fields and throws on a second call, because it clears the stored target before
 * clearing the fields.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderPackageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPackageDetailAdapter.ViewHolder target;

  public OrderPackageDetailAdapter$ViewHolder_ViewBinding(OrderPackageDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPackageDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodstitle = null;
    target.tvNum = null;
    target.tvSkuInfo = null;
  }
}
