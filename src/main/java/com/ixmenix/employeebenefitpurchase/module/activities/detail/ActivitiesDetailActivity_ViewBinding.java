/*
 * Binds the views of the activity detail screen to the fields of an ActivitiesDetailActivity and
 * wires five of them to its onViewClicked method. The constructor looks up each id in the source
 * view through Butterknife's Utils, casts each view to its declared type and writes it into the
 * activity. It also keeps its own reference to every clickable view. unbind reverses all of this
 * once, nulling the activity's fields and detaching the listeners, and the instance cannot be
 * reused after that.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.GreenDownTimerView;
import com.youth.banner.Banner;

public class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ActivitiesDetailActivity target;

  /**
   * Each clickable view is kept here as a plain View, separately from the typed field in the
   * activity, so unbind can still remove its listener after the activity's fields have been
   * nulled.
   */
  private View ivBackView;
  private View llServiceView;
  private View btnSignupView;
  private View tvStartView;
  private View tvRightView;

  /**
   * Used when binding straight to an activity: the window's decor view is the root that every id
   * is looked up under, so the layout must already be set on the activity.
   */
  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of the lookups does not matter, but every id is required: a missing id or a view of
   * another type fails here, and the activity is left partly bound.
   */
  public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error message when the lookup fails; it does
    // not affect what is bound.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", AppCompatTextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", GreenDownTimerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", AppCompatTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'webView'", WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // The same local variable is reused for each clickable view, taking it through lookup, cast,
    // storage in its own field and listener attachment before moving on to the next id.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // All five listeners call the same onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view's id; Butterknife's debouncing listener drops a click that
    // arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", AppCompatButton.class);
    btnSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llGoodsDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", AppCompatTextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewStart, viewRight and viewTop are bound as plain Views with no cast, so any view type in
    // the layout is accepted.
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", AppCompatTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  /**
   * Must run at most once. The target is read and nulled before any field is touched, so a
   * repeated call throws IllegalStateException instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    ActivitiesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPrice = null;
    target.tvEnd = null;
    target.timer = null;
    target.tvTitle = null;
    target.tvActivityTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.webView = null;
    target.mScrollView = null;
    target.ivBack = null;
    target.llService = null;
    target.btnSignup = null;
    target.clBottom = null;
    target.ivTitleBack = null;
    target.clTitle = null;
    target.llGoodsDetail = null;
    target.tvStart = null;
    target.viewStart = null;
    target.tvRight = null;
    target.viewRight = null;
    target.viewTop = null;

    // Removing each listener drops the anonymous listener that captured the activity, so a view
    // that outlives the binding no longer reaches the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
