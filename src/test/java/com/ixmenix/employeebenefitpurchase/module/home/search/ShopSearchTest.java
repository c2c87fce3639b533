/*
 * Robolectric test of goods search opened from the home tab. It covers the hot words, a typed
 * query with its price and sales sorts, a hot-word search, and the search history with its delete
 * button. The expected names and orders come from the stub server's catalogue.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search: hot words, history, the matching goods and their sort orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {
    /**
     * The 智能 results in the order the list first shows them, before any sort is picked.
     */
    private static final List<String> SMART = Arrays.asList("智能电饭煲 4L", "智能感应夜灯", "55英寸 4K 智能电视");

    @Test
    public void searchListsMatchesSortsThemAndKeepsHistory() {
        AppDriver app = HomeTest.loggedIn("13900000301");
        app.click(R.id.cl_search);
        assertEquals(ShopSearchActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("坚果", "电饭煲", "口红", "大米")));

        app.type(R.id.et_search, "智能");
        app.click(R.id.tv_search);
        assertEquals(ShopSearchResultActivity.class, app.top().getClass());
        assertEquals(SMART, goods(app));
        app.click(R.id.tv_price);
        // One tap on price gives this order, and a second tap gives its exact reverse, as the next
        // check shows.
        assertEquals(Arrays.asList("智能感应夜灯", "智能电饭煲 4L", "55英寸 4K 智能电视"), goods(app));
        app.click(R.id.tv_price);
        assertEquals(Arrays.asList("55英寸 4K 智能电视", "智能电饭煲 4L", "智能感应夜灯"), goods(app));
        app.click(R.id.tv_sales);
        assertEquals(Arrays.asList("55英寸 4K 智能电视", "智能感应夜灯", "智能电饭煲 4L"), goods(app));

        HomeTest.back(app);
        app.click("口红");   // a hot word
        assertEquals(Arrays.asList("丝绒哑光口红"), goods(app));
        HomeTest.back(app);
        List<String> texts = app.texts();
        // The later search 口红 sits above the earlier 智能, so the history lists the newest first.
        assertTrue(texts.toString(), texts.indexOf("口红") < texts.indexOf("智能"));   // newest first
        app.click(R.id.iv_delete);
        assertEquals(View.GONE, app.top().findViewById(R.id.layout_history_shop).getVisibility());
    }

    /** The goods names the list shows, in order. */
    private static List<String> goods(AppDriver app) {
        List<String> out = new ArrayList<>();
        // && binds before ||, so a text passes when it contains 智能 but is not the bare word 智能
        // (the query or a history entry), or when it is the one lipstick name; 智能感应夜灯 passes,
        // while 智能 and 口红 do not.
        for (String t : app.texts()) if (t.contains("智能") && !t.equals("智能") || t.equals("丝绒哑光口红")) out.add(t);
        return out;
    }
}
