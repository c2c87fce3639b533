package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivityTest;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderMaker;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;
import com.ixmenix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Order detail: an unpaid order's countdown, pay and cancel; a shipped order's tracking and receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderDetailActivityTest {

    /** Opens my orders on a tab as Mine's order row does (pageIndex in the extras). */
    public static void openOrders(AppDriver app, int pageIndex) {
        Bundle extras = new Bundle();
        extras.putInt("pageIndex", pageIndex);
        app.start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("PARAMS_BUNDLE", extras));
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static List<String> dialogTexts(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the view showing the text in the dialog, or its nearest clickable parent. */
    public static void clickIn(Dialog d, String text) {
        View v = find(d.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    @Test
    public void unpaidOrderCountsDownOpensPayAndCancelsWithTheChosenReason() {
        AppDriver app = OrderListActivityTest.loggedIn("13900000611");
        long id = OrderMaker.order(1001);
        openOrders(app, 1);
        app.click("每日坚果混合装 750g");
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("待支付") && texts.contains("剩余支付时间") && !texts.contains("确认收货"));
        // the countdown starts at the server's latest pay time (30 minutes) and ticks each second
        TextView time = app.top().findViewById(R.id.tv_time);
        int start = seconds(time.getText().toString());
        assertTrue(time.getText() + "", start > 29 * 60 && start <= 30 * 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int ticked = start - seconds(time.getText().toString());
        assertTrue("ticked " + ticked, ticked >= 4 && ticked <= 5);

        app.click("去支付");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getBundleExtra("PARAMS_BUNDLE").getLong("orderId"));
        assertEquals("89.00", pay.getBundleExtra("PARAMS_BUNDLE").getString("payAmount"));

        app.click("取消订单");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(dialog).contains("商品选错了"));
        clickIn(dialog, "确认取消");  // no reason chosen: the dialog stays and nothing is sent
        assertTrue(dialog.isShowing());
        clickIn(dialog, "商品选错了");
        clickIn(dialog, "确认取消");
        assertEquals(PayCancelActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(app.top() == null || !(app.top() instanceof OrderDetailActivity));
        openOrders(app, 0);
        List<String> all = OrderListActivityTest.page(app, "全部");
        assertTrue(all.toString(), all.contains("已取消"));
        assertFalse(OrderListActivityTest.page(app, "待支付").contains("每日坚果混合装 750g"));
    }

    @Test
    public void shippedOrderShowsItsTrackingAndConfirmingReceiptMovesItToReceived() {
        AppDriver app = OrderListActivityTest.loggedIn("13900000612");
        StubServer server = AppDriver.server();
        String id = String.valueOf(OrderMaker.order(1002));
        server.markPaid(id);
        server.markShipped(id);
        server.addTrace(id, "快件已到达青岛转运中心");
        openOrders(app, 2);
        app.click("手撕面包早餐整箱 2kg");
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("待收货") && texts.contains("查看物流") && !texts.contains("去支付"));
        String waybill = ((TextView) app.top().findViewById(R.id.tv_deliveredno)).getText().toString();
        assertTrue(waybill, waybill.matches("运单号为 SF\\d+"));

        app.click("查看物流");
        assertEquals(LogisticsActivity.class, app.top().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));  // a frame lays the list out
        List<String> traces = app.texts();
        assertTrue(traces.toString(), traces.contains("物流编号:" + waybill.substring(5)) && traces.contains("顺丰速运"));
        // newest trace first
        int newest = traces.indexOf("快件已到达青岛转运中心"), first = traces.indexOf("商家已发货，包裹等待揽收");
        assertTrue(traces.toString(), newest >= 0 && first > newest);
        app.top().finish();

        app.click("确认收货");
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(app.top() == null || !(app.top() instanceof OrderDetailActivity));
        openOrders(app, 3);
        assertTrue(OrderListActivityTest.page(app, "已签收").contains("手撕面包早餐整箱 2kg"));
        assertFalse(OrderListActivityTest.page(app, "待收货").contains("手撕面包早餐整箱 2kg"));
    }
}
