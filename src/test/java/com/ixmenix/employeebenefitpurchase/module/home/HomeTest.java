/*
 * Robolectric tests of the home tab against the stub server, each starting the app through the
 * splash screen and an SMS login. The static helpers loggedIn, relaunch and back are also used by
 * other test classes to reach the home tab, restart the app or pop a screen. Tests read what is on
 * screen through AppDriver.texts and check which activity is on top and which bundle it got.
 * Server state such as pushed messages or the released version is changed between steps, and a
 * relaunch then shows it.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.houseappliance.HouseApplianceActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;
import com.ixmenix.stubserver.StubServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

/** The home tab: the server's content, banner and category jumps, the message badge, the update prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest {

    /** Starts the app and logs in by SMS; the home tab is on top. */
    public static AppDriver loggedIn(String phone) {
        // Called only for its side effect, before any activity starts; the returned server is not
        // used here.
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Login ends with the home tab on top; the company code is the one the stub server
        // accepts.
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    /** Starts the app again from its launcher (splash waits 600 ms) and agrees where asked. */
    public static AppDriver relaunch() {
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Advances the main looper's clock by 700 ms, past the 600 ms splash delay, so the splash
        // hands over to the next screen before the test looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        AppDriver.settle();
        app.top();
        return app;
    }

    /** Finishes the screen on top and returns to the one below. */
    public static void back(AppDriver app) {
        app.top().finish();
        AppDriver.settle();
        app.top();
    }

    @Test
    public void homeShowsTheServersContent() {
        // Each test logs in with its own phone number, so per-user server state such as pushed
        // messages stays apart between tests.
        AppDriver app = loggedIn("13900000201");
        List<String> texts = app.texts();
        for (String t : new String[]{"美妆馆", "智能生活馆", "家用电器", "员工专享", "每周上新", "坚果零食", "热卖榜",
                "如何用好你的员工福利", "热卖", "新品", "礼品", "囤货", "每日坚果混合装 750g", "浓缩洗衣液 3kg"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        assertFalse(texts.contains("压榨花生油 5L"));   // not tagged 热卖, the first hot tag
        // getRealCount counts the banner's own items, not any extra pages a looping banner adds;
        // the server serves three.
        assertEquals(3, ((Banner) app.top().findViewById(R.id.banner)).getRealCount());
        View spike = app.top().findViewById(R.id.mHomeSpikeView);
        // The flash-sale section's list must hold four goods.
        assertEquals(4, ((RecyclerView) spike.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void bannerAndCategoryOpenTheirTargets() {
        AppDriver app = loggedIn("13900000202");
        Banner banner = app.top().findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an internal RecyclerView that is its first child, so the
        // current page's view holder can be found by adapter position and clicked like a user tap.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        Activity zone = app.top();   // the second banner shows first: category 339, a zone
        assertEquals(HouseApplianceActivity.class, zone.getClass());
        // Category jumps pass their arguments in the PARAMS_BUNDLE extra; 339 is the category the
        // served banner points to.
        assertEquals(339, zone.getIntent().getBundleExtra("PARAMS_BUNDLE").getInt("categoryId"));
        // Finishing the zone screen puts the home tab back on top, so the next click lands there.
        back(app);
        app.click("美妆馆");
        assertEquals(CosmeticsMainActivity.class, app.top().getClass());
        assertEquals(326, app.top().getIntent().getBundleExtra("PARAMS_BUNDLE").getInt("categoryId"));
        back(app);
        app.click(R.id.iv_promotion);   // the 新品 tag banner
        assertEquals(CommClassifyTwoActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        // Only goods under the 新品 tag are listed: two are present, and rice from the same
        // catalogue is absent.
        assertTrue(texts.toString(), texts.contains("氨基酸洗发水 500ml") && texts.contains("丝绒哑光口红"));
        assertFalse(texts.contains("东北长粒香大米 10kg"));
    }

    @Test
    public void messageBadgeShowsTheUnreadCount() {
        String phone = "13900000203";
        AppDriver app = loggedIn(phone);
        assertEquals("1", badge(app));   // the welcome message
        // the count sits on the bell that opens the messages
        assertEquals(app.top().findViewById(R.id.iv_message).getParent(), app.top().findViewById(R.id.tv_notify_num).getParent());
        // Two more unread messages for this user; the test relaunches to make the home reload and
        // expects 1 + 2 = 3.
        AppDriver.server().pushMessage(phone, "福利到账", "您有新的福利", 1);
        AppDriver.server().pushMessage(phone, "活动通知", "周末活动报名开始", 1);
        app = relaunch();
        // A relaunch asks for consent to the user agreement first, so agreeing comes before
        // MainActivity can be on top.
        Journeys.agree(app);
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("3", badge(app));
    }

    /**
     * Returns the badge text when it is shown and an empty string when it is hidden, so a hidden
     * badge never equals a count such as "1".
     */
    private static String badge(AppDriver app) {
        TextView num = app.top().findViewById(R.id.tv_notify_num);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void newerVersionPromptsUpdateForcedOneStaysAndDownloadsServersFile() throws Exception {
        StubServer server = AppDriver.server();
        // Publishes release 2.0 so the update check after login finds it and shows a prompt that
        // can be dismissed with 以后再说.
        server.releaseVersion(2, 1, "2.0", "修复已知问题");
        // The finally block puts the release back to 1.0 whatever the outcome, so the stub
        // server's version does not prompt in tests that run later.
        try {
            AppDriver app = loggedIn("13900000204");
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("发现新版本 V2.0", "修复已知问题", "以后再说")));
            app.click("以后再说");
            assertFalse(app.texts().contains("发现新版本 V2.0"));

            // Release 3.0 is published after login, so a relaunch is needed for the check to see
            // it; its prompt has no 以后再说.
            server.releaseVersion(3, 3, "3.0", "必须更新");
            app = relaunch();
            Journeys.agree(app);
            assertTrue(app.texts().toString(), app.texts().contains("发现新版本 V3.0"));
            assertFalse(app.texts().contains("以后再说"));
            ((MainActivity) app.top()).getOnBackPressedDispatcher().onBackPressed();
            // Lets the back press run; the forced prompt must still be showing afterwards.
            AppDriver.settle();
            assertTrue(app.texts().contains("发现新版本 V3.0"));
            app.click("立即更新");
            // Tapping 立即更新 starts a download and leaves the prompt open.
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
            assertTrue(app.texts().contains("发现新版本 V3.0"));

            Context ctx = RuntimeEnvironment.getApplication();
            // The app stores the download id in the DownApk preferences; -1 is only the default
            // when nothing was stored, and no request would then be found.
            long id = ctx.getSharedPreferences("DownApk", Context.MODE_PRIVATE).getLong("extra_download_id", -1);
            DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
            // Robolectric's download manager shadow records enqueued requests by id; the request's
            // shadow exposes the URI and destination the app set.
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(((ShadowDownloadManager) Shadow.extract(dm)).getRequest(id));
            // The expected URL is built from the server's base URL, so it matches wherever the
            // stub server listens.
            assertEquals(server.getBaseUrl() + "static/ebp-3.0.apk", request.getUri().toString());
            assertTrue(request.getDestination().getPath(), request.getDestination().getPath().endsWith("/shop.apk"));
            // Fetches the URL from the stub server to prove the file exists; reading a positive
            // count into a 64-byte buffer means the body is not empty.
            HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            try (InputStream in = c.getInputStream()) {
                assertEquals(200, c.getResponseCode());
                assertTrue(in.read(new byte[64]) > 0);
            }
        } finally {
            server.releaseVersion(1, 1, "1.0", "当前版本");
        }
    }
}
