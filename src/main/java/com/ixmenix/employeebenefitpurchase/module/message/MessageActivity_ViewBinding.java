/*
 * Connects each annotated field of the message activity to its view in the given root and sends
 * clicks on the notice card to onViewClicked. The two-argument constructor does the work; the
 * one-argument form passes the window's decor view. unbind nulls every field, detaches the click
 * listener and throws if called again, so a binding can be released only once.
 */
package com.ixmenix.employeebenefitpurchase.module.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View clNoticeView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has the wrong type, so a layout change shows up at bind time.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    // viewRed is declared as a plain View, so no typed cast is needed.
    target.viewRed = Utils.findRequiredView(source, R.id.view_red, "field 'viewRed'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_notice, "field 'clNotice' and method 'onViewClicked'");
    target.clNotice = Utils.castView(view, R.id.cl_notice, "field 'clNotice'", ConstraintLayout.class);
    clNoticeView = view;
    // The listener ignores the clicked view and calls onViewClicked with no argument, matching
    // that method's signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.smMessage = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'smMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivHead = null;
    target.viewRed = null;
    target.tvTime = null;
    target.tvContent = null;
    target.clNotice = null;
    target.rvMessage = null;
    target.smMessage = null;

    // Removing the listener drops its hold on the activity. clNoticeView is kept only for this
    // step.
    clNoticeView.setOnClickListener(null);
    clNoticeView = null;
  }
}
