/*
 * Binds the activity's view fields to the views with matching ids and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * the given root. unbind can run only once; a second call throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.find.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class FindDetailActivity_ViewBinding implements Unbinder {
  private FindDetailActivity target;

  public FindDetailActivity_ViewBinding(FindDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindDetailActivity_ViewBinding(FindDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
    // has a different type, and names the field in its message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webView'", WebView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_find, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FindDetailActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a repeated unbind fail instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.webView = null;
    target.tvNum = null;
    target.mAliyunVodPlayerView = null;
    target.groupTop = null;
    target.slMain = null;
  }
}
