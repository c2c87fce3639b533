/*
 * Wires a MineBalanceDetailAdapter.ViewHolder to its row view. The constructor finds the four
 * views by id and stores them in the holder's fields, and unbind clears them again.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, so the row layout must
 * hold all four ids.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class MineBalanceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineBalanceDetailAdapter.ViewHolder target;

    public MineBalanceDetailAdapter$ViewHolder_ViewBinding(MineBalanceDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MineBalanceDetailAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of passing quietly, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvType = null;
        target.tvDesc = null;
        target.tvNum = null;
    }
}
