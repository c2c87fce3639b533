/*
 * Binds the seven views of GiftRecommendAdapter.GiftRecommendViewHolder for ButterKnife. The
 * constructor looks up each view by id in the item view and stores it in the holder's
 * package-visible fields, and unbind sets them back to null. ButterKnife.bind in the holder's
 * constructor creates this binding.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class GiftRecommendAdapter$GiftRecommendViewHolder_ViewBinding implements Unbinder {
  private GiftRecommendAdapter.GiftRecommendViewHolder target;

  public GiftRecommendAdapter$GiftRecommendViewHolder_ViewBinding(GiftRecommendAdapter.GiftRecommendViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so item_gift_layout must contain all seven ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", AppCompatTextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", AppCompatTextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tvAfter, "field 'tvAfter'", TextView.class);
    target.tvAfterTime = Utils.findRequiredViewAsType(source, R.id.tvAfterTime, "field 'tvAfterTime'", TextView.class);
    target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    target.space = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'space'", Space.class);
  }

  @Override
  public void unbind() {
    GiftRecommendAdapter.GiftRecommendViewHolder target = this.target;
    // A second call to unbind fails at once, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvReason = null;
    target.tvRemark = null;
    target.tvAfter = null;
    target.tvAfterTime = null;
    target.viewOne = null;
    target.space = null;
  }
}
