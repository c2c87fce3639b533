/*
 * Wires a CircelDetailActivity to its layout: the constructor looks up each view by id, casts it
 * to the declared widget type and stores it in the matching activity field. It then attaches click
 * listeners that all route to the activity's single onViewClicked method. Five clickable views are
 * kept in private fields so unbind can detach their listeners later. unbind may run only once
 * after construction; it clears every assigned field and listener so the view tree no longer
 * points at the activity.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.SpannableFoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the activity's fields; unbind sets it to null, which is how
   * a second unbind call is detected.
   */
  private CircelDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, because unbind nulls those
   * fields before it detaches the listeners, and the back button has no activity field at all.
   */
  private View tvAddView;

  private View clAnnexView;

  private View clGoodsView;

  private View ivLikeView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set, or the required lookups fail.
   */
  public CircelDetailActivity_ViewBinding(CircelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method from its
   * description string, when the id is missing or the view has another type. A layout change that
   * drops or retypes one of these ids therefore fails here at binding time rather than later as a
   * null.
   */
  public CircelDetailActivity_ViewBinding(final CircelDetailActivity target, View source) {
    this.target = target;

    // Reused for the five clickable views: each one is found once, cast into its field, remembered
    // for unbind and given a listener.
    View view;
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", SpannableFoldTextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // tv_add is both a field and a click source, so it is looked up as a plain View first and cast
    // separately, keeping the uncast reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    tvAddView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap calls onViewClicked once. All five sources share that
    // method, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.ali_vedio, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.ivAnnex = Utils.findRequiredViewAsType(source, R.id.iv_annex, "field 'ivAnnex'", AppCompatImageView.class);
    target.tvAnnexTitle = Utils.findRequiredViewAsType(source, R.id.tv_annex_title, "field 'tvAnnexTitle'", AppCompatTextView.class);
    target.tvAnnexType = Utils.findRequiredViewAsType(source, R.id.tv_annex_type, "field 'tvAnnexType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_annex, "field 'clAnnex' and method 'onViewClicked'");
    target.clAnnex = Utils.castView(view, R.id.cl_annex, "field 'clAnnex'", ConstraintLayout.class);
    clAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    clGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", AppCompatImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", AppCompatTextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", AppCompatImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", AppCompatImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", AppCompatImageView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.smCircle = Utils.findRequiredViewAsType(source, R.id.sm_circle, "field 'smCircle'", SmartRefreshLayout.class);
    target.ivCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivCommentHead'", AppCompatImageView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", AppCompatEditText.class);
    target.nsCircle = Utils.findRequiredViewAsType(source, R.id.ns_circle, "field 'nsCircle'", NestedScrollView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    // The back button is looked up only for its listener and is assigned to no activity field, so
    // ivBackView is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeat call hits the null
    // check and throws instead of silently passing.
    CircelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so any code touching them after unbind
    // must check for null.
    target.tvLike = null;
    target.viewTop = null;
    target.title = null;
    target.tvAdd = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvContent = null;
    target.mAliyunVodPlayerView = null;
    target.ivAnnex = null;
    target.tvAnnexTitle = null;
    target.tvAnnexType = null;
    target.clAnnex = null;
    target.rvCircle = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.tvOldprice = null;
    target.clGoods = null;
    target.tvTime = null;
    target.ivComment = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.like = null;
    target.comment = null;
    target.rvComment = null;
    target.smCircle = null;
    target.ivCommentHead = null;
    target.clComment = null;
    target.etComment = null;
    target.nsCircle = null;
    target.clMain = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target, and a view that outlives the activity would otherwise keep it reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    clAnnexView.setOnClickListener(null);
    clAnnexView = null;
    clGoodsView.setOnClickListener(null);
    clGoodsView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
