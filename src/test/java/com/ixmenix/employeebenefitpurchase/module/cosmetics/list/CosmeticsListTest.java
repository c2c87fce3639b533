/*
 * Checks that, in the cosmetics zone's 分类 tab, a level-3 tile opens a list screen that holds only
 * that category's goods. The tall screen keeps the tiles and goods on screen, so they can be
 * clicked and read as text.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A level-3 category tile of the cosmetics zone's classify tab lists that category's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CosmeticsListTest {

    @Test
    public void levelThreeTileListsItsCategorysGoods() {
        AppDriver app = HomeTest.loggedIn("13900000403");
        app.click("美妆馆");
        assertEquals(CosmeticsMainActivity.class, app.top().getClass());
        // Moves to the classify tab, where the tiles are found by their text.
        app.click("分类");
        app.click("保湿面霜");   // a level-3 tile under the 面霜 group
        assertEquals(CosmeticsListActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        // The category name is shown as the list's title, next to the goods that belong to it.
        assertTrue(texts.toString(), texts.contains("保湿面霜") && texts.contains("保湿修护面霜 50g"));
        // Goods from the lipstick category must not leak into this list.
        assertFalse(texts.contains("丝绒哑光口红"));   // another category's goods
    }
}
