/*
 * Fills the view fields of an OrderDetailActivity by looking up each one by resource id under a
 * root view, and unbind() sets them all back to null. The one-argument constructor uses the
 * activity window's decor view as that root, and the two-argument constructor does the lookups.
 * ButterKnife's Utils.findRequiredView and findRequiredViewAsType throw when an id is absent or
 * the view is not of the requested class. Binding therefore fails on the first bad field. The
 * activity must have its layout in place before binding, and must not read these fields after
 * unbind().
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the link to one activity; the link is cleared at most once, and a second unbind() throws.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Searches the whole window, so setContentView must already have run on the target, or the first
   * lookup throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field below is resolved under source; the quoted strings only name the field in the
   * exception message when a lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Views bound with findRequiredView, such as viewtime, come back as plain View with no class
    // check; the others are checked against the class given as the last argument.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.timepay = Utils.findRequiredViewAsType(source, R.id.timepay, "field 'timepay'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvTimeinfo = Utils.findRequiredViewAsType(source, R.id.tv_timeinfo, "field 'tvTimeinfo'", AppCompatTextView.class);
    target.viewtime = Utils.findRequiredView(source, R.id.viewtime, "field 'viewtime'");
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    target.btnCancleorder = Utils.findRequiredViewAsType(source, R.id.btn_cancleorder, "field 'btnCancleorder'", AppCompatButton.class);
    // The cl_statue_0 to cl_statue_4 containers are each bound as ConstraintLayout, so each id
    // must point to a ConstraintLayout (or a subclass) in the layout.
    target.clStatue0 = Utils.findRequiredViewAsType(source, R.id.cl_statue_0, "field 'clStatue0'", ConstraintLayout.class);
    target.tvDeliveredtitle = Utils.findRequiredViewAsType(source, R.id.tv_deliveredtitle, "field 'tvDeliveredtitle'", AppCompatTextView.class);
    target.viewdelivered = Utils.findRequiredView(source, R.id.viewdelivered, "field 'viewdelivered'");
    target.btnAddInfo = Utils.findRequiredViewAsType(source, R.id.btn_add_info, "field 'btnAddInfo'", AppCompatButton.class);
    target.clStatue1 = Utils.findRequiredViewAsType(source, R.id.cl_statue_1, "field 'clStatue1'", ConstraintLayout.class);
    target.tvStatue2Lab = Utils.findRequiredViewAsType(source, R.id.tv_statue_2_lab, "field 'tvStatue2Lab'", AppCompatTextView.class);
    target.tvDeliveredno = Utils.findRequiredViewAsType(source, R.id.tv_deliveredno, "field 'tvDeliveredno'", AppCompatTextView.class);
    target.viewStatus2 = Utils.findRequiredView(source, R.id.view_status_2, "field 'viewStatus2'");
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    target.btnSeedelivered = Utils.findRequiredViewAsType(source, R.id.btn_seedelivered, "field 'btnSeedelivered'", AppCompatButton.class);
    target.clStatue2 = Utils.findRequiredViewAsType(source, R.id.cl_statue_2, "field 'clStatue2'", ConstraintLayout.class);
    // Despite the cl prefix, cl_statue_4_lab and cl_statue_3_top_lab are bound as
    // AppCompatTextView, and a different class at those ids throws.
    target.clStatue4Lab = Utils.findRequiredViewAsType(source, R.id.cl_statue_4_lab, "field 'clStatue4Lab'", AppCompatTextView.class);
    target.viewStatue4 = Utils.findRequiredView(source, R.id.view_statue_4, "field 'viewStatue4'");
    target.btnStatue4ReBuy = Utils.findRequiredViewAsType(source, R.id.btn_statue_4_reBuy, "field 'btnStatue4ReBuy'", AppCompatButton.class);
    target.clStatue4 = Utils.findRequiredViewAsType(source, R.id.cl_statue_4, "field 'clStatue4'", ConstraintLayout.class);
    target.clStatue3TopLab = Utils.findRequiredViewAsType(source, R.id.cl_statue_3_top_lab, "field 'clStatue3TopLab'", AppCompatTextView.class);
    target.viewStatue3Top = Utils.findRequiredView(source, R.id.view_statue_3_top, "field 'viewStatue3Top'");
    target.btnStatue3ReBuy = Utils.findRequiredViewAsType(source, R.id.btn_statue_3_reBuy, "field 'btnStatue3ReBuy'", AppCompatButton.class);
    target.clStatue3 = Utils.findRequiredViewAsType(source, R.id.cl_statue_3, "field 'clStatue3'", ConstraintLayout.class);
    // The address block starts here: labels, values and separator views, ending with the clAddress
    // container.
    target.devilrytime = Utils.findRequiredViewAsType(source, R.id.devilrytime, "field 'devilrytime'", AppCompatTextView.class);
    target.tvDevilrytime = Utils.findRequiredViewAsType(source, R.id.tv_devilrytime, "field 'tvDevilrytime'", AppCompatTextView.class);
    target.viewaddress = Utils.findRequiredView(source, R.id.viewaddress, "field 'viewaddress'");
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvNamephone = Utils.findRequiredViewAsType(source, R.id.tv_namephone, "field 'tvNamephone'", AppCompatTextView.class);
    target.viewdeliverymode = Utils.findRequiredView(source, R.id.viewdeliverymode, "field 'viewdeliverymode'");
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    // Both lists are bound as RecyclerView; this class sets no adapter or layout manager, so that
    // work stays with the activity.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvCare = Utils.findRequiredViewAsType(source, R.id.rv_care, "field 'rvCare'", RecyclerView.class);
    // Price rows come in pairs (totalprice with tvTotalprice, deliveryprice with tvDeliveryprice),
    // and tvAllprice stands alone.
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.deliveryprice = Utils.findRequiredViewAsType(source, R.id.deliveryprice, "field 'deliveryprice'", AppCompatTextView.class);
    target.tvDeliveryprice = Utils.findRequiredViewAsType(source, R.id.tv_deliveryprice, "field 'tvDeliveryprice'", AppCompatTextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", AppCompatTextView.class);
    target.tvOrdercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tvOrdercode'", AppCompatTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", AppCompatTextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", AppCompatTextView.class);
    target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tv_paymode, "field 'tvPaymode'", AppCompatTextView.class);
    // nsOrder and smOrder are the scroll and SmartRefreshLayout containers; both must exist even
    // if a given order hides their content.
    target.nsOrder = Utils.findRequiredViewAsType(source, R.id.ns_order, "field 'nsOrder'", NestedScrollView.class);
    target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
    // The tv_auth_Name id keeps its capital N; resource ids are case sensitive, so the layout must
    // match it exactly.
    target.tvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_Name, "field 'tvAuthName'", AppCompatTextView.class);
    target.tvAuthIdCard = Utils.findRequiredViewAsType(source, R.id.tv_auth_idCard, "field 'tvAuthIdCard'", AppCompatTextView.class);
    target.clAuth = Utils.findRequiredViewAsType(source, R.id.cl_auth, "field 'clAuth'", ConstraintLayout.class);
    target.ivShowmoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_showmore_arrow, "field 'ivShowmoreArrow'", ImageView.class);
    target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    target.tvWalletPaid = Utils.findRequiredViewAsType(source, R.id.tv_walletPaid, "field 'tvWalletPaid'", AppCompatTextView.class);
    target.llTopStatus = Utils.findRequiredViewAsType(source, R.id.ll_top_status, "field 'llTopStatus'", LinearLayout.class);
    // cl_order_goods is bound as LinearLayoutCompat and cl_card_no_psd as LinearLayout, so the
    // layout must declare those types at those ids despite the cl prefix.
    target.clOrderGoods = Utils.findRequiredViewAsType(source, R.id.cl_order_goods, "field 'clOrderGoods'", LinearLayoutCompat.class);
    target.ivCardGoods = Utils.findRequiredViewAsType(source, R.id.iv_card_goods, "field 'ivCardGoods'", AppCompatImageView.class);
    // These three card views are checked only as TextView, so any TextView subclass in the layout
    // passes.
    target.tvCardGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_card_goodstitle, "field 'tvCardGoodstitle'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    target.llCardGoods = Utils.findRequiredViewAsType(source, R.id.ll_card_goods, "field 'llCardGoods'", LinearLayout.class);
    target.tvCopyCardNo = Utils.findRequiredViewAsType(source, R.id.tv_copy_card_no, "field 'tvCopyCardNo'", AppCompatTextView.class);
    target.tvCopyCardPsd = Utils.findRequiredViewAsType(source, R.id.tv_copy_card_psd, "field 'tvCopyCardPsd'", AppCompatTextView.class);
    target.clCardNoPsd = Utils.findRequiredViewAsType(source, R.id.cl_card_no_psd, "field 'clCardNoPsd'", LinearLayout.class);
    target.llCardKnow = Utils.findRequiredViewAsType(source, R.id.ll_card_know, "field 'llCardKnow'", LinearLayout.class);
    target.tvGoodsKnow = Utils.findRequiredViewAsType(source, R.id.tv_goods_know, "field 'tvGoodsKnow'", AppCompatTextView.class);
  }

  /**
   * Releases the activity's view references so they no longer point into the layout after the
   * activity is done with it.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the fields below can still be cleared after this.target is
    // nulled.
    OrderDetailActivity target = this.target;
    // Guards against a second call: once this.target is null, calling again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later step failed, the object would still
    // count as unbound.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; any read of one of them
    // in the activity after this returns null.
    target.topView = null;
    target.timepay = null;
    target.tvTime = null;
    target.tvTimeinfo = null;
    target.viewtime = null;
    target.btnPay = null;
    target.btnCancleorder = null;
    target.clStatue0 = null;
    target.tvDeliveredtitle = null;
    target.viewdelivered = null;
    target.btnAddInfo = null;
    target.clStatue1 = null;
    target.tvStatue2Lab = null;
    target.tvDeliveredno = null;
    target.viewStatus2 = null;
    target.btnConfirm = null;
    target.btnSeedelivered = null;
    target.clStatue2 = null;
    target.clStatue4Lab = null;
    target.viewStatue4 = null;
    target.btnStatue4ReBuy = null;
    target.clStatue4 = null;
    target.clStatue3TopLab = null;
    target.viewStatue3Top = null;
    target.btnStatue3ReBuy = null;
    target.clStatue3 = null;
    target.devilrytime = null;
    target.tvDevilrytime = null;
    target.viewaddress = null;
    target.address = null;
    target.tvAddress = null;
    target.tvNamephone = null;
    target.viewdeliverymode = null;
    target.clAddress = null;
    target.rvGoods = null;
    target.rvCare = null;
    target.totalprice = null;
    target.tvTotalprice = null;
    target.deliveryprice = null;
    target.tvDeliveryprice = null;
    target.tvAllprice = null;
    target.tvOrdercode = null;
    target.tvCopy = null;
    target.tvOrdertime = null;
    target.tvPaymode = null;
    target.nsOrder = null;
    target.smOrder = null;
    target.tvAuthName = null;
    target.tvAuthIdCard = null;
    target.clAuth = null;
    target.ivShowmoreArrow = null;
    target.llShowMore = null;
    target.tvWalletPaid = null;
    target.llTopStatus = null;
    target.clOrderGoods = null;
    target.ivCardGoods = null;
    target.tvCardGoodstitle = null;
    target.tvCardPrice = null;
    target.llPrice = null;
    target.tvCardNum = null;
    target.clSignGoods = null;
    target.llCardGoods = null;
    target.tvCopyCardNo = null;
    target.tvCopyCardPsd = null;
    target.clCardNoPsd = null;
    target.llCardKnow = null;
    target.tvGoodsKnow = null;
  }
}
