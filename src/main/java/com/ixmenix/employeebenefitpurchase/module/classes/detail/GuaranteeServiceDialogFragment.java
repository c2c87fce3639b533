/*
 * Shows a product's guarantee services in a vertical list inside a dialog pinned to the bottom of
 * the screen, with a confirm button that only closes it. getInstance packs the list into the
 * fragment arguments, and onCreate reads it back into guaranteeServiceList. onCreateView inflates
 * the layout and wires the button through initView, and onViewCreated then attaches the adapter
 * only when the list has entries. onStart sizes the window to full width and two thirds of the
 * screen height.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsServiceAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeServiceDialogFragment extends DialogFragment {

  RecyclerView rvGoodsService;
  AppCompatTextView tvSure;

  private List<ComGoodsDetailBean.GuaranteeService> guaranteeServiceList;

  private static final String GUARANTEE_SERVICE_DATA = "guaranteeServiceDialogFragment_data";

  /**
   * The cast means any List that is not an ArrayList fails here with ClassCastException. Because
   * the list travels in the arguments rather than a field, it is read back after the fragment is
   * recreated.
   */
  public static GuaranteeServiceDialogFragment getInstance(List<ComGoodsDetailBean.GuaranteeService> data) {
    GuaranteeServiceDialogFragment fragment = new GuaranteeServiceDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(GUARANTEE_SERVICE_DATA, (ArrayList<? extends Parcelable>) data);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the list stays null, so onViewCreated skips the adapter and the dialog
    // shows an empty list.
    if (getArguments() != null) {
      guaranteeServiceList = getArguments().getParcelableArrayList(GUARANTEE_SERVICE_DATA);
    }
  }

  /**
   * Must run before onViewCreated uses rvGoodsService; calling it from onCreateView keeps that
   * order.
   */
  private void initView(View view) {
    rvGoodsService = view.findViewById(R.id.rv_goods_dialog_service);
    tvSure = view.findViewById(R.id.tv_goods_dialog_sure);
    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GuaranteeServiceDialogFragment.this.dismiss();
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Division happens before multiplication. A 1001-pixel screen gives 1001 / 3 = 333 and 333 * 2
    // = 666, where 1001 * 2 / 3 would give 667.
    layoutParams.height = ScreenUtils.getScreenHeight() / 3 * 2;
    window.setAttributes(layoutParams);
    // Colour 0 has zero alpha, so the window background is transparent and only the inflated
    // layout is drawn.
    window.setBackgroundDrawable(new ColorDrawable(0));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflating with a null parent drops the root's layout params; the window size comes from
    // onStart instead.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_guarantee_service, null);
    initView(view);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (guaranteeServiceList != null && guaranteeServiceList.size() > 0) {
      GoodsServiceAdapter adapter = new GoodsServiceAdapter(getContext(), guaranteeServiceList, true);
      rvGoodsService.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
      rvGoodsService.setAdapter(adapter);
    }
  }
}
