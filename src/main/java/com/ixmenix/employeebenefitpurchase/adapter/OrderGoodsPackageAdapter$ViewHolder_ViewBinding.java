/*
 * Binds each view field of an OrderGoodsPackageAdapter.ViewHolder to its child view in the
 * inflated row, and later clears those fields. The constructor fills the fields from the source
 * view, and unbind nulls the same ten fields. unbind may run only once per binding: a second call
 * finds the target already cleared and throws.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderGoodsPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private OrderGoodsPackageAdapter.ViewHolder target;

    /**
     * Each id is looked up under source. findRequiredViewAsType fails, naming the quoted field, if
     * the id is absent or the view is not the requested class, so the layout must contain all ten
     * ids.
     */
    @UiThread
    public OrderGoodsPackageAdapter$ViewHolder_ViewBinding(OrderGoodsPackageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
        target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
        target.rvIconList = Utils.findRequiredViewAsType(source, R.id.rvIconList, "field 'rvIconList'", RecyclerView.class);
        target.clGoodsDetail = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail, "field 'clGoodsDetail'", ConstraintLayout.class);
        target.tvStatus0 = Utils.findRequiredViewAsType(source, R.id.tv_status_0, "field 'tvStatus0'", AppCompatTextView.class);
        target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", AppCompatButton.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
        target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus1'", LinearLayout.class);
    }

    /**
     * Drops the references so the holder no longer keeps the row's views alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderGoodsPackageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so any later unbind call throws at the check above
        // instead of nulling the fields again.
        this.target = null;

        target.ivGoods = null;
        target.tvGoodstitle = null;
        target.tvNum = null;
        target.clSignGoods = null;
        target.rvIconList = null;
        target.clGoodsDetail = null;
        target.tvStatus0 = null;
        target.btnLogistics = null;
        target.btnConfirm = null;
        target.llStatus1 = null;
    }
}
