/*
 * Binds the order-detail screen's layout views into fields of ActivitiesOrderDetailActivity and
 * connects four buttons to the activity's click handler. The two-argument constructor does all the
 * work: it looks up each view by id in a source view and assigns it to the matching field on the
 * target. It also installs debounced click listeners on the pay, cancel-order, use and refund
 * buttons. unbind() undoes this by nulling every bound field and detaching those listeners. It may
 * run only once per binding instance.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can release its view references through unbind() when the
 * screen is torn down.
 */
public class ActivitiesOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). Setting it to null is how unbind() detects a
     * second call.
     */
    private ActivitiesOrderDetailActivity target;

    /**
     * The four button views are kept here as well as on the target because unbind() nulls the
     * target's fields first. It still needs these references afterwards to remove the click
     * listeners.
     */
    private View btnPayView;
    private View btnCancleorderView;
    private View btnUseView;
    private View btnRefundView;

    public ActivitiesOrderDetailActivity_ViewBinding(ActivitiesOrderDetailActivity target) {
        // With only an activity, the lookup root is the window's decor view, so any view in the
        // activity's content hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws at bind
     * time. The quoted string names the field in that error message, so the layout used as source
     * must contain all of these ids.
     */
    public ActivitiesOrderDetailActivity_ViewBinding(final ActivitiesOrderDetailActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
        target.timepay = Utils.findRequiredViewAsType(source, R.id.timepay, "field 'timepay'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvTimeinfo = Utils.findRequiredViewAsType(source, R.id.tv_timeinfo, "field 'tvTimeinfo'", AppCompatTextView.class);
        target.viewtime = Utils.findRequiredView(source, R.id.viewtime, "field 'viewtime'");
        View view;
        // Buttons are fetched as a plain View first and then cast. The uncast View is what gets
        // stored in btnPayView and receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
        btnPayView = view;
        // The debouncing listener drops extra taps that arrive in quick succession, so one
        // double-tap cannot trigger pay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four buttons call the same onViewClicked with the clicked view. The activity
                // has to tell pay, cancel, use and refund apart by that view's id.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the pay button: lookup, cast, remember the raw view, then attach a
        // debounced listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_cancleorder, "field 'btnCancleorder' and method 'onViewClicked'");
        target.btnCancleorder = Utils.castView(view, R.id.btn_cancleorder, "field 'btnCancleorder'", AppCompatButton.class);
        btnCancleorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the views are bound as fields only, with no listeners. This includes the
        // status containers, goods block, price rows, order info rows and contact rows.
        target.clStatue0 = Utils.findRequiredViewAsType(source, R.id.cl_statue_0, "field 'clStatue0'", ConstraintLayout.class);
        target.tvDeliveredtitle = Utils.findRequiredViewAsType(source, R.id.tv_deliveredtitle, "field 'tvDeliveredtitle'", AppCompatTextView.class);
        target.clStatue1 = Utils.findRequiredViewAsType(source, R.id.cl_statue_1, "field 'clStatue1'", ConstraintLayout.class);
        target.tvStatue2Lab = Utils.findRequiredViewAsType(source, R.id.tv_statue2_lab, "field 'tvStatue2Lab'", AppCompatTextView.class);
        target.tvStatue2Timeinfo = Utils.findRequiredViewAsType(source, R.id.tv_statue2_timeinfo, "field 'tvStatue2Timeinfo'", AppCompatTextView.class);
        target.viewtimeStatue2 = Utils.findRequiredView(source, R.id.viewtime_statue2, "field 'viewtimeStatue2'");
        // The use and refund buttons follow the same lookup-cast-listener sequence as pay and
        // cancel-order.
        view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onViewClicked'");
        target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", AppCompatButton.class);
        btnUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
        target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", AppCompatButton.class);
        btnRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clStatue2 = Utils.findRequiredViewAsType(source, R.id.cl_statue_2, "field 'clStatue2'", ConstraintLayout.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
        target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
        target.viewgoods2 = Utils.findRequiredView(source, R.id.viewgoods2, "field 'viewgoods2'");
        target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", AppCompatTextView.class);
        target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
        target.tvDeliveryprice = Utils.findRequiredViewAsType(source, R.id.tv_deliveryprice, "field 'tvDeliveryprice'", AppCompatTextView.class);
        target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", AppCompatTextView.class);
        target.tvOrdercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tvOrdercode'", AppCompatTextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", AppCompatTextView.class);
        target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", AppCompatTextView.class);
        target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tv_paymode, "field 'tvPaymode'", AppCompatTextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
        target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", AppCompatTextView.class);
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'tvIdCode'", AppCompatTextView.class);
        target.llIdCode = Utils.findRequiredViewAsType(source, R.id.ll_id_code, "field 'llIdCode'", LinearLayout.class);
        // The scroll container and the pull-to-refresh layout below are bound like any other
        // required view. Their behaviour is configured by the activity itself.
        target.nsOrder = Utils.findRequiredViewAsType(source, R.id.ns_order, "field 'nsOrder'", NestedScrollView.class);
        target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
        target.tvCanceltime = Utils.findRequiredViewAsType(source, R.id.tv_canceltime, "field 'tvCanceltime'", AppCompatTextView.class);
        target.tvDeliveredtitleTip = Utils.findRequiredViewAsType(source, R.id.tv_deliveredtitle_tip, "field 'tvDeliveredtitleTip'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before being cleared, so the remaining statements can
        // still reach the activity.
        ActivitiesOrderDetailActivity target = this.target;
        // Calling unbind() a second time fails here instead of touching fields that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding view references after
        // unbinding.
        target.topView = null;
        target.timepay = null;
        target.tvTime = null;
        target.tvTimeinfo = null;
        target.viewtime = null;
        target.btnPay = null;
        target.btnCancleorder = null;
        target.clStatue0 = null;
        target.tvDeliveredtitle = null;
        target.clStatue1 = null;
        target.tvStatue2Lab = null;
        target.tvStatue2Timeinfo = null;
        target.viewtimeStatue2 = null;
        target.btnUse = null;
        target.btnRefund = null;
        target.clStatue2 = null;
        target.ivGoods = null;
        target.tvGoodstitle = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.clSignGoods = null;
        target.viewgoods2 = null;
        target.totalprice = null;
        target.tvTotalprice = null;
        target.tvDeliveryprice = null;
        target.tvAllprice = null;
        target.tvOrdercode = null;
        target.tvCopy = null;
        target.tvOrdertime = null;
        target.tvPaymode = null;
        target.tvUsername = null;
        target.llUsername = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvIdCode = null;
        target.llIdCode = null;
        target.nsOrder = null;
        target.smOrder = null;
        target.tvCanceltime = null;
        target.tvDeliveredtitleTip = null;

        // Listeners are removed through the saved views because target.btnPay and the other button
        // fields are already null at this point. Clearing them also drops the anonymous listeners,
        // which each reference the target.
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnCancleorderView.setOnClickListener(null);
        btnCancleorderView = null;
        btnUseView.setOnClickListener(null);
        btnUseView = null;
        btnRefundView.setOnClickListener(null);
        btnRefundView = null;
    }
}
