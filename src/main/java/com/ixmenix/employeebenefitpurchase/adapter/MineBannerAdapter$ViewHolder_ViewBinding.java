/*
 * Binds the ten text slots of a MineBannerAdapter.ViewHolder. The constructor finds ids tv_item1
 * through tv_item10 in the page view and stores each one in the matching field, and unbind sets
 * all ten to null. Every id is required, so the page layout must provide all ten as
 * AppCompatTextView or binding throws.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class MineBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineBannerAdapter.ViewHolder target;

    public MineBannerAdapter$ViewHolder_ViewBinding(MineBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Field tvItemN maps to id tv_itemN. MineBannerAdapter fills the slots by index in this
        // order.
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", AppCompatTextView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", AppCompatTextView.class);
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", AppCompatTextView.class);
        target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", AppCompatTextView.class);
        target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", AppCompatTextView.class);
        target.tvItem6 = Utils.findRequiredViewAsType(source, R.id.tv_item6, "field 'tvItem6'", AppCompatTextView.class);
        target.tvItem7 = Utils.findRequiredViewAsType(source, R.id.tv_item7, "field 'tvItem7'", AppCompatTextView.class);
        target.tvItem8 = Utils.findRequiredViewAsType(source, R.id.tv_item8, "field 'tvItem8'", AppCompatTextView.class);
        target.tvItem9 = Utils.findRequiredViewAsType(source, R.id.tv_item9, "field 'tvItem9'", AppCompatTextView.class);
        target.tvItem10 = Utils.findRequiredViewAsType(source, R.id.tv_item10, "field 'tvItem10'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MineBannerAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields means a repeated unbind is reported rather
        // than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem1 = null;
        target.tvItem2 = null;
        target.tvItem3 = null;
        target.tvItem4 = null;
        target.tvItem5 = null;
        target.tvItem6 = null;
        target.tvItem7 = null;
        target.tvItem8 = null;
        target.tvItem9 = null;
        target.tvItem10 = null;
    }
}
