/*
 * Robolectric test of the message centre opened from the home bell. It logs in, puts an order
 * message and a gift-reminder message on the stub server, and checks that the unread count in the
 * title falls once for each message read. It also checks that the gift message opens its detail
 * and that a company notice opens the notice list and then its detail. saveGift posts to the
 * server directly, as the gift screens would.
 */
package com.ixmenix.employeebenefitpurchase.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.giftalert.detail.GiftAlertDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.notice.CompanyNoticeActivity;
import com.ixmenix.employeebenefitpurchase.module.notice.detail.CompanyNoticeDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Messages from the home bell: unread count, reading, a gift message, company notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** The user saves a gift reminder due tomorrow, as the gift screens do; the server sends its message. */
    private static void saveGift(String receiver) throws Exception {
        // Posts the reminder as JSON with the logged-in user's token, so the server ties it to
        // that user.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().getBaseUrl() + "createGiftRemind").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", UserManager.getInstance().getUserToken());
        // Tomorrow's date as yyyy-MM-dd: now plus 86,400,000 ms (one day), formatted in the
        // default time zone.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"receiver\":\"" + receiver + "\",\"reason\":\"生日\",\"giveTime\":\"" + day + "\",\"giveTimeType\":\"1\",\"remindOfDay\":3}").getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 status fails the test here rather than later as a missing message.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void readingLowersUnreadGiftOpensItsDetailAndNoticesShow() throws Exception {
        String phone = "13900001503";
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        AppDriver.server().pushMessage(phone, "订单已发货", "您的订单已发货", 1);
        saveGift("妈妈");
        app.click(R.id.iv_message);
        assertEquals(MessageActivity.class, app.top().getClass());
        // Three unread: the pushed order message, the gift message, and the one already unread
        // after login (the home badge shows 1 then).
        assertTrue(app.texts().toString(), app.texts().contains("消息（3）"));
        assertTrue(app.texts().contains("福利商城春节发货安排"));
        app.click("您的订单已发货");
        // Reading a message lowers the count from 3 to 2, and reading it again leaves 2, so a
        // message counts only while unread.
        assertTrue(app.texts().contains("消息（2）"));
        app.click("您的订单已发货");
        assertTrue(app.texts().contains("消息（2）"));

        app.click("送礼提醒");
        assertEquals(GiftAlertDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("妈妈 生日"));
        app.top().finish();
        // Back from the gift detail the count is 1, so opening the gift message also marked it
        // read.
        assertTrue(app.texts().contains("消息（1）"));

        app.click("福利商城春节发货安排");
        assertEquals(CompanyNoticeActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("第一季度福利积分已发放"));
        // The notice list must show 第一季度福利积分已发放 but not 年度体检预约开始.
        assertTrue(!app.texts().contains("年度体检预约开始"));
        app.click("第一季度福利积分已发放");
        assertEquals(CompanyNoticeDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("第一季度福利积分已发放"));
    }
}
