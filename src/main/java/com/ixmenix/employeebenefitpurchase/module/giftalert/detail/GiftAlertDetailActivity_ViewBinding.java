/*
 * Wires each @BindView field of GiftAlertDetailActivity to the view with the matching id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. Binding and unbinding must happen on the UI thread, and unbind may run only
 * once per binding object.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiftAlertDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks this binding as already cleared.
     */
    private GiftAlertDetailActivity target;

    @UiThread
    public GiftAlertDetailActivity_ViewBinding(GiftAlertDetailActivity target) {
        // The decor view covers the whole window, so every id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftAlertDetailActivity_ViewBinding(GiftAlertDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message, so a layout change that drops one of these ids fails at bind time.
        target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tvCountdownTime, "field 'tvCountdownTime'", TextView.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftAlertDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them later gets a
        // NullPointerException.
        target.baseTopView = null;
        target.tvLook = null;
        target.tvTime = null;
        target.tvCountdownTime = null;
        target.tvGift = null;
        target.llTop = null;
        target.imgView = null;
        target.recyclerView = null;
        target.Smart = null;
        target.llTime = null;
    }
}
