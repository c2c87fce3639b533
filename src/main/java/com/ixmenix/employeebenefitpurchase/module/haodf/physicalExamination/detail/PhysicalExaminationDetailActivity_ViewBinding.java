/*
 * Binds the examination detail screen's views to fields of PhysicalExaminationDetailActivity by
 * looking up each id under a source view. It also attaches a debouncing click listener to four of
 * those views, and every one of them forwards to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs. unbind reverses this: it nulls the fields, detaches the listeners and drops the target,
 * and it can succeed only once.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class PhysicalExaminationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings were already cleared.
     */
    private PhysicalExaminationDetailActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners later.
     */
    private View view6ece;
    private View view14bb;
    private View view14bc;
    private View view6f3b;

    public PhysicalExaminationDetailActivity_ViewBinding(PhysicalExaminationDetailActivity target) {
        // The decor view is the window's root, so any id in the activity's content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public PhysicalExaminationDetailActivity_ViewBinding(final PhysicalExaminationDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted description names the field in that error.
        target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
        target.tvPhysicalNameKey = Utils.findRequiredViewAsType(source, R.id.tvPhysicalNameKey, "field 'tvPhysicalNameKey'", AppCompatTextView.class);
        target.tvPhysicalName = Utils.findRequiredViewAsType(source, R.id.tvPhysicalName, "field 'tvPhysicalName'", AppCompatTextView.class);
        target.tvUserIdNumKey = Utils.findRequiredViewAsType(source, R.id.tvUserIdNumKey, "field 'tvUserIdNumKey'", AppCompatTextView.class);
        target.tvUserIdNum = Utils.findRequiredViewAsType(source, R.id.tvUserIdNum, "field 'tvUserIdNum'", AppCompatTextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", AppCompatTextView.class);
        target.tvSexKey = Utils.findRequiredViewAsType(source, R.id.tvSexKey, "field 'tvSexKey'", AppCompatTextView.class);
        target.tvSexContent = Utils.findRequiredViewAsType(source, R.id.tvSexContent, "field 'tvSexContent'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        // line is bound as a plain View, with no cast.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The lookup and the cast are separate steps because the same view is needed both as the
        // tvCountValue field and as a click source.
        view = Utils.findRequiredView(source, R.id.tvCountValue, "field 'tvCountValue' and method 'onViewClicked'");
        target.tvCountValue = Utils.castView(view, R.id.tvCountValue, "field 'tvCountValue'", AppCompatTextView.class);
        view6ece = view;
        // The debouncing listener from ButterKnife ignores a click that arrives while an earlier
        // one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onViewClicked, so the activity has to tell the
                // clicks apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", AppCompatImageView.class);
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
        target.tvOrderKey = Utils.findRequiredViewAsType(source, R.id.tvOrderKey, "field 'tvOrderKey'", AppCompatTextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", AppCompatTextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onViewClicked'");
        target.tvServer = Utils.castView(view, R.id.tvServer, "field 'tvServer'", TextView.class);
        view14bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        view14bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conProduct = Utils.findRequiredViewAsType(source, R.id.conProduct, "field 'conProduct'", ConstraintLayout.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", AppCompatTextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        // tv_navigation gets no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        view6f3b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhysicalExaminationDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to the view hierarchy after
        // unbinding.
        target.baseTopView = null;
        target.tvPhysicalNameKey = null;
        target.tvPhysicalName = null;
        target.tvUserIdNumKey = null;
        target.tvUserIdNum = null;
        target.tvUserPhone = null;
        target.tvSexKey = null;
        target.tvSexContent = null;
        target.tvTime = null;
        target.line = null;
        target.tvCountValue = null;
        target.tvAddress = null;
        target.imgProduct = null;
        target.tvAllCount = null;
        target.tvPrice = null;
        target.tvOrderKey = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.tvServer = null;
        target.tvMore = null;
        target.conProduct = null;
        target.tvOrderName = null;
        target.llAddress = null;
        target.tvTitle = null;

        // The anonymous listeners capture target, so each one is detached before the view
        // reference is dropped.
        view6ece.setOnClickListener(null);
        view6ece = null;
        view14bb.setOnClickListener(null);
        view14bb = null;
        view14bc.setOnClickListener(null);
        view14bc = null;
        view6f3b.setOnClickListener(null);
        view6f3b = null;
    }
}
