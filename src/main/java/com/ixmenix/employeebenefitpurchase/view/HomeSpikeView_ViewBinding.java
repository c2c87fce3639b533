/*
 * ButterKnife binding for HomeSpikeView. The constructor looks up each annotated view in the
 * source by id, checks its type and assigns it to the target's field; unbind sets those fields
 * back to null. The one-argument form uses the target itself as the source. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HomeSpikeView_ViewBinding implements Unbinder {
    private HomeSpikeView target;

    @UiThread
    public HomeSpikeView_ViewBinding(HomeSpikeView target) {
        this(target, target);
    }

    @UiThread
    public HomeSpikeView_ViewBinding(HomeSpikeView target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup fail, with the given field description
        // in the message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.mSpaceLeft = Utils.findRequiredView(source, R.id.mSpaceLeft, "field 'mSpaceLeft'");
        target.mSpaceRight = Utils.findRequiredView(source, R.id.mSpaceRight, "field 'mSpaceRight'");
    }

    @Override
    public void unbind() {
        HomeSpikeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above.
        this.target = null;

        target.ivBg = null;
        target.mRecyclerView = null;
        target.container = null;
        target.mSpaceLeft = null;
        target.mSpaceRight = null;
    }
}
