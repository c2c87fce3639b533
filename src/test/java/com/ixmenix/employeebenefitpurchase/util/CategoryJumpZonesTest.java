/*
 * Opens each brand zone through CategoryJump from the home screen and checks its home and classify
 * tabs against goods and categories served by the test server. Both tests, and other zone tests,
 * start from loggedInAndLocated, which logs in and sets a location before any zone is opened.
 * After each zone row is checked, the zone is closed so the next jump starts from the same home
 * activity. The second test ends by reading the server's cart for one SKU per zone.
 */
package com.ixmenix.employeebenefitpurchase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.HaodfActivity;
import com.ixmenix.employeebenefitpurchase.module.houseappliance.HouseApplianceActivity;
import com.ixmenix.employeebenefitpurchase.module.jjmmc.JjmmcMainActivity;
import com.ixmenix.employeebenefitpurchase.module.liqun.LiqunMainActivity;
import com.ixmenix.employeebenefitpurchase.module.millet.MilletHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.main.RedStoreMainActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;
import com.ixmenix.employeebenefitpurchase.module.suning.SuningMainActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.SuperMarketActivity;
import com.ixmenix.employeebenefitpurchase.module.vegetablefruit.VegeTableFruitActivity;
import com.ixmenix.employeebenefitpurchase.module.webred.WebRedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Each brand zone, opened through CategoryJump from the home screen, shows the server's goods on its home tab and its categories (with their goods where the tab lists them) on its classify tab, whose goods go into the cart. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJumpZonesTest {

    /** Logs in from the start with the location permission granted and hands the home screen a fix in Qingdao. */
    public static AppDriver loggedInAndLocated(String phone) {
        AppDriver.server();
        // The location permissions are granted before the splash screen starts, so the app finds
        // them already granted when it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The login uses the shared company code; the fix that follows places the user in
        // Qingdao's Shinan district.
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        Journeys.locate(app, 36.066, 120.383, "山东省", "青岛市", "市南区");
        return app;
    }

    @Test
    public void everyZoneOpensItsHomeAndClassifyTabsWithTheServersData() {
        AppDriver app = loggedInAndLocated("13977100001");
        Activity main = app.top();
        // Each row holds the zone id passed to goType, the activity it must open, a goods name on
        // its home tab, and the classify tab's texts joined with a pipe, or null when the classify
        // tab is not checked.
        Object[][] zones = {
                {326, CosmeticsMainActivity.class, "丝绒哑光口红", "面霜"},
                {329, MilletHomeActivity.class, "智能感应夜灯", "智能家居|智能灯具|智能感应夜灯"},
                {3, SuningMainActivity.class, "55英寸 4K 智能电视", "大家电|厨房电器|电饭煲|智能电饭煲 4L"},
                {335, LiqunMainActivity.class, "原木抽纸 24包", "方便速食"},
                {337, JjmmcMainActivity.class, "纯棉四件套 1.8m", "暖居"},
                {328, WebRedActivity.class, "网红芝士薯片 6袋", "网红零食|薯片膨化|网红芝士薯片 6袋"},
                {4, SuperMarketActivity.class, "有机小油菜 500g", "时令水果"},
                {6, VegeTableFruitActivity.class, "智能电饭煲 4L", "厨房电器"},
                {339, HouseApplianceActivity.class, "智能电饭煲 4L", "电饭煲"},
                {327, HaodfActivity.class, "入职体检套餐（男女通用）", "体检套餐"},
                {2, RedStoreMainActivity.class, "海风小馆的招牌海鲜饭", null},
        };
        for (Object[] z : zones) {
            // Every jump starts from the home activity, not from the zone checked before it.
            CategoryJump.goType(main, (Integer) z[0], "专区", "");
            Activity zone = app.top();
            assertEquals(z[1], zone.getClass());
            List<String> home = app.texts();
            assertTrue(z[0] + " home: " + home, home.contains(z[2]));
            if (z[3] != null) {
                app.click("分类");
                // split takes a regular expression, so the pipe is escaped; unescaped, it would
                // match between every character.
                for (String t : ((String) z[3]).split("\\|")) assertTrue(z[0] + " classify: " + app.texts(), app.texts().contains(t));
            }
            // Finishing the zone must bring back the home activity, or the next jump would start
            // from the wrong screen.
            zone.finish();
            assertEquals(main, app.top());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void zoneClassifyGoodsOpenTheirDetailAndGoToTheCart() {
        AppDriver app = loggedInAndLocated("13977100002");
        Activity main = app.top();
        Object[][] zones = {   // zone, its classify tab's category tile to open (if any), goods, SKU
                {335, null, "番茄牛腩方便面 5连包", "标准装"},
                {4, null, "有机小油菜 500g", "标准装"},
                {339, "IH电饭煲", "智能电饭煲 4L", "灰色"},
                {327, "基础套餐", "入职体检套餐（男女通用）", "标准装"},
        };
        for (Object[] z : zones) {
            CategoryJump.goType(main, (Integer) z[0], "专区", "");
            app.click("分类");
            // Zones with a category tile need it opened before their goods show; the others list
            // goods directly on the classify tab.
            if (z[1] != null) app.click((String) z[1]);
            app.click((String) z[2]);
            assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
            app.click("加入购物车");
            // The SKU dialog adds one unit; then every screen above home is finished, so the next
            // zone opens from home.
            ShopSteps.sku("加入购物车", "1", (String) z[3]);
            while (app.top() != main) app.top().finish();
        }
        String cart = ShopSteps.api("GET", "cart/list", null);
        // The cart must hold one SKU id per zone row, each matched as text in the raw JSON.
        for (String sku : new String[]{"101401", "101801", "100702", "102401"}) assertTrue(cart, cart.contains("\"productSkuId\":" + sku));
    }
}
