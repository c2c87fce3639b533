/*
 * Fills OrderAddInfoActivity's four @BindView fields by looking up each view id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. unbind may be called only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.auth;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderAddInfoActivity_ViewBinding implements Unbinder {
    private OrderAddInfoActivity target;

    public OrderAddInfoActivity_ViewBinding(OrderAddInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAddInfoActivity_ViewBinding(OrderAddInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or the view is another
        // class; the quoted field name appears in the error.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", AppCompatEditText.class);
        target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_idCard, "field 'editIdCard'", AppCompatEditText.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", AppCompatTextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        OrderAddInfoActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.editIdCard = null;
        target.tvProtocol = null;
        target.btnSubmit = null;
    }
}
