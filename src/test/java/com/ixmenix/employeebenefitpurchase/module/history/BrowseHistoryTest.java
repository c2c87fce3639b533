/*
 * Checks the browse history. Goods viewed through the server's detail endpoint are listed newest
 * first under today's date header, and a row opens that goods' detail screen.
 */
package com.ixmenix.employeebenefitpurchase.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browse history: the goods the user viewed, newest first under today's date; a row opens the goods. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryTest {

    @Test
    public void listsViewedGoodsNewestFirst() {
        AppDriver app = MineJourneys.start("13900001601");
        // Viewing goods by calling the detail endpoint records them in the history. The rice
        // (1003) is viewed before the cooker (1007).
        MineJourneys.call("GET", "/product/detail/1003", null);
        MineJourneys.call("GET", "/product/detail/1007", null);
        app.click("我的");
        MineJourneys.tap(app, R.id.tv_foot);
        assertEquals(BrowseHistoryActivity.class, app.top().getClass());
        List<String> t = app.texts();
        // The date header uses the MM月dd日 pattern of DateUtil, the same pattern the screen is
        // expected to show.
        int day = t.indexOf(DateUtil.longToString(System.currentTimeMillis(), "MM月dd日"));
        int rice = t.indexOf("东北长粒香大米 10kg"), cooker = t.indexOf("智能电饭煲 4L");
        // The header comes first, then the cooker, the later view, and then the rice.
        assertTrue(t.toString(), day >= 0 && day < cooker && cooker < rice);

        app.click("东北长粒香大米 10kg");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the goods id 1003 inside PARAMS_BUNDLE.
        assertEquals(1003L, detail.getBundleExtra("PARAMS_BUNDLE").getLong("id"));
    }
}
