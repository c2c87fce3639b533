/*
 * A Robolectric test of a zone's tag goods list: it opens the 智能生活馆 zone from home, finds a goods
 * row by its title, and follows and then unfollows it with the row's favourite control. The
 * qualifiers give a 360dp by 1600dp screen. Follow replies arrive off the main thread, so
 * awaitReply waits and settles before each check.
 */
package com.ixmenix.employeebenefitpurchase.module.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.module.millet.MilletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A zone's tag goods list (BottomListFragment) and following a goods from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BottomListTest {

    @Test
    public void zoneTagListShowsGoodsAndFollowsOne() throws Exception {
        AppDriver app = HomeTest.loggedIn("13900000501");
        app.click("智能生活馆");
        assertEquals(MilletHomeActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("智能感应夜灯"));

        // The walk climbs from the title's view to the first parent holding ll_fav, which is taken
        // as the goods row.
        View row = app.find("智能感应夜灯");
        while (row.findViewById(R.id.ll_fav) == null) row = (View) row.getParent();
        // The count view is captured once, so the checks after each click read the same view.
        TextView count = row.findViewById(R.id.tv_fav_num);
        row.findViewById(R.id.ll_fav).performClick();
        awaitReply();
        assertEquals("添加成功，可在“我的——我的关注”查看和管理商品哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(row.findViewById(R.id.iv_fav).isSelected());
        // A first follow selects the icon and shows the count as 1.
        assertEquals("1", count.getText().toString());

        row.findViewById(R.id.ll_fav).performClick();
        awaitReply();
        // Unfollowing clears the selection and hides the count entirely.
        assertTrue(!row.findViewById(R.id.iv_fav).isSelected() && count.getVisibility() == View.GONE);
    }

    /** The follow request goes out on OkHttp's thread; its answer is posted back to the main thread. */
    private static void awaitReply() throws InterruptedException {
        // The wait is a fixed 300 ms; a reply slower than that makes the checks after it fail.
        Thread.sleep(300);
        AppDriver.settle();
    }
}
