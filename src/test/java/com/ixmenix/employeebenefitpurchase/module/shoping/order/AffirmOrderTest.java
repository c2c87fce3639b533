/*
 * Drives the confirm-order screen through ShopSteps and AppDriver, then checks both what the
 * screen shows and what the test server stored, read back as raw JSON from the order list. One
 * test buys with a non-default address and an invoice. One walks the checks that block submitting.
 * One declines the invoice. Each test logs in with its own phone number, and every order assertion
 * is a substring match on the server's reply.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Confirm order: default and picked address, invoice title, the server's order and its total, an exam with its one buyer's form, submit rules. */
@RunWith(RobolectricTestRunner.class)
public class AffirmOrderTest {

    @Test
    public void orderWithPickedAddressAndInvoiceIsCreatedWithRightTotal() {
        AppDriver app = ShopSteps.start("13900001301");
        // The first address is saved as the default, so the confirm screen opens on it, with its
        // default tag, before anything is picked.
        ShopSteps.address("张三", "13900001301", true);
        ShopSteps.address("李四", "13900001302", false);
        ShopSteps.buyNow(app, 1007, "2", "灰色");
        // The whole text list is the failure message, so a missing label shows what the screen
        // held instead.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("张三(先生)", "默认", "基础配送费：¥10.0", "727.60")));

        app.click(R.id.clAddressSelect);
        // clickForResult taps the second address in the picker and hands the choice back to the
        // confirm screen, which then shows that name.
        ShopSteps.clickForResult(app, "李四(先生)  13900001302");
        assertTrue(app.texts().contains("李四(先生)"));

        app.click(R.id.cl_ticket);
        // The invoice form takes a title and an email. Confirming it switches the invoice line to
        // an electronic ordinary invoice.
        app.type(R.id.edit_username, "张三");
        app.type(R.id.edit_email, "zhangsan@example.com");
        ShopSteps.clickForResult(app, "确定");
        assertTrue(app.texts().contains("电子普通发票"));

        app.click("提交订单");
        // Submitting creates the order and opens the pay screen with the same 727.60 total.
        assertEquals(PayActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("727.60"));
        // The stored order must carry the picked address rather than the default, status 0 because
        // nothing is paid yet, the invoice title typed above and the quantity of two.
        String orders = ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null);
        for (String s : new String[]{"\"receiverName\":\"李四\"", "\"totalAmount\":\"727.60\"", "\"status\":0", "\"title\":\"张三\"", "\"productQuantity\":2"})
            assertTrue(s + " in " + orders, orders.contains(s));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")   // room for every goods group of the confirm screen
    public void orderNeedsAddressDeliveryAreaAndRealName() {
        AppDriver app = ShopSteps.start("13900001302");
        ShopSteps.buyNow(app, 1001, "1");
        // A user with no saved address sees the choose-address prompt, and submitting stops at a
        // toast asking for one.
        assertTrue(app.texts().contains("请选择收货地址"));
        app.click("提交订单");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        ShopSteps.address("赵六", "13900001302", true);
        ShopSteps.openGoods(app, 1013); // sold in 上海市 only, the delivery area is 青岛市
        assertTrue(app.texts().contains("很抱歉，该地区暂不支持配送"));
        // Besides the message, the buy button itself is made unclickable, so these goods cannot
        // reach the confirm screen.
        assertFalse(app.top().findViewById(R.id.tv_goods_buy).isClickable());

        ShopSteps.buyNow(app, 1024, "1"); // needs the buyer's real name
        assertEquals(1, Collections.frequency(app.texts(), "入职体检套餐（男女通用）"));   // the exam once, with its one buyer's form
        assertEquals(1, Collections.frequency(app.texts(), "体检日期"));
        assertTrue(app.texts().contains("299.00"));
        app.click("提交订单");
        // The missing real-name form blocks the submit, and an order-list total of zero shows that
        // no order reached the server.
        assertEquals("请填写实名信息", ShadowToast.getTextOfLatestToast());
        assertTrue(ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null).contains("\"total\":0"));
    }

    @Test
    public void declinedInvoiceIsNotSentWithTheOrder() {
        AppDriver app = ShopSteps.start("13900001303");
        ShopSteps.address("张三", "13900001303", true);
        ShopSteps.buyNow(app, 1002, "1");
        // After choosing and then declining, the confirm screen states that no invoice will be
        // issued.
        ShopSteps.chooseThenDeclineInvoice(app, R.id.cl_ticket);
        assertTrue(app.texts().contains("本次不开具发票"));
        app.click("提交订单");
        String orders = ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null);
        // Exactly one order exists, and its JSON has no invoiceApply key at all.
        assertTrue(orders, orders.contains("\"total\":1") && !orders.contains("invoiceApply"));
    }
}
