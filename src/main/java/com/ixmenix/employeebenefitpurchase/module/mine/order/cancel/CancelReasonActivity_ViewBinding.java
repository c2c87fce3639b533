/*
 * Assigns CancelReasonActivity's four @BindView fields by id from a root view and clears them on
 * unbind. These are the reason list, the text field, the commit button and the scroll container.
 * The single-argument constructor roots the lookup at the activity window's decor view.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.cancel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CancelReasonActivity_ViewBinding implements Unbinder {
    private CancelReasonActivity target;

    public CancelReasonActivity_ViewBinding(CancelReasonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CancelReasonActivity_ViewBinding(CancelReasonActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not the given class; the error
        // names the quoted field.
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", AppCompatEditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", AppCompatButton.class);
        target.nsCancle = Utils.findRequiredViewAsType(source, R.id.ns_cancle, "field 'nsCancle'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        CancelReasonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.rvReason = null;
        target.etReason = null;
        target.btnCommit = null;
        target.nsCancle = null;
    }
}
