/*
 * Exercises the pay password through the balance screens using BalanceSteps helpers: setting it on
 * the first withdrawal, resetting it after the identity and SMS check, and changing it with the
 * old password. The refusal test covers a wrong SMS code and a confirmation that does not match.
 * Each test uses its own phone number.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import static com.ixmenix.employeebenefitpurchase.module.mine.balance.BalanceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.bankcard.BankCardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay password: set on the way to a withdrawal, reset after the ID and SMS check, changed with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Test
    public void setOnWithdrawThenResetAfterIdCheckAndChangeWithOldOne() {
        String phone = "13900001101";
        // Starts on the balance screen with a balance of 50 and no pay password yet.
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 50);
        app.click("提现");
        assertEquals(PayPwdActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("设置支付密码，用于支付验证"));
        // setTwice enters the password and then its confirmation; after setting it, the flow
        // continues to the bank card list.
        setTwice(app, PWD, PWD);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BankCardListActivity.class, app.top().getClass());
        app.top().finish();

        // verifyAndSetPassword resets the password to 654321 through the identity and SMS check.
        verifyAndSetPassword(app, phone, "654321");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        ((BaseTopView) app.top().findViewById(R.id.base_top)).getIvFirstEnd().performClick();
        // The top bar's first end icon opens pay settings, where the change option lives.
        app.click("修改支付密码");
        assertTrue(app.texts().contains("输入支付密码，验证身份"));
        keys(app, PWD);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // Six deletes clear the six keys entered in the wrong attempt before the old password is
        // typed again.
        for (int i = 0; i < 6; i++) app.click("删除");
        keys(app, "654321");
        assertTrue(app.texts().contains("设置支付密码，用于支付验证"));
        setTwice(app, "112233", "112233");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PaySettingActivity.class, app.top().getClass());
        app.click("修改支付密码");
        keys(app, "112233");
        // The new password now passes the check and leads back to the set screen, while the old
        // one no longer would.
        assertTrue(app.texts().contains("设置支付密码，用于支付验证"));
    }

    @Test
    public void wrongSmsCodeAndMismatchedConfirmationAreRefused() {
        String phone = "13900001102";
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 0);
        ((BaseTopView) app.top().findViewById(R.id.base_top)).getIvFirstEnd().performClick();
        app.click("忘记支付密码");
        identity(app, "张三", "110101199003071234", phone, "000000");
        // If the server's code happens to be 000000, a different code is typed so the entered code
        // is always wrong.
        if ("000000".equals(AppDriver.server().lastSmsCode(phone))) app.type(R.id.et_code, "111111");
        app.click(R.id.tv_commit);
        // A wrong code keeps the user on AuthenticationActivity.
        assertEquals(AuthenticationActivity.class, app.top().getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        app.top().finish();
        // Two finishes return to the balance screen, where withdrawing asks for a new password.
        app.top().finish();
        app.click("提现");
        setTwice(app, PWD, "654321");
        assertEquals("俩次密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("请再次填写密码确认"));
    }
}
