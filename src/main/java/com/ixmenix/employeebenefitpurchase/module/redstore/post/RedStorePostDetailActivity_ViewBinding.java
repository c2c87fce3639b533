/*
 * Binds the views of the store post detail screen to fields of a RedStorePostDetailActivity and
 * clears them again. The one-argument constructor searches the activity's window decor view, and
 * the two-argument form searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when no view with that id exists under the root.
 * unbind undoes the binding and may run only once: it drops its own target reference first, then
 * sets every bound field to null.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class RedStorePostDetailActivity_ViewBinding implements Unbinder {
  private RedStorePostDetailActivity target;

  public RedStorePostDetailActivity_ViewBinding(RedStorePostDetailActivity target) {
    // The decor view is the window's top-level view, so this constructor must run after the
    // activity's content view is set, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public RedStorePostDetailActivity_ViewBinding(RedStorePostDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field only for the error message raised when the lookup fails.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_post, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", AppCompatImageView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", AppCompatTextView.class);
    target.icPraise = Utils.findRequiredViewAsType(source, R.id.ic_praise, "field 'icPraise'", AppCompatImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", AppCompatTextView.class);
    // The field name and layout id differ here (webView from web_detail), so renaming either one
    // means this line must change with it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webView'", WebView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rbStore'", RatingBar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RedStorePostDetailActivity target = this.target;
    // A second unbind call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call sees null and fails fast instead of
    // nulling the fields again.
    this.target = null;

    // After this the activity holds no references into the view tree, and any later use of these
    // fields in the activity sees null.
    target.topView = null;
    target.mAliyunVodPlayerView = null;
    target.ivPost = null;
    target.clTop = null;
    target.tvTitle = null;
    target.rvLabel = null;
    target.tvBrowse = null;
    target.icPraise = null;
    target.tvPraise = null;
    target.webView = null;
    target.ivHead = null;
    target.tvStorename = null;
    target.tvMoney = null;
    target.tvLabel = null;
    target.rbStore = null;
    target.tvLocation = null;
  }
}
