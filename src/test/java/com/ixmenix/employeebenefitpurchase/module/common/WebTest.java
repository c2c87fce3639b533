/*
 * Checks that clicking a URL banner on the home screen opens the web screen on the server's
 * welfare page, and that the page's bridge calls reach native screens. call() stands in for the
 * page's JavaScript by invoking the bridge object that DWebView registers, then settles the app so
 * anything the call starts has happened before the test asserts. started() pops the next activity
 * that the application started. The test therefore checks each bridge call's intent right after
 * making it, before the next call adds another.
 */
package com.ixmenix.employeebenefitpurchase.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.find.FindTest;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

import wendu.dsbridge.DWebView;

/** A URL banner opens the web page, and the page's bridge calls open native screens. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /** What the page does with {@code _dsbridge.call(method, {data: arg})}; returns the bridge's answer. */
    public static String call(DWebView web, String method, String argJson) throws Exception {
        // DWebView registers its Java side under the name _dsbridge; the shadow hands back that
        // same object, so the call takes the page's own route.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // The method is looked up on the object's runtime class and made accessible, because that
        // class need not be public to this test.
        Method m = bridge.getClass().getMethod("call", String.class, String.class);
        m.setAccessible(true);
        // The argument is wrapped as {"data": arg}, the envelope the page itself sends. The return
        // value is the bridge's JSON answer as a string.
        String answer = (String) m.invoke(bridge, method, "{\"data\":" + argJson + "}");
        // Settling runs queued main-looper work, so activities and toasts that the call triggers
        // exist when call() returns.
        AppDriver.settle();
        return answer;
    }

    /**
     * Each call removes one intent from the application's started list, so two checks in a row see
     * two different starts.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void urlBannerLoadsAndPageCallsOpenNativeScreens() throws Exception {
        AppDriver app = FindTest.login("13900001515");
        // Lets 700 ms of delayed main-looper work run, so the banner has its pages before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Banner banner = app.top().findViewById(R.id.banner);
        // Moves one page forward without animation. The next line settles so the pager lays out
        // that page.
        banner.getViewPager2().setCurrentItem(banner.getViewPager2().getCurrentItem() + 1, false);
        AppDriver.settle();
        // ViewPager2 keeps its pages in a RecyclerView, its first child; the holder at the current
        // item is the page now on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        AppDriver.settle();
        assertEquals(WebActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("员工福利说明"));
        DWebView web = app.top().findViewById(R.id.mWebView);
        assertEquals(AppDriver.server().getBaseUrl() + "static/welfare.html", shadowOf(web).getLastLoadedUrl());

        // msg is a JSON string inside the JSON argument, which is why it is escaped twice. A code
        // of 0 in the answer means the bridge accepted the call.
        assertTrue(call(web, "jsCallNative", "{\"msg\":\"{\\\"type\\\":\\\"product\\\",\\\"param\\\":\\\"1003\\\"}\"}").contains("\"code\":0"));
        Intent goods = started();
        assertEquals(ComGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1003L, goods.getBundleExtra("PARAMS_BUNDLE").getLong("id"));
        call(web, "jsCallNative", "{\"msg\":\"{\\\"type\\\":\\\"url\\\",\\\"param\\\":\\\"" + AppDriver.server().getBaseUrl() + "static/help.html\\\"}\"}");
        assertEquals(AppDriver.server().getBaseUrl() + "static/help.html", started().getBundleExtra("PARAMS_BUNDLE").getString("url"));
        call(web, "myOrderList", "{}");
        assertEquals(OrderListActivity.class.getName(), started().getComponent().getClassName());
        call(web, "pushToHXServicePage", "{}");
        assertEquals(ServiceActivity.class.getName(), started().getComponent().getClassName());
        // No app for this jump is installed under Robolectric, so the only sign of the call is the
        // toast checked below.
        call(web, "jumpToWeChatAPP", "{\"msg\":\"{\\\"id\\\":\\\"gh_0001\\\",\\\"path\\\":\\\"pages/index\\\"}\"}");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // A method name the bridge does not know answers with code -1 rather than throwing.
        assertTrue(call(web, "noSuchMethod", "{}").contains("\"code\":-1"));
        // a tel: link goes to the dialer, other links load in the page
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000"));
        // The dialer's intent carries the tel: URL unchanged as its data.
        assertEquals("tel:4000000000", started().getDataString());
        // Any other URL is loaded in the same web view, which the last loaded URL shows.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppDriver.server().getBaseUrl() + "static/rules.html");
        assertEquals(AppDriver.server().getBaseUrl() + "static/rules.html", shadowOf(web).getLastLoadedUrl());
    }
}
