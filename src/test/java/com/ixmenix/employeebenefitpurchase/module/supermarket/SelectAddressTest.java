package com.ixmenix.employeebenefitpurchase.module.supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.supermarket.address.SelectAddressActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The nearby supermarket follows the address picked on SelectAddressActivity: a searched place in Laoshan brings the Laoshan merchant's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SelectAddressTest {

    @Test
    public void aSearchedPlaceBringsTheNearestMerchant() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13978000001");
        CategoryJump.goType(app.top(), 4, "附近超市", "");
        assertEquals(SuperMarketActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("有机小油菜 500g") && !app.texts().contains("精选菠菜 500g"));

        app.click(R.id.tv_address);
        SelectAddressActivity pick = (SelectAddressActivity) app.top();
        pick.findViewById(R.id.et_search).requestFocus();
        app.type(R.id.et_search, "海尔路");
        // the AMap input tips cannot reach their service here: once their failed reply has come (it changes nothing),
        // the reply a device would get is handed to the app's callback
        for (int i = 0; i < 20; i++) { try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); } AppDriver.settle(); }
        Tip tip = new Tip();
        tip.setName("海尔路88号");
        tip.setDistrict("青岛市崂山区");
        tip.setAddress("海尔路88号");
        tip.setPostion(new LatLonPoint(36.1006, 120.468));
        pick.onGetInputtips(Collections.singletonList(tip), 1000);
        AppDriver.settle();
        app.click("海尔路88号");

        assertEquals(SuperMarketActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("海尔路88号") && app.texts().contains("精选菠菜 500g"));
        assertFalse(app.texts().contains("有机小油菜 500g"));
    }
}
