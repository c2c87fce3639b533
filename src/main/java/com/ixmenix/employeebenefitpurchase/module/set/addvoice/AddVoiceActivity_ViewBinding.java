/*
 * Connects the activity's annotated fields and click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. The four clickable views get a listener that forwards to onViewClicked, and they
 * are kept so unbind can detach those listeners. The one-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package com.ixmenix.employeebenefitpurchase.module.set.addvoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class AddVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private AddVoiceActivity target;

  /**
   * These four views are held only so unbind can remove their click listeners.
   */
  private View tvAgreeView;

  private View tvSaveView;

  private View tvModifyView;

  private View tvDeleteView;

  @UiThread
  public AddVoiceActivity_ViewBinding(AddVoiceActivity target) {
    // Uses the whole window as the search root, which finds the views only once the content view
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVoiceActivity_ViewBinding(final AddVoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // type; the quoted text names the field in that message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", AppCompatEditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", AppCompatEditText.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", AppCompatCheckBox.class);
    // A clickable view is first found as a plain View, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", AppCompatTextView.class);
    tvAgreeView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", AppCompatTextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVoiceActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind.
    target.topView = null;
    target.etName = null;
    target.etCode = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etBank = null;
    target.etNumber = null;
    target.rbSelect = null;
    target.tvAgree = null;
    target.tvSave = null;
    target.tvModify = null;
    target.tvDelete = null;
    target.llAgree = null;

    // Removing the listeners means the views no longer reference the binding and its target.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
