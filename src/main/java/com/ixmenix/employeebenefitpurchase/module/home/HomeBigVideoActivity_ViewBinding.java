/*
 * Binds HomeBigVideoActivity's player view and close button into its fields by id and sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view. A missing
 * id, or a view of the wrong type, makes the lookup throw.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.employeebenefitpurchase.R;

public class HomeBigVideoActivity_ViewBinding implements Unbinder {
  private HomeBigVideoActivity target;

  public HomeBigVideoActivity_ViewBinding(HomeBigVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeBigVideoActivity_ViewBinding(HomeBigVideoActivity target, View source) {
    this.target = target;

    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.ali_video, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeBigVideoActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.icClose = null;
  }
}
