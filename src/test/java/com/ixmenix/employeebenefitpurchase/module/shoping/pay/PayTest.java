/*
 * Takes a freshly submitted order to payment and exercises each channel against the Robolectric
 * environment and the test server. WeChat without an installed app and Alipay cannot complete, so
 * the order stays unpaid. One test installs a WeChat package by hand and feeds the app a
 * successful WeChat pay response. The balance test pays without the pay screen at all. Order
 * status is read back from the server's order list: 0 for unpaid, 1 for paid.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessActivity;
import com.ixmenix.employeebenefitpurchase.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Paying a new order: WeChat and Alipay answer unpaid here; the balance pays through the server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        AppDriver app = ShopSteps.start("13900001401");
        ShopSteps.address("孙七", "13900001401", true);
        ShopSteps.buyNow(app, 1002, "1");
        app.click("提交订单");
        assertEquals(PayActivity.class, app.top().getClass());
        // One unit of goods 1002 costs 39.90, the total the pay screen shows.
        assertTrue(app.texts().contains("39.90"));

        // The test package manager has no WeChat package, so the app only toasts and stays on the
        // pay screen.
        app.click("确认支付"); // WeChat is the preset channel
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(PayActivity.class, app.top().getClass());

        app.click(R.id.cl_ali);
        app.click("确认支付");
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("支付失败"));
        // After the failed Alipay attempt the app moves to the order list, where the order is
        // shown as awaiting payment.
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("待支付"));
        assertTrue(ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null).contains("\"status\":0"));
    }

    @Test
    public void weChatReportingPaidShowsSuccessAndTheOrderIsPaid() throws Exception {
        AppDriver app = ShopSteps.start("13900001403");
        ShopSteps.address("陈九", "13900001403", true);
        ShopSteps.buyNow(app, 1002, "1");
        app.click("提交订单");
        Context ctx = RuntimeEnvironment.getApplication();
        // Robolectric's package manager knows no WeChat, so a package with the SDK's pay entry
        // metadata is installed by hand.
        PackageInfo wx = new PackageInfo(); // WeChat installed, signed as the SDK expects
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        // The signature comes from the SDK's own private static field, read by reflection, so the
        // installed package carries exactly the signature the SDK compares against.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        wx.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(ctx.getPackageManager()).installPackage(wx);
        app.click("确认支付");
        // getNextStartedActivity returns the intent the app fired, and it must target the WeChat
        // package.
        Intent toWx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // WeChat takes it
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());

        // the provider notifies the server, then WeChat answers the app's pay entry with success
        assertTrue(AppDriver.server().markPaid(AppDriver.server().lastOrderSn("13900001403")));
        // A success response is serialised into a bundle with the token key and sent through the
        // SDK's messaging call, addressed to this app's WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = ctx.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = b;
        MMessageActV2.send(ctx, args);
        // The pay entry reports success, so the success screen is on top, and the server, already
        // marked paid, lists status 1.
        assertEquals(PaySuccessActivity.class, app.top().getClass());
        assertTrue(ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null).contains("\"status\":1"));
    }

    @Test
    public void balancePaysTheOrderAndShowsSuccess() {
        AppDriver app = ShopSteps.start("13900001402");
        // The balance is set before the confirm screen loads, so that screen shows 100.00
        // remaining.
        AppDriver.server().setBalance("13900001402", 100);
        ShopSteps.address("周八", "13900001402", true);
        ShopSteps.buyNow(app, 1002, "2");
        assertTrue(app.texts().contains("剩余: ¥100.00"));
        // Ticking the balance and submitting pays at once: the app goes straight to the success
        // screen, never showing PayActivity.
        app.click(R.id.iv_balance_check);
        app.click("提交订单");
        assertEquals(PaySuccessActivity.class, app.top().getClass());
        String orders = ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null);
        // Two units at 39.90 give the 79.80 total.
        assertTrue(orders, orders.contains("\"status\":1") && orders.contains("\"totalAmount\":\"79.80\""));
        // The balance left is 100 - 79.80 = 20.20, which the JSON renders as 20.2.
        assertTrue(ShopSteps.api("GET", "member/balance", null).contains("20.2"));
    }
}
