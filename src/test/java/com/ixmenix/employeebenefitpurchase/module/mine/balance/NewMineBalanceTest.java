/*
 * Each test logs in with its own phone through BalanceSteps.balance, which gives the user a
 * balance and opens the balance screen, and then drives that screen. One test checks the total,
 * the income and expense tabs and a share income's detail page. The two withdraw tests first set a
 * pay password through BalanceSteps.verifyAndSetPassword. One then stops at the no-balance notice;
 * the other, under a second company code, ends at the signing page's intent.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import static com.ixmenix.employeebenefitpurchase.module.mine.balance.BalanceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.detail.ShareProfitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The balance screen: totals, records by tab, a record's detail, and where withdraw leads. */
@RunWith(RobolectricTestRunner.class)
public class NewMineBalanceTest {

    @Test
    public void showsBalanceAndRecordsByTabAndOpensRecord() {
        String phone = "13900001401";
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 100);
        // The share income is added after balance has already opened the screen, so the screen is
        // finished and started again to load it.
        AppDriver.server().addShareIncome(phone, 8.8, "年度体检套餐", "李四");
        app.top().finish();
        app.start(NewMineBalanceActivity.class, new Intent(app.top(), NewMineBalanceActivity.class));
        // The total is the 100 balance plus the 8.80 share income, 108.80. The texts are passed as
        // the message so a failure shows what the screen held.
        assertTrue(app.texts().toString(), app.texts().contains("总金额：¥108.80   不可提现金额:¥0.00"));
        assertTrue(app.texts().contains("分享收益") && app.texts().contains("+8.80"));
        app.click("支出");
        // The 支出 tab must not list the income record.
        assertFalse(app.texts().contains("分享收益"));
        app.click("收入");
        // Back on the 收入 tab, tapping the record opens its detail page.
        app.click("分享收益");
        assertEquals(ShareProfitActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("分享收益+（年度体检套餐）") && app.texts().contains("购买人：李四")
                && app.texts().contains("¥8.80"));
    }

    @Test
    public void withdrawWithZeroBalanceStopsAtNotice() {
        String phone = "13900001402";
        // A zero balance, so 提现 stops at the notice rather than leaving the screen.
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 0);
        verifyAndSetPassword(app, phone, PWD);
        app.click("提现");
        assertTrue(app.texts().contains("您当前暂无可提现余额"));
        app.click("我知道了");
        // Dismissing the notice leaves the user on the balance screen.
        assertFalse(app.texts().contains("您当前暂无可提现余额"));
        assertEquals(NewMineBalanceActivity.class, app.top().getClass());
    }

    @Test
    public void withdrawWithoutSignedContractOffersSigning() {
        String signer = "13900001403";
        // A company code other than Journeys.COMPANY_CODE and a nonzero balance; here 提现 asks for
        // the e-contract first.
        AppDriver app = balance(signer, "QS8888", 30);
        verifyAndSetPassword(app, signer, PWD);
        app.click("提现");
        assertTrue(app.texts().contains("提现前需先签署电子协议，是否前往签署？"));
        app.click("去签署");
        // getNextStartedActivity takes the intent the app started. Its url sits in the
        // PARAMS_BUNDLE bundle extra.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getBundleExtra("PARAMS_BUNDLE").getString("url").endsWith("static/sign.html"));
    }
}
