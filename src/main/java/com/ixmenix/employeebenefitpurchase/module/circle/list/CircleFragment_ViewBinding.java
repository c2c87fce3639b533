package com.ixmenix.employeebenefitpurchase.module.circle.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds CircleFragment's annotated views. Every lookup is required, so a layout lacking any of
 * these ids or with a mismatched type fails at bind time.
 */
public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", AppCompatTextView.class);
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    target.smCircle = Utils.findRequiredViewAsType(source, R.id.sm_circle, "field 'smCircle'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.aliVideo = Utils.findRequiredViewAsType(source, R.id.ali_video, "field 'aliVideo'", AliyunVodPlayerView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", ConstraintLayout.class);
    target.nsCircle = Utils.findRequiredViewAsType(source, R.id.ns_circle, "field 'nsCircle'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target and every view field are nulled so the fragment keeps no views after unbinding.
    this.target = null;

    target.viewTop = null;
    target.title = null;
    target.tvAdd = null;
    target.tvNew = null;
    target.rvCircle = null;
    target.smCircle = null;
    target.ivBack = null;
    target.aliVideo = null;
    target.llVideo = null;
    target.nsCircle = null;
  }
}
