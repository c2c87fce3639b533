/*
 * Connects CardVoucherMainActivity's annotated fields to the views in its layout and wires six of
 * them, the five text views and the advert image, to the activity's onViewClicked. The constructor
 * looks up each view under a source view, checks its type and stores it on the activity, attaching
 * a debouncing click listener where a click handler is declared. unbind reverses this by nulling
 * the activity's fields and detaching every listener, and it throws if it is called again.
 */
package com.ixmenix.employeebenefitpurchase.module.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.youth.banner.Banner;

public class CardVoucherMainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind, which is how a repeated
   * call is detected.
   */
  private CardVoucherMainActivity target;

  /**
   * One reference for each clickable view, held separately so unbind can remove listeners even
   * after the activity's fields are nulled.
   */
  private View tvShopView;
  private View tvGiftView;
  private View tvGasView;
  private View tvFoodView;
  private View tvEducationView;
  private View ivAdvView;

  public CardVoucherMainActivity_ViewBinding(CardVoucherMainActivity target) {
    // Binds against the window's decor view, the root of the activity's view tree, so all ids in
    // the content layout are found under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter for the result, but the first missing or wrongly typed
   * view throws, so no later field gets assigned.
   */
  public CardVoucherMainActivity_ViewBinding(final CardVoucherMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the view is absent or is not a BaseTopView.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.bannerCard = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'bannerCard'", Banner.class);
    // Looked up as a plain View first because the same view is needed both for the cast field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", AppCompatTextView.class);
    tvShopView = view;
    // The debouncing listener ignores a further tap that arrives in quick succession, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", AppCompatTextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas, "field 'tvGas' and method 'onViewClicked'");
    target.tvGas = Utils.castView(view, R.id.tv_gas, "field 'tvGas'", AppCompatTextView.class);
    tvGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_food, "field 'tvFood'", AppCompatTextView.class);
    tvFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", AppCompatTextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", AppCompatImageView.class);
    ivAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvCard has no click handler, so it is only looked up and cast.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardVoucherMainActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields and fail with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected with the layout while the activity object
    // lives on.
    target.topView = null;
    target.bannerCard = null;
    target.tvShop = null;
    target.tvGift = null;
    target.tvGas = null;
    target.tvFood = null;
    target.tvEducation = null;
    target.ivAdv = null;
    target.rvCard = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvGasView.setOnClickListener(null);
    tvGasView = null;
    tvFoodView.setOnClickListener(null);
    tvFoodView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    ivAdvView.setOnClickListener(null);
    ivAdvView = null;
  }
}
