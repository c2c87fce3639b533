package com.ixmenix.employeebenefitpurchase.module.supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The nearby supermarket's home: a category of its grid opens the classify tab on that category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SuperMarketTest {

    @Test
    public void aHomeCategoryOpensItsOwnSubCategories() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13978000002");
        CategoryJump.goType(app.top(), 4, "附近超市", "");
        assertEquals(SuperMarketActivity.class, app.top().getClass());
        app.click("时令水果");   // the grid's second category, before the classify tab was ever opened
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("葡萄") && texts.contains("阳光玫瑰葡萄 1kg"));
        assertFalse(texts.contains("绿叶菜"));   // the first category's sub-category
    }
}
