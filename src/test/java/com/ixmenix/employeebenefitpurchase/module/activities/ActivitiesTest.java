/*
 * Robolectric end-to-end tests of the event screens; each logs in with its own phone number
 * through Screens.login, then drives the app with AppDriver by visible text and view id.
 * pickTwoAdultTickets, row and fill are shared steps. State a person cannot reach from the app,
 * payment and refund review, is set straight on the server from AppDriver.server. Assertions read
 * the texts of the screen on top, of a dialog, or of the latest toast.
 */
package com.ixmenix.employeebenefitpurchase.module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesInfoActivity;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesVoucherActivity;
import com.ixmenix.employeebenefitpurchase.module.activities.order.detail.ActivitiesOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.Screens;
import com.ixmenix.employeebenefitpurchase.module.newactive.NewActivitesListActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Events: list and filter, sign-up with tickets, orders, voucher, refund, new events. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /** From the event list: two adult tickets of the farm trip, then the sign-up form. */
    static void pickTwoAdultTickets(AppDriver app) {
        // Expects the event list on screen, so callers click the 精彩活动 tab first.
        app.click("周末亲子农场采摘");
        assertEquals(ActivitiesDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().containsAll(Arrays.asList("距报名截止", "天")));
        app.click(R.id.btn_signup);
        // Picking the adult ticket then one plus tap gives a quantity of 2, and 2 × 88.00 is the
        // 176.00 checked next.
        Screens.click(Screens.dialog(), "成人票");
        Screens.dialog().findViewById(R.id.iv_add).performClick();
        AppDriver.settle();
        assertTrue(Screens.texts(Screens.dialog()).containsAll(Arrays.asList("已选：成人票、¥88.00", "176.00", "2")));
        Screens.dialog().findViewById(R.id.btn_buy).performClick();
        assertEquals(ActivitiesInfoActivity.class, app.top().getClass());
    }

    /** The texts of the order list's row that shows the event's theme: its state and its one button. */
    static List<String> row(AppDriver app, String theme) {
        // Climbs from the theme's TextView to the child directly under the RecyclerView, so only
        // that row's texts are read, not the whole list's.
        View v = app.find(theme);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return Screens.texts(v);
    }

    static void fill(AppDriver app, String name, String phone, String idCard) {
        app.type(R.id.et_name, name);
        app.type(R.id.et_phone, phone);
        app.type(R.id.et_idcard, idCard);
        // The buy click submits the form, so callers check the toast or the screen that follows.
        app.click(R.id.btn_buy);
    }

    @Test
    public void signUpPayShowVoucherAndRefund() {
        // A separate phone number per test keeps one test's orders out of another's lists on the
        // server, which is shared across the JVM.
        AppDriver app = Screens.login("13900014101");
        app.click("精彩活动");
        pickTwoAdultTickets(app);
        fill(app, "张三", "13900014101", "110101199003076515");
        assertEquals(PayActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("176.00"));
        // The order is marked paid on the server by its order number instead of going through a
        // payment app; true means the server found it.
        assertTrue(AppDriver.server().markPaid(AppDriver.server().lastOrderSn("13900014101")));
        // Two Backs leave the pay screen and the sign-up form before the order list is opened.
        app.back();
        app.back();
        app.click(R.id.tv_order);
        List<String> paid = row(app, "周末亲子农场采摘");
        // A paid order's row shows its state and a use button, and no pay button.
        assertTrue(paid.toString(), paid.containsAll(Arrays.asList("待使用", "使用")) && !paid.contains("去支付"));
        app.click("周末亲子农场采摘");
        assertEquals(ActivitiesOrderDetailActivity.class, app.top().getClass());
        List<String> detail = app.texts();
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("待使用", "成人票 x2", "实付 ¥176.00", "张三", "男", "申请退款", "去使用")));
        assertFalse(detail.contains("去支付"));
        app.click(R.id.btn_use);
        assertEquals(ActivitiesVoucherActivity.class, app.top().getClass());
        List<String> voucher = app.texts();
        assertTrue(voucher.toString(), voucher.contains("周末亲子农场采摘") && voucher.stream().anyMatch(t -> t.startsWith("请在有效期内使用(")));
        assertTrue(((android.widget.ImageView) app.top().findViewById(R.id.iv_qrcode)).getDrawable() != null);
        app.back();
        app.click(R.id.btn_refund);
        // This tap comes before any reason is chosen, so it must be refused with the 请选择原因 toast.
        app.click(R.id.btn_refund);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        app.click("行程有变，无法参加");
        app.click(R.id.btn_refund);
        Screens.click(Screens.dialog(), "确认");
        // resume pauses and resumes the detail screen so it shows the state after the refund
        // request.
        app.resume();
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("退票待处理", "退款原因：行程有变，无法参加")));
        // The order id comes from the detail screen's own intent extras; the server's refund
        // review takes that id.
        long eventOrderId = app.top().getIntent().getBundleExtra("PARAMS_BUNDLE").getLong("id");
        // Approving on the server and resuming again moves the shown state to 退票成功.
        assertTrue(AppDriver.server().reviewEventRefund(eventOrderId, true));
        app.resume();
        assertTrue(app.texts().contains("退票成功"));
    }

    @Test
    public void filterFormChecksWindowAndCancel() {
        AppDriver app = Screens.login("13900014102");
        app.click("精彩活动");
        app.click(R.id.tv_screen);
        // Filtering by 运动 keeps the hiking event and drops the farm trip.
        Screens.click(Screens.dialog(), "运动");
        Screens.click(Screens.dialog(), "确定");
        assertTrue(app.texts().contains("海边徒步健行 10公里"));
        assertFalse(app.texts().contains("周末亲子农场采摘"));
        app.back();
        app.click("精彩活动");
        app.click("亲子");
        app.click("新春手作灯笼课");
        // This event's sign-up window has not opened, so the page counts down to its start and
        // sign-up is refused with a toast.
        assertTrue(app.texts().containsAll(Arrays.asList("距报名开始", "报名未开始")));
        app.click(R.id.btn_signup);
        assertEquals("报名未开始", ShadowToast.getTextOfLatestToast());
        app.back();
        pickTwoAdultTickets(app);
        // Submitting the empty form trips the first check, the name.
        app.click(R.id.btn_buy);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Each fill breaks one field in turn: a 10-digit phone, then a 17-character ID card, then
        // all fields valid, which reaches the pay screen.
        fill(app, "李四", "1390001410", "110101199003076515");
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        fill(app, "李四", "13900014102", "11010119900307651");
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        fill(app, "李四", "13900014102", "110101199003076515");
        assertEquals(PayActivity.class, app.top().getClass());
        app.back();
        app.back();
        app.click(R.id.tv_order);
        List<String> unpaid = row(app, "周末亲子农场采摘");
        // An unpaid row shows 待支付 and 去支付 and no use button.
        assertTrue(unpaid.toString(), unpaid.containsAll(Arrays.asList("待支付", "去支付")) && !unpaid.contains("使用"));
        // The order is opened from the 待支付 tab and cancelled with a reason, after which it is
        // listed under 已取消.
        app.click("待支付");
        app.click("周末亲子农场采摘");
        app.click(R.id.btn_cancleorder);
        Screens.click(Screens.dialog(), "我不想买了");
        Screens.click(Screens.dialog(), "确认取消");
        app.back();
        app.click("已取消");
        assertTrue(app.texts().contains("周末亲子农场采摘"));
    }

    @Test
    public void newEventsListWithDateFilter() {
        AppDriver app = Screens.login("13900014103");
        // Opened directly by class with an empty bundle rather than through the app's navigation.
        Screens.open(app, NewActivitesListActivity.class, new Bundle());
        assertTrue(app.texts().containsAll(Arrays.asList("年终员工答谢会", "春季健步走")));
        app.click("往期回顾");
        assertTrue(app.texts().contains("中秋游园会"));
        app.click("热门活动");
        app.click(R.id.tv_screen);
        // Both date pickers are confirmed with their initial values and the filter applied; the
        // assertion then expects 年终员工答谢会 to remain and 春季健步走 to be gone.
        app.click(R.id.tv_start);
        Screens.dialog().findViewById(R.id.tvSure).performClick();
        app.click(R.id.tv_end);
        Screens.dialog().findViewById(R.id.tvSure).performClick();
        app.click(R.id.tv_define);
        List<String> today = app.texts();
        assertTrue(today.toString(), today.contains("年终员工答谢会") && !today.contains("春季健步走"));
    }

    @Test
    public void signUpOnAnEventThatFailedToLoadDoesNothing() {
        AppDriver app = Screens.login("13900014104");
        Bundle b = new Bundle();
        b.putLong("id", 999);   // an event the server does not know
        Screens.open(app, ActivitiesDetailActivity.class, b);
        // With no event loaded, sign-up must not open another screen.
        app.click(R.id.btn_signup);
        assertEquals(ActivitiesDetailActivity.class, app.top().getClass());
    }
}
