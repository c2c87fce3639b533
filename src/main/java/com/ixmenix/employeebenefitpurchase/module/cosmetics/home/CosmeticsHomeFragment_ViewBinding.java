/*
 * Connects the fragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each view in source by id and casts it to the field's type. For
 * the search area, cart icon and back label, it also installs a listener that forwards to
 * onViewClicked. Those three views are kept in fields so that unbind can detach their listeners
 * after clearing every view reference on the fragment. unbind may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CosmeticsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private CosmeticsHomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the search area.
   */
  private View view7f0a01a6;

  /**
   * Kept only so that unbind can remove the click listener from the cart icon.
   */
  private View view7f0a0366;

  /**
   * Kept only so that unbind can remove the click listener from the back label.
   */
  private View view7f0a06f9;

  public CosmeticsHomeFragment_ViewBinding(final CosmeticsHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or holds a
    // different view type. Layout ids and field types must therefore stay in step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvRecLab = Utils.findRequiredViewAsType(source, R.id.tv_rec_lab, "field 'tvRecLab'", AppCompatTextView.class);
    target.ivRec1 = Utils.findRequiredViewAsType(source, R.id.iv_rec_1, "field 'ivRec1'", AppCompatImageView.class);
    target.ivRec2 = Utils.findRequiredViewAsType(source, R.id.iv_rec_2, "field 'ivRec2'", AppCompatImageView.class);
    target.ivRec3 = Utils.findRequiredViewAsType(source, R.id.iv_rec_3, "field 'ivRec3'", AppCompatImageView.class);
    target.ivRec4 = Utils.findRequiredViewAsType(source, R.id.iv_rec_4, "field 'ivRec4'", AppCompatImageView.class);
    target.tvSiftLab = Utils.findRequiredViewAsType(source, R.id.tv_sift_lab, "field 'tvSiftLab'", AppCompatTextView.class);
    target.rvSift = Utils.findRequiredViewAsType(source, R.id.rv_sift, "field 'rvSift'", RecyclerView.class);
    target.tvPickLab = Utils.findRequiredViewAsType(source, R.id.tv_pick_lab, "field 'tvPickLab'", AppCompatTextView.class);
    target.rvPick = Utils.findRequiredViewAsType(source, R.id.rv_pick, "field 'rvPick'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatImageView.class);
    // The view is fetched untyped first, so the same reference can be cast for the field and also
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    view7f0a01a6 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewTopbg is a plain View field, so no cast is needed.
    target.viewTopbg = Utils.findRequiredView(source, R.id.view_topbg, "field 'viewTopbg'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", ConstraintLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvPickType = Utils.findRequiredViewAsType(source, R.id.rv_pick_type, "field 'rvPickType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f0a06f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecMain = Utils.findRequiredViewAsType(source, R.id.ll_rec_main, "field 'llRecMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CosmeticsHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to every bound view.
    target.banner = null;
    target.rvType = null;
    target.tvRecLab = null;
    target.ivRec1 = null;
    target.ivRec2 = null;
    target.ivRec3 = null;
    target.ivRec4 = null;
    target.tvSiftLab = null;
    target.rvSift = null;
    target.tvPickLab = null;
    target.rvPick = null;
    target.tvSearch = null;
    target.clSearch = null;
    target.viewTopbg = null;
    target.mScrollView = null;
    target.ivShopcar = null;
    target.llTop = null;
    target.mSmartRefreshLayout = null;
    target.rvPickType = null;
    target.tvBack = null;
    target.llRecMain = null;

    // The listeners are removed from the stored views as well, since each listener holds the
    // fragment through target.
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a06f9.setOnClickListener(null);
    view7f0a06f9 = null;
  }
}
