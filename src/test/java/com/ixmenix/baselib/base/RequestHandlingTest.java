/*
 * Robolectric tests of two base-library behaviours: a rejected token ending the session, and RxBus
 * delivering events by type. The first drives the whole app through AppDriver and Journeys against
 * the server from AppDriver.server, replaces the stored token after logging in, then opens the 我的
 * tab.
 */
package com.ixmenix.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.bean.RxHome;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The base library's rules that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class RequestHandlingTest {

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        // Must run before the app starts, since it sets the base URL the app's requests go to.
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, "13900000021", Journeys.COMPANY_CODE);
        // The agreement is set so the last assertion can show it survives the log-out; the token
        // is replaced after login so the next request carries one the server is expected to
        // refuse.
        UserManager.getInstance().editAgree(true);
        UserManager.getInstance().editToken("Bearer expired");

        app.click("我的");

        assertEquals(LoginActivity.class, app.top().getClass());
        assertFalse(UserManager.getInstance().getLogin());
        assertEquals("", UserManager.getInstance().getUserToken());
        assertTrue("the agreement outlives a log-out", UserManager.getInstance().getAgree());
    }

    @Test
    public void busDeliversOnlyTheSubscribedType() {
        List<Object> got = new ArrayList<>();
        // Subscribes to RxMine only: the RxHome post must not reach the list, and the identity
        // check shows the posted object itself is delivered.
        RxBus.getDefault().toObserverable(RxMine.class).subscribe(got::add);
        RxBus.getDefault().post(new RxHome());
        RxMine mine = new RxMine();
        RxBus.getDefault().post(mine);
        assertEquals(1, got.size());
        assertTrue(got.get(0) == mine);
    }
}
