/*
 * Finds the post activity's nine views by id and assigns them to its fields, then sets them back
 * to null on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content must already be set. The two-argument form takes any root view. unbind clears
 * the target before the fields, so a second call throws instead of running again.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedStorePostActivity_ViewBinding implements Unbinder {
  private RedStorePostActivity target;

  public RedStorePostActivity_ViewBinding(RedStorePostActivity target) {
    // The decor view spans the whole window, so every id in the content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public RedStorePostActivity_ViewBinding(RedStorePostActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class is reported with the quoted
    // field name.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rbStore'", RatingBar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", AppCompatTextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rvPost'", RecyclerView.class);
    target.smPost = Utils.findRequiredViewAsType(source, R.id.sm_post, "field 'smPost'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedStorePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes any later unbind call hit the "Bindings already
    // cleared." check.
    this.target = null;

    target.topView = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvLabel = null;
    target.rbStore = null;
    target.tvLocation = null;
    target.rvPost = null;
    target.smPost = null;
  }
}
