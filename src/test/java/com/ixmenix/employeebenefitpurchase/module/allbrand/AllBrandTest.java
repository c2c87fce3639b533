/*
 * Opens the home-furnishing zone through CategoryJump, follows its brand title into
 * AllBrandActivity, and checks the full list of texts in order: the zone's popular brands, then
 * every brand grouped under letter headers. Clicking one brand opens CommClassifyTwoActivity,
 * which must list that brand's goods and not another's.
 */
package com.ixmenix.employeebenefitpurchase.module.allbrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The home-furnishing zone's brand title opens every brand by first letter; a brand lists only its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AllBrandTest {

    @Test
    public void allBrandsByLetterAndABrandsGoods() {
        AppDriver app = HomeTest.loggedIn("13900000451");
        CategoryJump.goType(app.top(), CategoryJump.JJMMC, "家居", "");
        app.click(R.id.title_brand);
        assertEquals(AllBrandActivity.class, app.top().getClass());
        // The exact list is compared, so "暖居" appears twice: once among popular brands and once
        // under N.
        assertEquals(Arrays.asList("热门品牌", "暖居", "全部品牌", "G", "光点数码", "H", "禾田", "L", "乐享卡券", "N", "暖居",
                "Q", "清源", "S", "松果工坊", "Y", "悦颜"), app.texts());   // the zone's brands, then all by letter

        app.click("禾田");
        assertEquals(CommClassifyTwoActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("东北长粒香大米 10kg"));
        // Goods from another brand must not appear in this brand's listing.
        assertFalse(texts.contains("每日坚果混合装 750g"));
    }
}
