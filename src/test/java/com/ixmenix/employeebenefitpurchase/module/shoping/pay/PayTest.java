package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        assertTrue(app.texts().contains("39.90"));

        app.click("确认支付"); // WeChat is the preset channel
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(PayActivity.class, app.top().getClass());

        app.click(R.id.cl_ali);
        app.click("确认支付");
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("待支付"));
        assertTrue(ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null).contains("\"status\":0"));
    }

    @Test
    public void balancePaysTheOrderAndShowsSuccess() {
        AppDriver app = ShopSteps.start("13900001402");
        AppDriver.server().setBalance("13900001402", 100);
        ShopSteps.address("周八", "13900001402", true);
        ShopSteps.buyNow(app, 1002, "2");
        assertTrue(app.texts().contains("剩余: ¥100.00"));
        app.click(R.id.iv_balance_check);
        app.click("提交订单");
        assertEquals(PaySuccessActivity.class, app.top().getClass());
        String orders = ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null);
        assertTrue(orders, orders.contains("\"status\":1") && orders.contains("\"totalAmount\":\"79.80\""));
        assertTrue(ShopSteps.api("GET", "member/balance", null).contains("20.2"));
    }
}
