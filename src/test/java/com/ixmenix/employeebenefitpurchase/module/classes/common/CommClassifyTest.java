/*
 * Robolectric tests of the classify tab on a 360dp by 1600dp screen. The first checks the
 * level-one groups, the recommended category row, the brands, a switch to another group and a
 * brand's goods page. The second opens a recommended category and checks that each sort puts two
 * goods in the expected order. names reads the tv_name of each laid-out child of
 * rv_rc_categoryList, and goods keeps only the given names from the screen's texts.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.two.CommDetailTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The classify tab, a brand's goods, and a category's goods list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommClassifyTest {

    @Test
    public void classifyTabShowsLevelOneGroupsBrandsAndABrandsGoods() {
        AppDriver app = HomeTest.loggedIn("13900000401");
        app.click("分类");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("食品生鲜", "个护清洁", "家用电器", "数码办公",
                "休闲零食", "每日坚果混合装 750g", "粮油调味", "东北长粒香大米 10kg", "松果工坊", "禾田")));
        // The zone 美妆馆 must not appear among the groups.
        assertFalse(texts.contains("美妆馆"));   // zones are not level-1 categories here
        assertEquals(1, Collections.frequency(texts, "每日坚果混合装 750g"));   // each group once
        // These names come from the recommended row alone, not from the whole screen.
        assertEquals(Arrays.asList("休闲零食", "粮油调味"), names(app));   // the recommended categories

        app.click("个护清洁");
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("洗发护发", "氨基酸洗发水 500ml", "清源")));
        // After switching to 个护清洁, the first group's goods are gone.
        assertFalse(texts.contains("每日坚果混合装 750g"));
        assertEquals(Arrays.asList("洗发护发", "家庭清洁"), names(app));

        app.click("清源");
        // A brand tile opens CommClassifyTwoActivity, which lists only that brand's goods.
        assertEquals(CommClassifyTwoActivity.class, app.top().getClass());
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("清源", "氨基酸洗发水 500ml", "浓缩洗衣液 3kg", "原木抽纸 24包")));
        assertFalse(texts.contains("东北长粒香大米 10kg"));
    }

    @Test
    public void recommendedCategoryListsItsGoodsAndEachSortReordersThem() {
        AppDriver app = HomeTest.loggedIn("13900000402");
        app.click("分类");
        app.click("粮油调味");   // the recommended category, above the group of the same name
        assertEquals(CommDetailTwoActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("粮油调味"));
        assertFalse(texts.contains("每日坚果混合装 750g"));
        // The two expected orders of the same pair of goods.
        List<String> riceFirst = Arrays.asList("东北长粒香大米 10kg", "压榨花生油 5L"), oilFirst = Arrays.asList("压榨花生油 5L", "东北长粒香大米 10kg");
        assertEquals(riceFirst, goods(app, riceFirst));
        String[] clicks = {"新品", "价格", "价格", "综合"};   // newest, price up, price down, default
        for (int i = 0; i < clicks.length; i++) {
            app.click(clicks[i]);
            // Even steps put the oil first (新品 at 0, the second 价格 click at 2), and odd steps put
            // the rice first (the first 价格 at 1, 综合 at 3).
            assertEquals(clicks[i] + " " + i, i % 2 == 0 ? oilFirst : riceFirst, goods(app, riceFirst));
        }
    }

    /** The names in the recommended-category row of the classify tab. */
    private static List<String> names(AppDriver app) {
        RecyclerView row = app.top().findViewById(R.id.rv_rc_categoryList);
        List<String> out = new ArrayList<>();
        // The loop reads only laid-out children, and none while the row is hidden, which gives an
        // empty list.
        for (int i = 0; row.isShown() && i < row.getChildCount(); i++) out.add(((TextView) row.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /** Of the given goods, those the screen shows, in its order. */
    private static List<String> goods(AppDriver app, List<String> of) {
        List<String> out = new ArrayList<>(app.texts());
        // retainAll keeps the screen's order and drops every other text; a good shown twice would
        // appear twice.
        out.retainAll(of);
        return out;
    }
}
