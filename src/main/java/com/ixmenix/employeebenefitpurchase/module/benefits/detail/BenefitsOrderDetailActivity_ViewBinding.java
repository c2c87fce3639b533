/*
 * Finds each view of the order-detail screen by resource id under a root view, assigns it to the
 * matching field of BenefitsOrderDetailActivity, and later sets all those fields back to null. The
 * one-argument constructor passes the activity's window decor view as the root to the two-argument
 * constructor, which does all the lookups in one pass. Every lookup is required, so a missing id
 * or a view of the wrong class throws during construction and leaves the binding unusable. The
 * activity reference is the binding's only state: binding sets it and unbind clears it, so unbind
 * can succeed only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is non-null from construction until unbind,
   * and unbind uses a null value to detect a second call.
   */
  private BenefitsOrderDetailActivity target;

  public BenefitsOrderDetailActivity_ViewBinding(BenefitsOrderDetailActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be set
    // on the window before this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree contains all the ids below; the fields are assigned
   * in order, so a failure partway leaves the earlier fields set and the later ones untouched.
   */
  public BenefitsOrderDetailActivity_ViewBinding(BenefitsOrderDetailActivity target, View source) {
    this.target = target;

    // Each call searches source for the id, casts the result to the given class and stores it; the
    // quoted string names the field in the exception thrown when the view is absent or of another
    // class.
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.timepay = Utils.findRequiredViewAsType(source, R.id.timepay, "field 'timepay'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvTimeinfo = Utils.findRequiredViewAsType(source, R.id.tv_timeinfo, "field 'tvTimeinfo'", AppCompatTextView.class);
    // This untyped lookup only requires the id to exist, so the field takes whatever View subclass
    // the layout declares.
    target.viewtime = Utils.findRequiredView(source, R.id.viewtime, "field 'viewtime'");
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    target.btnCancleorder = Utils.findRequiredViewAsType(source, R.id.btn_cancleorder, "field 'btnCancleorder'", AppCompatButton.class);
    // The clStatue0, clStatue1, clStatue3 and clStatue4 containers are bound independently, so
    // each must exist in the layout even if the activity shows only one of them at a time.
    target.clStatue0 = Utils.findRequiredViewAsType(source, R.id.cl_statue_0, "field 'clStatue0'", ConstraintLayout.class);
    target.tvDeliveredtitle = Utils.findRequiredViewAsType(source, R.id.tv_deliveredtitle, "field 'tvDeliveredtitle'", AppCompatTextView.class);
    target.viewdelivered = Utils.findRequiredView(source, R.id.viewdelivered, "field 'viewdelivered'");
    target.btnAddInfo = Utils.findRequiredViewAsType(source, R.id.btn_add_info, "field 'btnAddInfo'", AppCompatButton.class);
    target.clStatue1 = Utils.findRequiredViewAsType(source, R.id.cl_statue_1, "field 'clStatue1'", ConstraintLayout.class);
    target.clStatue3TopLab = Utils.findRequiredViewAsType(source, R.id.cl_statue_3_top_lab, "field 'clStatue3TopLab'", AppCompatTextView.class);
    target.viewStatue3Top = Utils.findRequiredView(source, R.id.view_statue_3_top, "field 'viewStatue3Top'");
    target.btnStatue3ReBuy = Utils.findRequiredViewAsType(source, R.id.btn_statue_3_reBuy, "field 'btnStatue3ReBuy'", AppCompatButton.class);
    target.clStatue3 = Utils.findRequiredViewAsType(source, R.id.cl_statue_3, "field 'clStatue3'", ConstraintLayout.class);
    target.clStatue4Lab = Utils.findRequiredViewAsType(source, R.id.cl_statue_4_lab, "field 'clStatue4Lab'", AppCompatTextView.class);
    target.viewStatue4 = Utils.findRequiredView(source, R.id.view_statue_4, "field 'viewStatue4'");
    target.btnStatue4ReBuy = Utils.findRequiredViewAsType(source, R.id.btn_statue_4_reBuy, "field 'btnStatue4ReBuy'", AppCompatButton.class);
    target.clStatue4 = Utils.findRequiredViewAsType(source, R.id.cl_statue_4, "field 'clStatue4'", ConstraintLayout.class);
    target.llTopStatus = Utils.findRequiredViewAsType(source, R.id.ll_top_status, "field 'llTopStatus'", LinearLayoutCompat.class);
    target.ivCardGoods = Utils.findRequiredViewAsType(source, R.id.iv_card_goods, "field 'ivCardGoods'", AppCompatImageView.class);
    target.tvCardGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_card_goodstitle, "field 'tvCardGoodstitle'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    target.llCardGoods = Utils.findRequiredViewAsType(source, R.id.ll_card_goods, "field 'llCardGoods'", LinearLayout.class);
    target.tvWalletPaid = Utils.findRequiredViewAsType(source, R.id.tv_walletPaid, "field 'tvWalletPaid'", AppCompatTextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", AppCompatTextView.class);
    target.tvCopyCardNo = Utils.findRequiredViewAsType(source, R.id.tv_copy_card_no, "field 'tvCopyCardNo'", AppCompatTextView.class);
    target.tvCopyCardPsd = Utils.findRequiredViewAsType(source, R.id.tv_copy_card_psd, "field 'tvCopyCardPsd'", AppCompatTextView.class);
    // The view under this id must be a LinearLayout or a subclass of it, regardless of the field's
    // prefix; a ConstraintLayout there would make the cast fail.
    target.clCardNoPsd = Utils.findRequiredViewAsType(source, R.id.cl_card_no_psd, "field 'clCardNoPsd'", LinearLayout.class);
    target.tvOrdercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tvOrdercode'", AppCompatTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", AppCompatTextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", AppCompatTextView.class);
    target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tv_paymode, "field 'tvPaymode'", AppCompatTextView.class);
    target.tvOrderRecharge = Utils.findRequiredViewAsType(source, R.id.tv_orderRecharge, "field 'tvOrderRecharge'", AppCompatTextView.class);
    target.tvRechargeType = Utils.findRequiredViewAsType(source, R.id.tv_RechargeType, "field 'tvRechargeType'", AppCompatTextView.class);
    target.llCardKnow = Utils.findRequiredViewAsType(source, R.id.ll_card_know, "field 'llCardKnow'", LinearLayout.class);
    // The layout element for this id must be a SmartRefreshLayout from the scwang refresh library,
    // matching the field's declared type.
    target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", AppCompatTextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tvCountNum, "field 'tvCountNum'", AppCompatTextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", AppCompatTextView.class);
    target.cardPwd = Utils.findRequiredViewAsType(source, R.id.cardPwd, "field 'cardPwd'", AppCompatTextView.class);
    // The id and field are both named view, and the lookup is untyped, so any widget carrying this
    // id satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", AppCompatTextView.class);
    target.spacer = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'spacer'", Space.class);
    target.tvattr = Utils.findRequiredViewAsType(source, R.id.tvattr, "field 'tvattr'", TextView.class);
    // Here the resource id cardLink differs from the field name tvCardLink; error messages report
    // the field name, not the id.
    target.tvCardLink = Utils.findRequiredViewAsType(source, R.id.cardLink, "field 'tvCardLink'", AppCompatTextView.class);
    target.tvCopyLink = Utils.findRequiredViewAsType(source, R.id.tv_copy_link, "field 'tvCopyLink'", AppCompatTextView.class);
    target.llcardNum = Utils.findRequiredViewAsType(source, R.id.llcardNum, "field 'llcardNum'", LinearLayout.class);
    target.llCardPwd = Utils.findRequiredViewAsType(source, R.id.llCardPwd, "field 'llCardPwd'", LinearLayout.class);
    // This is the last assignment, so reaching it means all fields above were found and cast
    // successfully.
    target.llLink = Utils.findRequiredViewAsType(source, R.id.llLink, "field 'llLink'", LinearLayout.class);
  }

  /**
   * Releases the view references held by the activity so the views are not kept reachable through
   * its fields after this call.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first so that the member can be cleared before the activity's
    // fields are nulled.
    BenefitsOrderDetailActivity target = this.target;
    // A second unbind, or one after a previous unbind, finds the member already null and throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member before the fields means that even if a later step failed, another unbind
    // call would still be rejected.
    this.target = null;

    // After these assignments any code in the activity that reads a bound field gets null, so
    // unbind must come after the last use of the views.
    target.baseTopView = null;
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
    target.clStatue3TopLab = null;
    target.viewStatue3Top = null;
    target.btnStatue3ReBuy = null;
    target.clStatue3 = null;
    target.clStatue4Lab = null;
    target.viewStatue4 = null;
    target.btnStatue4ReBuy = null;
    target.clStatue4 = null;
    target.llTopStatus = null;
    target.ivCardGoods = null;
    target.tvCardGoodstitle = null;
    target.tvCardPrice = null;
    target.llPrice = null;
    target.tvCardNum = null;
    target.clSignGoods = null;
    target.llCardGoods = null;
    target.tvWalletPaid = null;
    target.tvAllprice = null;
    target.tvCopyCardNo = null;
    target.tvCopyCardPsd = null;
    target.clCardNoPsd = null;
    target.tvOrdercode = null;
    target.tvCopy = null;
    target.tvOrdertime = null;
    target.tvPaymode = null;
    target.tvOrderRecharge = null;
    target.tvRechargeType = null;
    target.llCardKnow = null;
    target.Smart = null;
    target.tvCount = null;
    target.tvCountNum = null;
    target.cardNum = null;
    target.cardPwd = null;
    target.view = null;
    target.tvOrderstate = null;
    target.spacer = null;
    target.tvattr = null;
    target.tvCardLink = null;
    target.tvCopyLink = null;
    target.llcardNum = null;
    target.llCardPwd = null;
    // Each field set in the constructor is cleared here once; a field added to one list must be
    // added to the other to keep the two in step.
    target.llLink = null;
  }
}
