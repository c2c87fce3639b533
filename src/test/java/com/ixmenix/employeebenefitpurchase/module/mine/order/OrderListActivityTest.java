/*
 * One user gets four orders in different states, made through OrderSteps. The order list is opened
 * on its first tab and each tab's page is read with OrderSteps.page. The goods tabs must split the
 * orders by state, and the care tab must list the health-check service as still to use. Each
 * assertion also checks that orders in other states are absent, so an order listed under every tab
 * would fail.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import static com.ixmenix.employeebenefitpurchase.module.mine.order.OrderSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** My orders: the goods tabs list the user's orders by state, the care tabs the health services. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderListActivityTest {
    /**
     * Names the list shows for products 1001, 1002, 1003 and 1024, in that order.
     */
    static final String NUTS = "每日坚果混合装 750g", BREAD = "手撕面包早餐整箱 2kg", RICE = "东北长粒香大米 10kg", EXAM = "入职体检套餐（男女通用）";

    @Test
    public void tabsListOrdersByStateAndCareOrdersByService() {
        AppDriver app = loggedIn("13900000601");
        // An unpaid order for 1001.
        order(1001);
        shipped(1002);
        // 1002 shipped and left to receive; 1003 shipped and then received.
        confirmReceipt(shipped(1003));
        // 1024 is paid but never shipped.
        AppDriver.server().markPaid(String.valueOf(order(1024)));

        openOrders(app, 0);  // Mine's 全部订单
        List<String> all = page(app, "全部");
        assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList(NUTS, BREAD, RICE, EXAM)));
        List<String> unpaid = page(app, "待支付");
        // An unpaid order offers 去支付.
        assertTrue(unpaid.contains(NUTS) && unpaid.contains("去支付"));
        assertFalse(unpaid.contains(BREAD) || unpaid.contains(RICE) || unpaid.contains(EXAM));
        // paid and shipped orders are both to receive; the shipped one offers tracking and receipt
        List<String> toReceive = page(app, "待收货");
        assertTrue(toReceive.contains(BREAD) && toReceive.contains(EXAM) && toReceive.contains("确认收货"));
        assertFalse(toReceive.contains(NUTS) || toReceive.contains(RICE));
        List<String> signed = page(app, "已签收");
        // Only the received order is on the signed tab.
        assertTrue(signed.contains(RICE));
        assertFalse(signed.contains(NUTS) || signed.contains(BREAD) || signed.contains(EXAM));

        app.click("关爱订单");
        // The care tab lists the paid service as still to use, with 去使用, and no goods orders.
        List<String> toUse = page(app, "待使用");
        assertTrue(toUse.contains(EXAM) && toUse.contains("去使用") && !toUse.contains(NUTS));
        // A service not yet used is not on the finished page.
        assertFalse(page(app, "已完成").contains(EXAM));
    }
}
