/*
 * Binds each view field of OrderAvailableGroupAdapter.ViewHolder to its view in the inflated row
 * layout, and later releases those references. The constructor runs once per holder, from
 * ButterKnife.bind in the holder's constructor, and looks up every field by resource id. unbind
 * reverses this by setting the same fields to null. The target reference is the only state, and it
 * records whether the bindings are still live.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderAvailableGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been cleared.
   */
  private OrderAvailableGroupAdapter.ViewHolder target;

  /**
   * Each lookup searches the source view tree by id and casts the result to the given class.
   * ButterKnife throws IllegalStateException, naming the quoted field, if the id is absent or the
   * view has another type, so the row layout must contain all twenty-four ids.
   */
  public OrderAvailableGroupAdapter$ViewHolder_ViewBinding(OrderAvailableGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", AppCompatTextView.class);
    target.tvPostFree = Utils.findRequiredViewAsType(source, R.id.tvPostFree, "field 'tvPostFree'", AppCompatTextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", FrameLayout.class);
    target.rvIconList = Utils.findRequiredViewAsType(source, R.id.rvIconList, "field 'rvIconList'", RecyclerView.class);
    target.clShopList = Utils.findRequiredViewAsType(source, R.id.clShopList, "field 'clShopList'", ConstraintLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", FrameLayout.class);
    // Field names and ids need not match in style: tvSubtotal comes from tv_subtotal and rgChoose
    // from rg_order_choose, and only the id decides which view is bound.
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", AppCompatTextView.class);
    target.flSignGoods = Utils.findRequiredViewAsType(source, R.id.fl_sign_goods, "field 'flSignGoods'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.clGoodsPackage = Utils.findRequiredViewAsType(source, R.id.cl_goods_package, "field 'clGoodsPackage'", ConstraintLayout.class);
    target.clHaodfContainer = Utils.findRequiredViewAsType(source, R.id.cl_haodf_container, "field 'clHaodfContainer'", ConstraintLayout.class);
    target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'etOrderName'", AppCompatEditText.class);
    target.etOrderCId = Utils.findRequiredViewAsType(source, R.id.et_order_cid, "field 'etOrderCId'", AppCompatEditText.class);
    target.etOrderTell = Utils.findRequiredViewAsType(source, R.id.et_order_tell, "field 'etOrderTell'", AppCompatEditText.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", AppCompatTextView.class);
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", AppCompatTextView.class);
    target.rgChoose = Utils.findRequiredViewAsType(source, R.id.rg_order_choose, "field 'rgChoose'", RadioGroup.class);
    target.llFemaleCheck = Utils.findRequiredViewAsType(source, R.id.ll_female_check, "field 'llFemaleCheck'", LinearLayoutCompat.class);
    target.tvFemaleCheck = Utils.findRequiredViewAsType(source, R.id.tv_female_check, "field 'tvFemaleCheck'", AppCompatTextView.class);
    target.cbFemaleCheck = Utils.findRequiredViewAsType(source, R.id.cb_order_female_check, "field 'cbFemaleCheck'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the views are released.
    OrderAvailableGroupAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields of a holder that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder must not
    // use these fields afterwards.
    target.tvGroupName = null;
    target.tvPostFree = null;
    target.line1 = null;
    target.rvIconList = null;
    target.clShopList = null;
    target.line2 = null;
    target.tvSubtotal = null;
    target.flSignGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.ivGoods = null;
    target.tvSkuInfo = null;
    target.clGoodsPackage = null;
    target.clHaodfContainer = null;
    target.etOrderName = null;
    target.etOrderCId = null;
    target.etOrderTell = null;
    target.tvOrderTime = null;
    target.tvChooseTime = null;
    target.rgChoose = null;
    target.llFemaleCheck = null;
    target.tvFemaleCheck = null;
    target.cbFemaleCheck = null;
  }
}
