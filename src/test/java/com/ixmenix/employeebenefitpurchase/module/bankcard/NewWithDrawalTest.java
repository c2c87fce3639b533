/*
 * Tests withdrawal from the balance: amount checks, the fee shown before confirming, a wrong pay
 * password and retry, then the lower balance and the new record on the balance screen. The
 * withdrawal helper brings each test to the withdrawal screen for a freshly added card, with a
 * balance of 100 and a set pay password.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import static com.ixmenix.employeebenefitpurchase.module.mine.balance.BalanceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.NewMineBalanceActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.detail.WithDrawDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawal: amount, fee and pay password; the balance drops and a record appears. */
@RunWith(RobolectricTestRunner.class)
public class NewWithDrawalTest {

    /** With a balance of 100, a pay password and a card: the withdrawal screen for that card. */
    private static AppDriver withdrawal(String phone) {
        // Sets the balance, sets the password, adds a card through the withdraw button, then taps
        // that card to open its withdrawal screen.
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 100);
        verifyAndSetPassword(app, phone, PWD);
        app.click("提现");
        addCard(app, "6222020200112233", "工商银行", PWD);
        app.click("工商银行");
        return app;
    }

    @Test
    public void withdrawLowersBalanceAndAddsRecord() {
        AppDriver app = withdrawal("13900001301");
        assertEquals(NewWithDrawalActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("可用余额¥100.00"));

        app.type(R.id.et_price, "100.01");
        // An amount over the balance shows a warning as it is typed and is refused on confirm.
        assertTrue(app.texts().contains("输入金额超过可用余额"));
        app.click("确认提现");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());

        app.type(R.id.et_price, "30");
        app.click("确认提现");
        // The confirm step shows the amount 30.00 and a fee of ¥2.00 before the password is asked
        // for.
        assertTrue(app.texts().toString(), app.texts().contains("30.00") && app.texts().contains("¥2.00"));
        keys(app, "000000");
        // A wrong password shows a retry prompt instead of sending the request.
        assertTrue(app.texts().contains("支付密码错误，请重试"));
        app.click("重试");
        keys(app, PWD);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());

        app.top().finish();
        assertEquals(NewMineBalanceActivity.class, app.top().getClass());
        // The balance screen shows 70.00 left after withdrawing 30, plus a -30.00 record that
        // opens its detail.
        assertTrue(app.texts().toString(), app.texts().contains("总金额：¥70.00   不可提现金额:¥0.00"));
        assertTrue(app.texts().contains("余额提现"));
        assertTrue(app.texts().contains("-30.00"));
        app.click("余额提现");
        assertEquals(WithDrawDetailActivity.class, app.top().getClass());
        // A new withdrawal is shown as in progress.
        assertTrue(app.texts().toString(), app.texts().contains("提现中") && app.texts().contains("提现申请"));
    }

    @Test
    public void dotIsRefusedAndRetryAfterWrongPasswordSendsTheCheckedAmount() {
        AppDriver app = withdrawal("13900001311");

        app.type(R.id.et_price, ".");
        // A lone "." shows the minimum-amount hint and is refused on confirm.
        assertTrue(app.texts().contains("最小提现金额0.01元"));
        app.click("确认提现");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());

        // 30.005 is recorded as -30.01 in the list, so the amount is rounded to two places, and
        // the retry after the wrong password sends that same checked amount.
        app.type(R.id.et_price, "30.005");
        app.click("确认提现");
        keys(app, "000000");
        app.click("重试");
        keys(app, PWD);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        app.top().finish();
        assertTrue(app.texts().toString(), app.texts().contains("-30.01"));
    }
}
