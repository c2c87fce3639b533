/*
 * Robolectric tests of the first launch. A fresh start lands on the login screen, and SMS login
 * plus a company code reaches the home tab with the server's data. A wrong SMS code or invitation
 * code leaves the user on the screen that refused it, with its toast.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: splash, SMS login, binding a company, the home tab with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    /**
     * Makes sure the stub server exists, then starts from the splash screen as the launcher would.
     */
    private AppDriver launch() {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return app;
    }

    @Test
    public void freshStartLogsInBindsCompanyAndShowsHome() {
        AppDriver app = launch();
        assertEquals(LoginActivity.class, app.top().getClass());
        Journeys.login(app, "13900000011", Journeys.COMPANY_CODE);
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(UserManager.getInstance().getLogin());
        assertTrue(app.texts().contains("美妆馆"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        AppDriver app = launch();
        app.type(R.id.et_phone_number, "13900000012");
        ((android.widget.CheckBox) app.top().findViewById(R.id.cb_privacy)).setChecked(true);
        app.click(R.id.btn_sendCode);
        String code = AppDriver.server().lastSmsCode("13900000012");
        // Enters a code certain to differ from the one the server sent: if it sent 000000 the test
        // enters 111111, otherwise 000000.
        Journeys.enterCode(app, code.equals("000000") ? "111111" : "000000");
        // The refused code keeps the user on the code-entry screen.
        assertEquals(RegisterAndLoginActivity.class, app.top().getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongInvitationCodeIsRefused() {
        AppDriver app = launch();
        Journeys.login(app, "13900000013", "NOPE00");
        // The bad invitation code NOPE00 keeps the user on the company binding screen with the
        // server's error toast.
        assertEquals(BindCompanyActivity.class, app.top().getClass());
        assertEquals("邀请码错误，请联系公司管理员", ShadowToast.getTextOfLatestToast());
    }
}
