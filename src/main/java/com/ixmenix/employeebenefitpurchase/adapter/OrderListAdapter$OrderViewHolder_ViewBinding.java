/*
 * Connects each view field of an order-list row holder to the matching child of the row layout,
 * and later releases those references. The constructor looks up every child by resource id through
 * the ButterKnife helper and casts it to the field's declared type. unbind then nulls the same
 * fields. The constructor must run first, and unbind works only once per instance, because it
 * clears the stored target and refuses a second call.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and nulled by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private OrderListAdapter.OrderViewHolder target;

  public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the row layout fails here, with the quoted
    // field name in the error message. onBindViewHolder therefore never sees a null field on a
    // holder that was built successfully.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    // view1 and view2 keep the plain View type, so no cast check is made for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    target.rvIconList = Utils.findRequiredViewAsType(source, R.id.rvIconList, "field 'rvIconList'", RecyclerView.class);
    target.clSignPackageShopList = Utils.findRequiredViewAsType(source, R.id.clSignPackageShopList, "field 'clSignPackageShopList'", ConstraintLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", AppCompatTextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    target.llStatus0 = Utils.findRequiredViewAsType(source, R.id.ll_status_0, "field 'llStatus0'", LinearLayout.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tvStatus1'", AppCompatTextView.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus1'", LinearLayout.class);
    target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", AppCompatButton.class);
    target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status_2, "field 'llStatus2'", LinearLayout.class);
    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status_3, "field 'ivStatus3'", AppCompatImageView.class);
    target.btnAddInfo = Utils.findRequiredViewAsType(source, R.id.btn_add_info, "field 'btnAddInfo'", AppCompatButton.class);
    target.rvMoreIconList = Utils.findRequiredViewAsType(source, R.id.rvMoreIconList, "field 'rvMoreIconList'", RecyclerView.class);
    target.clMorePackageShopList = Utils.findRequiredViewAsType(source, R.id.clMorePackageShopList, "field 'clMorePackageShopList'", ConstraintLayout.class);
    target.clGoodsDetail = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail, "field 'clGoodsDetail'", ConstraintLayout.class);
    target.llBottomStatus = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status, "field 'llBottomStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the stored field be cleared first while the holder's
    // fields below are still reachable.
    OrderListAdapter.OrderViewHolder target = this.target;
    // A second call finds the target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Binding order data
    // into this holder afterwards would dereference null fields.
    target.tvTime = null;
    target.tvStatus = null;
    target.view1 = null;
    target.ivGoods = null;
    target.tvGoodstitle = null;
    target.tvNum = null;
    target.clSignGoods = null;
    target.rvIconList = null;
    target.clSignPackageShopList = null;
    target.tvPrice = null;
    target.tvTotalNum = null;
    target.view2 = null;
    target.btnPay = null;
    target.llStatus0 = null;
    target.tvStatus1 = null;
    target.llStatus1 = null;
    target.btnLogistics = null;
    target.llStatus2 = null;
    target.ivStatus3 = null;
    target.btnAddInfo = null;
    target.rvMoreIconList = null;
    target.clMorePackageShopList = null;
    target.clGoodsDetail = null;
    target.llBottomStatus = null;
  }
}
