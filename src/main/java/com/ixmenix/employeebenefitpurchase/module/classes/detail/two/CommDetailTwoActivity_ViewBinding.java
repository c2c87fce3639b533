/*
 * Binds the activity's view fields and click handlers, finding each view by id under the source
 * view and casting it to the field's type. Five clickable views (back, search and the three sort
 * labels) get a debouncing listener that forwards to target.onClick. The binding keeps each of
 * those five views so unbind can detach their listeners. unbind clears every field and listener.
 * It can run once, and a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail.two;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommDetailTwoActivity_ViewBinding implements Unbinder {
  private CommDetailTwoActivity target;

  /**
   * These five views are kept only so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View ivCommBackView;
  private View llCommSearchView;
  private View tvCommSort1View;
  private View tvCommSort2View;
  private View tvCommSort3View;

  public CommDetailTwoActivity_ViewBinding(CommDetailTwoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommDetailTwoActivity_ViewBinding(final CommDetailTwoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and the method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_comm_back, "field 'ivCommBack' and method 'onClick'");
    target.ivCommBack = Utils.castView(view, R.id.iv_comm_back, "field 'ivCommBack'", AppCompatImageView.class);
    ivCommBackView = view;
    // Debouncing collapses rapid repeated taps, and every click from these five views reaches the
    // same onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comm_search, "field 'llCommSearch' and method 'onClick'");
    target.llCommSearch = Utils.castView(view, R.id.ll_comm_search, "field 'llCommSearch'", LinearLayoutCompat.class);
    llCommSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept here.
    target.ivCommLogo = Utils.findRequiredViewAsType(source, R.id.iv_comm_logo, "field 'ivCommLogo'", AppCompatImageView.class);
    target.tvCommName = Utils.findRequiredViewAsType(source, R.id.tv_comm_name, "field 'tvCommName'", AppCompatTextView.class);
    target.bannerComm = Utils.findRequiredViewAsType(source, R.id.banner_comm, "field 'bannerComm'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_comm_sort1, "field 'tvCommSort1' and method 'onClick'");
    target.tvCommSort1 = Utils.castView(view, R.id.tv_comm_sort1, "field 'tvCommSort1'", AppCompatTextView.class);
    tvCommSort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comm_sort2, "field 'tvCommSort2' and method 'onClick'");
    target.tvCommSort2 = Utils.castView(view, R.id.tv_comm_sort2, "field 'tvCommSort2'", AppCompatTextView.class);
    tvCommSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comm_sort3, "field 'tvCommSort3' and method 'onClick'");
    target.tvCommSort3 = Utils.castView(view, R.id.tv_comm_sort3, "field 'tvCommSort3'", AppCompatTextView.class);
    tvCommSort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smComm = Utils.findRequiredViewAsType(source, R.id.sm_comm, "field 'smComm'", SmartRefreshLayout.class);
    target.rvComm = Utils.findRequiredViewAsType(source, R.id.rv_comm, "field 'rvComm'", RecyclerView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clBar = Utils.findRequiredViewAsType(source, R.id.cl_filter_bar, "field 'clBar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommDetailTwoActivity target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommBack = null;
    target.llCommSearch = null;
    target.ivCommLogo = null;
    target.tvCommName = null;
    target.bannerComm = null;
    target.tvCommSort1 = null;
    target.tvCommSort2 = null;
    target.tvCommSort3 = null;
    target.smComm = null;
    target.rvComm = null;
    target.clTop = null;
    target.clBar = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivCommBackView.setOnClickListener(null);
    ivCommBackView = null;
    llCommSearchView.setOnClickListener(null);
    llCommSearchView = null;
    tvCommSort1View.setOnClickListener(null);
    tvCommSort1View = null;
    tvCommSort2View.setOnClickListener(null);
    tvCommSort2View = null;
    tvCommSort3View.setOnClickListener(null);
    tvCommSort3View = null;
  }
}
