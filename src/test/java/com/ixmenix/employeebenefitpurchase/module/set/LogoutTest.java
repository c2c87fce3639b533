/*
 * Logs in, opens the settings screen, and taps log-out and then its confirmation. The login screen
 * must be on top with the 已退出登录 toast, the login flag false and the stored token empty. A relaunch
 * must also land on the login screen, so the logout lasts beyond the running app.
 */
package com.ixmenix.employeebenefitpurchase.module.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        AppDriver app = HomeTest.loggedIn("13900000111");
        // as the Mine tab's gear does (startActivity(SettingActivity.class), no extras)
        app.top().startActivity(new Intent(app.top(), SettingActivity.class));
        assertEquals(SettingActivity.class, app.top().getClass());
        app.click(R.id.tv_logout);
        // tv_define confirms the log-out asked for by tv_logout.
        app.click(R.id.tv_define);
        assertEquals(LoginActivity.class, app.top().getClass());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().getLogin());
        // The token is cleared to an empty string, not to null.
        assertEquals("", UserManager.getInstance().getUserToken());

        assertEquals(LoginActivity.class, HomeTest.relaunch().top().getClass());
    }
}
