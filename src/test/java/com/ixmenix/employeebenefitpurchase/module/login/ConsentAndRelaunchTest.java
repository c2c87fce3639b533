/*
 * Robolectric tests of the login gate and the agreement prompt. One starts with no session and
 * checks that the SMS form sends no code for a short number or an unticked privacy box. The other
 * logs in, then relaunches three times: declining closes the splash, agreeing opens the home and
 * is remembered, and the last relaunch skips both the prompt and login.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-tap login unavailable, the agreement popup on relaunch, and a relaunch that skips login. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndRelaunchTest {

    @Test
    public void oneTapUnavailableOffersTheSmsForm() {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        LoginActivity login = (LoginActivity) app.top();
        assertEquals(View.VISIBLE, login.findViewById(R.id.bottom).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.baseTopView).getVisibility());   // login is required: no close
        // One digit short of a full phone number.
        app.type(R.id.et_phone_number, "1390000010");
        assertFalse(login.btnSendCode.isClickable());   // ten digits
        app.type(R.id.et_phone_number, "13900000101");
        app.click(R.id.btn_sendCode);   // privacy box not ticked
        // The privacy check stops the send: the toast shows the privacy error, and the server has
        // recorded no SMS code for the number.
        assertEquals(login.getString(R.string.privacy_error), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.server().lastSmsCode("13900000101"));
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    @Test
    public void relaunchAsksConsentOnceThenSkipsLogin() {
        HomeTest.loggedIn("13900000102");
        // Logging in does not count as agreeing; the agreement is asked on the relaunch below.
        assertFalse(UserManager.getInstance().getAgree());

        AppDriver app = HomeTest.relaunch();
        SplashActivity splash = (SplashActivity) app.top();
        assertTrue(app.texts().contains("用户协议与隐私政策"));
        // Declining finishes the splash instead of going on.
        app.click("不同意");
        assertTrue(splash.isFinishing());

        app = HomeTest.relaunch();
        app.click("同意");
        assertEquals(MainActivity.class, app.top().getClass());
        // Agreeing is stored, so the third relaunch goes straight to MainActivity with neither the
        // prompt nor a login.
        assertTrue(UserManager.getInstance().getAgree());

        app = HomeTest.relaunch();
        assertEquals(MainActivity.class, app.top().getClass());
        assertFalse(app.texts().contains("用户协议与隐私政策"));
    }
}
