/*
 * Puts a file in the cache dir, then opens settings from the Mine tab's gear and checks the
 * version and the cache size shown. It cancels and then confirms clearing the cache, and opens
 * both agreements.
 */
package com.ixmenix.employeebenefitpurchase.module.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings from the Mine tab's gear: cache size and clearing, the agreements, the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void clearsCacheAndOpensAgreements() throws Exception {
        AppDriver app = MineJourneys.mineTab("13900001801");
        File junk = new File(app.top().getCacheDir(), "junk/pages.bin");
        junk.getParentFile().mkdirs();
        // Three MiB of zeros in a cache subfolder make the shown size something other than 0.00M.
        try (FileOutputStream o = new FileOutputStream(junk)) { o.write(new byte[3 * 1024 * 1024]); }
        MineJourneys.tap(app, R.id.iv_setting);
        assertEquals(SettingActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("V1.0"));
        // The size is the text right after the 清除缓存 label in the screen's text order.
        assertNotEquals("0.00M", app.texts().get(app.texts().indexOf("清除缓存") + 1));

        app.click("清除缓存");
        // Cancelling the dialog must leave the file in place.
        app.click("取消");
        assertTrue(junk.exists());
        app.click("清除缓存");
        app.click("确定");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00M", app.texts().get(app.texts().indexOf("清除缓存") + 1));
        assertTrue(!junk.exists());

        app.click("隐私政策");
        assertEquals(AgreeActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("隐私政策"));
        // Closing the agreement returns to settings for the second agreement.
        app.top().finish();
        app.click("服务协议");
        assertTrue(app.texts().contains("服务协议"));
    }
}
