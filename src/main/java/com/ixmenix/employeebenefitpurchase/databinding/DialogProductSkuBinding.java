/*
 * Declares the binding for the product SKU dialog layout. It holds one final reference for each
 * view the dialog code reaches: the buy and add-to-cart buttons, the quantity controls, the price
 * and stock texts and the SKU selection scroll view. A concrete subclass fills these references
 * through the protected constructor after it maps the inflated tree. Callers get an instance from
 * the static inflate or bind factories. Each overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes
 * R.layout.dialog_product_sku to ViewDataBinding.
 */
package com.ixmenix.employeebenefitpurchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmenix.employeebenefitpurchase.R;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public abstract class DialogProductSkuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCar;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final AppCompatImageView ivSkuClose;

  @NonNull
  public final AppCompatImageView ivSkuLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final AppCompatTextView tvSkuInfo;

  @NonNull
  public final AppCompatTextView tvSkuSellingPrice;

  @NonNull
  public final AppCompatTextView tvSkuSellingPriceUnit;

  @NonNull
  public final AppCompatTextView tvStockNum;

  /**
   * Views arrive in this fixed positional order, so a subclass must pass them in exactly this
   * sequence. Only the Java types of the arguments are checked, so two views of the same type
   * could be swapped without any error.
   */
  protected DialogProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCar, AppCompatButton btnBuy, TextView btnSkuQuantityMinus,
      TextView btnSkuQuantityPlus, EditText etSkuQuantityInput, AppCompatImageView ivSkuClose,
      AppCompatImageView ivSkuLogo, LinearLayout llRoot, SkuSelectScrollView scrollSkuList,
      AppCompatTextView tvSkuInfo, AppCompatTextView tvSkuSellingPrice,
      AppCompatTextView tvSkuSellingPriceUnit, AppCompatTextView tvStockNum) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and
    // DialogProductSkuBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCar = btnAddCar;
    this.btnBuy = btnBuy;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ivSkuClose = ivSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.llRoot = llRoot;
    this.scrollSkuList = scrollSkuList;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
    this.tvStockNum = tvStockNum;
  }

  /**
   * Inflates the layout under an optional parent, and when attachToRoot is true the new views are
   * also added to root.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_product_sku, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding inflateInternal builds, and the generic
    // parameter only fixes the return type.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * window or parent itself.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_product_sku, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from dialog_product_sku instead of inflating a new
   * one.
   */
  public static DialogProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static DialogProductSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding keyed by the layout id, so this cast holds
    // only when the view came from this layout.
    return (DialogProductSkuBinding)bind(component, view, R.layout.dialog_product_sku);
  }
}
