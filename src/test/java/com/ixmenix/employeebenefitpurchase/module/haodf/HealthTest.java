/*
 * Walks the health zone. It opens a consultation web page, then the 我的问诊 list, then the health
 * mall's regions, and last an exam's nearest store, whose store list dials a store. Each part
 * finishes its screen so that the health home is back on top before the next click. findWeb digs
 * out the WebView from the activity's window, because the test does not know its id.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.diagnose.DiagnoseListActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.h5.HaodfWebActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore.HealthStoreActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.store.StoreHomeListActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Health: a consultation opened from the health home shows its page and lists under 我的问诊; the health mall lists each region's goods; an exam's nearest store leads to its stores, which dial. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Test
    public void consultationHealthMallAndAnExamsStoresFromTheHealthHome() {
        // Signs in with a user whose location is known, which the nearest-store parts of this test
        // need.
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977500001");
        // Opens the HAODF zone's 健康服务 home directly, the way a category jump does.
        CategoryJump.goType(app.top(), CategoryJump.HAODF, "健康服务", "");
        app.click(R.id.cv_expert);
        assertEquals(HaodfWebActivity.class, app.top().getClass());
        WebView web = findWeb(app.top().getWindow().getDecorView());
        // The loaded URL need only contain the server's net page; the message shows the actual URL
        // if it fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("static/haodf/net.html"));
        app.top().finish();

        // The consultation list is started with a plain intent, as the health home is not the way
        // into it here.
        app.top().startActivity(new Intent(RuntimeEnvironment.getApplication(), DiagnoseListActivity.class));
        assertEquals(DiagnoseListActivity.class, app.top().getClass());
        // The consultation opened above is listed under its type, net.
        assertTrue(app.texts().toString(), app.texts().contains("进入问诊：net"));
        app.top().finish();

        app.click("健康商城");   // each health region with its first sub-category's goods
        assertEquals(HealthStoreActivity.class, app.top().getClass());
        // Each region is shown with the goods of its first sub-category.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("入职体检", "入职体检套餐（男女通用）", "家用器械", "家用电子血压计")));
        app.top().finish();

        app.click("入职体检套餐（男女通用）");   // an exam's detail shows its nearest store, which leads to the merchant's stores
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("康元体检（市南店）"));
        app.click(R.id.cl_goods_near);
        assertEquals(StoreHomeListActivity.class, app.top().getClass());
        // Both stores are listed, with 市南店, the nearest, above 崂山店.
        assertTrue(app.texts().toString(), app.texts().contains("康元体检（崂山店）") && app.texts().indexOf("康元体检（市南店）") < app.texts().indexOf("康元体检（崂山店）"));
        app.click("康元体检（市南店）");
        // Clicking a store starts a dial intent, not a new screen inside the app.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0532-80000001", dial.getDataString());
    }

    /**
     * Returns the first WebView in pre-order, or null when the tree holds none.
     */
    private static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
