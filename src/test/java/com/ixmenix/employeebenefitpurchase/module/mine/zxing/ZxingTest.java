/*
 * Taps the Mine tab's scan icon and calls onScanned on the scanner screen directly with two texts.
 * A text that is not a link starts nothing, and the scanner stays on top. A link on the test
 * server opens WebActivity, and its url extra must be that link with the user's token and a source
 * appended.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scan from the Mine tab: a scanned link opens the web page with the user's token; other text is ignored. */
@RunWith(RobolectricTestRunner.class)
public class ZxingTest {

    @Test
    public void scannedLinkOpensWebPageWithToken() {
        AppDriver app = MineJourneys.mineTab("13900001701");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineJourneys.tap(app, R.id.iv_scan);
        ZxingActivity scan = (ZxingActivity) app.top();

        scan.onScanned("WIFI:S:office;;");
        assertNull(MineJourneys.nextStarted());
        assertEquals(scan, app.top());

        // The link already has a query (?from=qr), so the expected url adds the next parameters
        // with & rather than ?.
        String link = AppDriver.server().getBaseUrl() + "static/invite.html?from=qr";
        scan.onScanned(link);
        WebActivity web = (WebActivity) app.top();
        // Any "Bearer " prefix is cut from the stored token and the rest is trimmed, because the
        // url carries only the bare token: "Bearer abc" gives &token=abc.
        String token = UserManager.getInstance().getUserToken().replace("Bearer ", "").trim();
        assertEquals(link + "&token=" + token + "&source=Android", web.getIntent().getBundleExtra("PARAMS_BUNDLE").getString("url"));
    }
}
