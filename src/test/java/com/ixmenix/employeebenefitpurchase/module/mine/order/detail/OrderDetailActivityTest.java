/*
 * Orders are made for a fresh user through OrderSteps and opened from the order list, and then the
 * detail screen is checked. An unpaid order shows a countdown that moves with the looper's clock,
 * starts PayActivity with its id and amount, and cancels only once a reason is chosen. A shipped
 * order shows a waybill, opens tracking with the newest entry first, and after confirmation moves
 * to the signed tab. An order paid on the server while its detail is open loses its unpaid block
 * on resume.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import static com.ixmenix.employeebenefitpurchase.module.mine.order.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Order detail: an unpaid order's countdown, pay and cancel; a shipped order's tracking and receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderDetailActivityTest {

    /**
     * Reads an "MM:SS" countdown: two minute digits, then the seconds after the separator. "29:58"
     * gives 29 * 60 + 58 = 1798. Any other layout throws NumberFormatException or misreads.
     */
    private static int seconds(TextView mmss) {
        String t = mmss.getText().toString();
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3));
    }

    @Test
    public void unpaidOrderCountsDownOpensPayAndCancelsWithTheChosenReason() {
        AppDriver app = loggedIn("13900000611");
        long id = order(1001);
        // The list opens on the tab at index 1, where the new unpaid order is tapped.
        openOrders(app, 1);
        app.click("每日坚果混合装 750g");
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("剩余支付时间") && !app.texts().contains("确认收货") && !app.texts().contains("复制卡号"));
        // the countdown starts at the server's latest pay time (30 minutes) and ticks each second
        TextView time = app.top().findViewById(R.id.tv_time);
        int start = seconds(time);
        // Allows a little time between making the order and reading the screen: over 1740 seconds
        // and at most 1800.
        assertTrue(time.getText() + "", start > 29 * 60 && start <= 30 * 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 seconds of looper time the count has fallen by 4 or 5, depending on where the
        // first tick lands.
        assertTrue(time.getText() + "", start - seconds(time) >= 4 && start - seconds(time) <= 5);

        app.click("去支付");
        // Taking the intent keeps the pay screen from opening, so the detail stays on top for
        // cancelling.
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getBundleExtra("PARAMS_BUNDLE").getLong("orderId"));
        // The amount is passed as a formatted string, 89.00 for product 1001.
        assertEquals("89.00", pay.getBundleExtra("PARAMS_BUNDLE").getString("payAmount"));

        app.click("取消订单");
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickIn(dialog.getWindow().getDecorView(), "确认取消");  // no reason chosen: nothing is sent
        assertTrue(dialog.isShowing());
        // Picking a reason in the dialog enables the second 确认取消.
        clickIn(dialog.getWindow().getDecorView(), "商品选错了");
        clickIn(dialog.getWindow().getDecorView(), "确认取消");
        assertEquals(PayCancelActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After cancelling, the detail screen is no longer on top.
        assertFalse(app.top() instanceof OrderDetailActivity);
        openOrders(app, 0);
        assertTrue(page(app, "全部").contains("已取消"));
        // The cancelled order shows as 已取消 under 全部 and has left 待支付.
        assertFalse(page(app, "待支付").contains("每日坚果混合装 750g"));
    }

    @Test
    public void shippedOrderShowsItsTrackingAndConfirmingReceiptMovesItToReceived() {
        AppDriver app = loggedIn("13900000612");
        long id = shipped(1002);
        // A second trace for the shipped order, which should be listed above the shipping entry.
        AppDriver.server().addTrace(String.valueOf(id), "快件已到达青岛转运中心");
        // Index 2 is the tab where the shipped order is tapped.
        openOrders(app, 2);
        app.click("手撕面包早餐整箱 2kg");
        assertTrue(app.texts().contains("待收货") && !app.texts().contains("去支付"));
        String waybill = ((TextView) app.top().findViewById(R.id.tv_deliveredno)).getText().toString();
        // The waybill line is the prefix "运单号为 " and SF followed by digits. The prefix is five
        // characters, so substring(5) below leaves the waybill itself.
        assertTrue(waybill, waybill.matches("运单号为 SF\\d+"));

        app.click("查看物流");
        assertEquals(LogisticsActivity.class, app.top().getClass());
        // The trace list fills after the screen starts, so a frame is run to lay it out before
        // reading texts.
        frame();
        List<String> traces = app.texts();
        assertTrue(traces.toString(), traces.contains("物流编号:" + waybill.substring(5)) && traces.contains("顺丰速运"));
        int newest = traces.indexOf("快件已到达青岛转运中心"), first = traces.indexOf("商家已发货，包裹等待揽收");
        // The later trace must come before the shipping entry, newest first.
        assertTrue(traces.toString(), newest >= 0 && first > newest);
        // Closing the tracking screen returns to the detail for the receipt.
        app.top().finish();

        app.click("确认收货");
        // The receipt is sent only after the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse(app.top() instanceof OrderDetailActivity);
        // Index 3 opens on the signed tab, where the order now appears, and it has left 待收货.
        openOrders(app, 3);
        assertTrue(page(app, "已签收").contains("手撕面包早餐整箱 2kg"));
        assertFalse(page(app, "待收货").contains("手撕面包早餐整箱 2kg"));
    }

    @Test
    public void orderPaidMeanwhileLosesItsUnpaidBlockWhenTheDetailResumes() {
        AppDriver app = loggedIn("13900000613");
        long id = order(1001);
        openOrders(app, 1);
        app.click("每日坚果混合装 750g");
        List<String> unpaid = Arrays.asList("待支付", "剩余支付时间", "去支付", "取消订单");
        assertTrue(app.texts().containsAll(unpaid));
        // The order is paid on the server behind the open detail screen.
        AppDriver.server().markPaid(String.valueOf(id));
        app.resume();
        // On resume the detail reloads, and none of the unpaid texts remain.
        assertTrue(app.texts().toString(), Collections.disjoint(app.texts(), unpaid));
    }
}
