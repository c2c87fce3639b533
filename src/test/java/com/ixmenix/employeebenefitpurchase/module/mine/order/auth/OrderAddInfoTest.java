/*
 * A goods item that needs the buyer's real name blocks 提交订单 until the real-name screen is filled.
 * That screen checks the agreement tick first, then an empty name, then the ID number, showing a
 * toast for each. Its result is passed back to the confirm screen by hand, since the driver does
 * not deliver activity results. The test then checks that the masked ID is shown and that the
 * server's order holds the name, ID and amount.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Goods that need the buyer's real name: the confirm screen's 实名 row collects name and ID for the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderAddInfoTest {

    /** Taps the tick box drawn at the start of the agreement text. */
    public static void tick(AppDriver app) {
        // Only spans over the first character are taken, and the first one is fired on the view.
        // Text that is not Spanned throws ClassCastException, and a text with no such span throws
        // ArrayIndexOutOfBoundsException.
        TextView t = app.top().findViewById(R.id.tv_protocol);
        ((Spanned) t.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(t);
    }

    @Test
    public void nameAndIdEnteredAtConfirmOrderGoWithTheOrder() {
        AppDriver app = ShopSteps.start("13900001601");
        ShopSteps.address("郑一", "13900001601", true);
        ShopSteps.buyNow(app, 1028, "1"); // the server flags it needRealName
        app.click("提交订单");
        // Without real-name details the order is not submitted; only a toast shows.
        assertEquals("请填写实名信息", ShadowToast.getTextOfLatestToast());
        // The activity opened from the 实名 row is kept so its result can be passed back later.
        app.click(R.id.cl_realName);
        Activity info = app.top();
        assertEquals(OrderAddInfoActivity.class, info.getClass());

        app.click("提交");
        // The agreement is checked before any field, so an empty form first reports the missing
        // tick.
        assertEquals("请阅读并同意《国际配送服务协议》《消费者告知书》", ShadowToast.getTextOfLatestToast());
        tick(app);
        app.click("提交");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_name, "郑一");
        app.type(R.id.edit_idCard, "110105194912310021");
        app.click("提交");
        // This ID is rejected, while the one differing only in its last character is accepted.
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_idCard, "11010519491231002X");
        app.click("提交");

        Activity confirm = app.top();
        assertEquals(AffirmOrderActivity.class, confirm.getClass());
        // Hands the info screen's result code and intent to the confirm screen's onActivityResult,
        // keyed by the info screen's own intent.
        shadowOf(confirm).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // The 18-character ID is masked to its first four and last four characters with ten stars
        // between, after the name and two spaces.
        assertTrue(app.texts().contains("郑一  1101**********002X"));
        app.click("提交订单");
        assertEquals(PayActivity.class, app.top().getClass());
        // The order is read back from the server's list to check the stored buyer fields, the flag
        // and the total.
        String orders = ShopSteps.api("GET", "order/list?pageNum=1&pageSize=10", null);
        for (String s : new String[]{"\"buyerName\":\"郑一\"", "\"buyIdNo\":\"11010519491231002X\"", "\"isNeedMoreInfo\":0", "\"totalAmount\":\"268.00\""})
            assertTrue(s + " in " + orders, orders.contains(s));
    }
}
