/*
 * Checks that the first 新品 slot on the cosmetics zone's home opens the zone's newest goods, and
 * not the newest goods of the whole shop. The tall screen qualifier makes the view hold the slots,
 * so the test can click them by id.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.home.HomeTest;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The cosmetics zone's home: its 新品 slots hold the zone's newest goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CosmeticsHomeTest {

    @Test
    public void firstNewSlotOpensTheNewestCosmetics() {
        AppDriver app = HomeTest.loggedIn("13900000404");
        app.click("美妆馆");
        assertEquals(CosmeticsMainActivity.class, app.top().getClass());
        // iv_rec_1 is the first of the new-goods slots.
        app.click(R.id.iv_rec_1);
        // The detail screen asks for a permission; denying it lets the screen go on loading
        // without a location.
        ShopSteps.denyPermission(app);
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("丝绒哑光口红"));   // the newest goods of 美妆馆 (id 1011)
        // This title must not appear, which shows the slot is filled from the zone's list and not
        // from the shop's.
        assertFalse(texts.contains("境外购物卡 50元"));               // the newest goods of the whole shop
    }
}
