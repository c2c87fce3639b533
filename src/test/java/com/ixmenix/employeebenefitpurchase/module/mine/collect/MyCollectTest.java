/*
 * The user's favourites are set straight through the API, then the Mine tab opens the collection
 * list. The list is checked against the server's count, read by favourites, which does not depend
 * on the screen. The first test covers edit mode: it unfollows with nothing ticked, then two
 * ticked rows, then all. The second test unfavourites one goods item on its detail screen and
 * checks that only its row goes when the user comes back.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Favourites: the server's favoured goods are listed; several are unfollowed at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyCollectTest {

    /** Ticks the row of the goods in edit mode. */
    private static void tick(AppDriver app, String name) {
        // RecyclerView holds children only for rows that are laid out, so a row off screen cannot
        // be ticked here.
        ViewGroup rv = app.top().findViewById(R.id.mRecyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // The first row for which MineJourneys.find returns non-null for the name gets its
            // imgCheck clicked. The looper is settled and the scan stops, so duplicate names tick
            // only the first row.
            if (MineJourneys.find(row, name) != null) { row.findViewById(R.id.imgCheck).performClick(); AppDriver.settle(); return; }
        }
        // No matching row fails the test with the name, rather than passing silently.
        throw new AssertionError("no row " + name);
    }

    private static int favourites() {
        // Counts the entries of data.list in the JSON that GET /member/interest returns. It throws
        // if any of these keys is missing.
        return JsonParser.parseString(MineJourneys.call("GET", "/member/interest", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").size();
    }

    @Test
    public void listsFavouritesAndUnfollowsSeveral() {
        AppDriver app = MineJourneys.start("13900001501");
        // status 1 favours each of the three products for the logged-in user before the list is
        // opened.
        for (long id : new long[]{1001, 1005, 1008}) MineJourneys.call("POST", "/product/interest/update", "{\"productId\":" + id + ",\"status\":1}");
        app.click("我的");
        MineJourneys.tap(app, R.id.tv_collection);
        assertEquals(MyCollectActivity.class, app.top().getClass());
        assertTrue(app.texts().containsAll(Arrays.asList("每日坚果混合装 750g", "氨基酸洗发水 500ml", "负离子吹风机")));

        app.click("编辑");
        app.click("取消关注");
        // With nothing ticked, 取消关注 only shows a toast.
        assertEquals("请先选择宝贝", ShadowToast.getTextOfLatestToast());
        tick(app, "每日坚果混合装 750g");
        tick(app, "负离子吹风机");
        app.click("取消关注");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.texts().contains("每日坚果混合装 750g"));
        assertFalse(app.texts().contains("负离子吹风机"));
        assertTrue(app.texts().contains("氨基酸洗发水 500ml"));
        // The server agrees with the screen: of three favourites, one is left.
        assertEquals(1, favourites());

        // select all, then unfollow: the list reloads empty
        app.click("全选");
        // 全选 ticks the remaining row.
        app.click("取消关注");
        assertEquals(0, favourites());
        assertFalse(app.texts().contains("氨基酸洗发水 500ml"));
    }

    @Test
    public void unfavouritingAgainInTheDetailDropsOnlyThatRow() {
        AppDriver app = MineJourneys.start("13900001504");
        for (long id : new long[]{1001, 1005, 1008}) MineJourneys.call("POST", "/product/interest/update", "{\"productId\":" + id + ",\"status\":1}");
        app.click("我的");
        MineJourneys.tap(app, R.id.tv_collection);
        app.click("负离子吹风机");
        ShopSteps.denyPermission(app);
        // The star's final state is unfavourited, and the button then reads 收藏.
        for (int i = 0; i < 3; i++) app.click(R.id.iv_goods_star);   // unfavourite, favourite, unfavourite
        assertTrue(app.texts().contains("收藏"));
        app.back();
        // Going back, the list shows the change: only the unfavourited goods item is gone.
        assertFalse(app.texts().contains("负离子吹风机"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("每日坚果混合装 750g", "氨基酸洗发水 500ml")));
    }
}
