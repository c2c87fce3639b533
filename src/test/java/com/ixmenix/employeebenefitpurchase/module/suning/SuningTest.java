/*
 * Opens the suning zone from the home screen through CategoryJump, follows its classify tab to one
 * goods detail, and adds one grey unit through the SKU dialog. The server's cart is then read as
 * JSON and must hold SKU 100702 with quantity 1.
 */
package com.ixmenix.employeebenefitpurchase.module.suning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The suning zone's classify list leads to the goods detail, whose SKU dialog puts the goods in the server's cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SuningTest {

    @Test
    public void classifyGoodsOpenTheirDetailAndGoToTheCart() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977300001");
        CategoryJump.goType(app.top(), CategoryJump.SUNING, "家用电器", "");
        assertEquals(SuningMainActivity.class, app.top().getClass());
        app.click("分类");
        app.click("智能电饭煲 4L");
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
        // The permission the detail screen requests is denied before its texts are checked.
        ShopSteps.denyPermission(app);
        assertTrue(app.texts().toString(), app.texts().contains("智能电饭煲 4L"));
        app.click("加入购物车");
        // sku confirms the dialog with its add-to-cart label, quantity 1 and the grey SKU, and
        // success shows the add-to-cart toast.
        ShopSteps.sku("加入购物车", "1", "灰色");
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        String cart = ShopSteps.api("GET", "cart/list", null);
        assertTrue(cart, cart.contains("\"productSkuId\":100702") && cart.contains("\"quantity\":1"));
    }
}
