/*
 * Opens the confirm screen directly with the bundle the card dialog would build, pays from the
 * balance, and lands on the post-payment form for the buyer's name and ID. The form checks the
 * agreement tick first, then that an ID number is present, then its format, before sending. On
 * success the app shows the order detail, and both the order and the user profile on the test
 * server hold the name and ID.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.benefits.Screens;
import com.ixmenix.employeebenefitpurchase.module.benefits.confirm.ConfirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.BenefitsOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.auth.OrderAddInfoTest;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A recharge card that needs the buyer's real name, paid in full from the balance, asks for name and ID after paying. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessAuthTest {

    @Test
    public void nameAndIdAfterPayingAreStoredOnTheOrderAndProfile() {
        AppDriver app = ShopSteps.start("13900001701");
        // 80 covers the card in full, so the balance alone pays for it.
        AppDriver.server().setBalance("13900001701", 80);
        Bundle b = new Bundle(); // as the goods detail's card dialog builds it
        b.putLong("productId", 1029);
        b.putLong("productSkuId", 102901);
        b.putLong("quantity", 1);
        Screens.open(app, ConfirmOrderActivity.class, b);
        app.click(R.id.iv_balance_check);
        app.click(R.id.btnSubmit);
        assertEquals(PaySuccessAuthActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("支付成功，请完善购买人信息"));
        // The order id travels in the screen's PARAMS_BUNDLE extra and is kept to fetch the
        // order's detail at the end.
        long orderId = app.top().getIntent().getBundleExtra("PARAMS_BUNDLE").getLong("orderId");

        app.click("提交");
        // The agreement check comes first: with nothing filled in, the toast asks the user to
        // accept both agreements.
        assertEquals("请阅读并同意《国际配送服务协议》《消费者告知书》", ShadowToast.getTextOfLatestToast());
        OrderAddInfoTest.tick(app);
        app.type(R.id.edit_name, "冯二");
        app.click("提交");
        // With the agreements ticked and a name typed, an empty ID number is the next thing
        // refused.
        assertEquals("身份证号码不能为空", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_idCard, "1101051949");
        app.click("提交");
        // A ten-character number fails the format check, and the form stays open.
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(PaySuccessAuthActivity.class, app.top().getClass());
        app.type(R.id.edit_idCard, "11010519491231002X");
        app.click("提交");

        assertEquals(BenefitsOrderDetailActivity.class, app.top().getClass());
        String order = ShopSteps.api("GET", "order/recharge/order/detail/" + orderId, null);
        // The detail holds the buyer's name and ID and isNeedMoreInfo 0, so the order asks for
        // nothing more.
        assertTrue(order, order.contains("\"buyerName\":\"冯二\"") && order.contains("\"buyIdNo\":\"11010519491231002X\"") && order.contains("\"isNeedMoreInfo\":0"));
        JsonObject user = AppDriver.server().user("13900001701"); // the profile keeps them too
        assertEquals("冯二 11010519491231002X", user.get("realName").getAsString() + " " + user.get("idCard").getAsString());
    }
}
