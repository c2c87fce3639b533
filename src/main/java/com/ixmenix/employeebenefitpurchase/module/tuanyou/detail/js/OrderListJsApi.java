/*
 * Exposes myOrderList to page JavaScript through @JavascriptInterface. A call shows a toast and
 * opens OrderListActivity, and the msg argument is ignored.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.js;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;

public class OrderListJsApi
{
  private Context context;
  /**
   * The context should be an Activity, because the intent is started without a new-task flag.
   */
  public OrderListJsApi(Context context)
  {
    this.context = context;
  }
  @JavascriptInterface
  public void myOrderList(Object msg) {
    ToastUtils.showToast("可以");
    context.startActivity(new Intent(context, OrderListActivity.class));
  }
}
