/*
 * Binds the seven views of a HaodfHealthAdapter.ViewHolder (container, icon, name, tag, sales
 * count, content and detail text) by id lookups in the item view, and nulls those fields on
 * unbind. The lookups use findRequiredViewAsType, which throws with the field name in its message
 * when an id is missing or the view has an unexpected class. The item layout and the holder's
 * field types must therefore stay in step.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfHealthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfHealthAdapter.ViewHolder target;

  public HaodfHealthAdapter$ViewHolder_ViewBinding(HaodfHealthAdapter.ViewHolder target, View source) {
    this.target = target;

    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_health_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_health_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_health_tag, "field 'tvTag'", AppCompatTextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_health_buy, "field 'tvBuy'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_health_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_health_detail, "field 'tvDetail'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HaodfHealthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind reaches the IllegalStateException
    // above.
    this.target = null;

    target.clContainer = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvBuy = null;
    target.tvContent = null;
    target.tvDetail = null;
  }
}
