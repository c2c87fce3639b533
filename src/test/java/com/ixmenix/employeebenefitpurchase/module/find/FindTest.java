/*
 * Tests the article list opened from the home page's "more" link, an article's detail screen and
 * its video player. login() is also used by other tests. It starts the app from the splash screen
 * and signs in with the given phone and the shared company code, then hands back the driver with
 * the home screen on top.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.find.detail.FindDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Articles from the home "more": the list by class, an article's detail and its video. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    /**
     * Each test passes its own phone number, so every test works with its own user on the shared
     * server.
     */
    public static AppDriver login(String phone) {
        // The shared server is touched before the splash screen starts; its return value is not
        // needed here.
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    @Test
    public void articlesByClassOpenTheirDetailAndVideo() {
        AppDriver app = login("13900001511");
        app.click(R.id.tv_find_more);
        assertEquals(FindListActivity.class, app.top().getClass());
        List<String> t = app.texts();
        assertTrue(t.toString(), t.contains("福利资讯") && t.contains("如何用好你的员工福利"));
        // The list opens on the first class, so an article of 健康生活 must not be shown yet.
        assertFalse(t.contains("办公室颈椎保健操"));
        app.click("健康生活");
        t = app.texts();
        assertTrue(t.toString(), t.contains("办公室颈椎保健操") && t.contains("春季饮食小贴士"));
        app.click("办公室颈椎保健操");
        assertEquals(FindDetailActivity.class, app.top().getClass());
        t = app.texts();
        // The detail shows the title, the author and the read count from the server, here 561.
        assertTrue(t.toString(), t.contains("办公室颈椎保健操") && t.contains("健康顾问") && t.contains("阅读561"));
        AliyunVodPlayerView player = app.top().findViewById(R.id.video_find);
        // The video starts on its own once the detail opens. The vid is the one the server gave
        // for this article.
        assertTrue(player.isShown() && player.isPlaying());
        assertEquals("vseed001", player.getVidSts().getVid());
    }
}
