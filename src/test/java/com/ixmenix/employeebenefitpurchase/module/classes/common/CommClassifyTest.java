package com.ixmenix.employeebenefitpurchase.module.classes.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.two.CommDetailTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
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
        assertFalse(texts.contains("美妆馆"));   // zones are not level-1 categories here

        app.click("个护清洁");
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("洗发护发", "氨基酸洗发水 500ml", "清源")));
        assertFalse(texts.contains("每日坚果混合装 750g"));

        app.click("清源");
        assertEquals(CommClassifyTwoActivity.class, app.top().getClass());
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("清源", "氨基酸洗发水 500ml", "浓缩洗衣液 3kg", "原木抽纸 24包")));
        assertFalse(texts.contains("东北长粒香大米 10kg"));
    }

    @Test
    public void categoryJumpListsTheCategorysGoods() {
        AppDriver app = HomeTest.loggedIn("13900000402");
        CategoryJump.goType(app.top(), 7, "食品生鲜", "");
        assertEquals(CommDetailTwoActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("食品生鲜", "每日坚果混合装 750g", "压榨花生油 5L")));
        assertFalse(texts.contains("浓缩洗衣液 3kg"));
    }
}
