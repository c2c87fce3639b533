/*
 * Tests the gas zone. openAt hands TuanyouActivity a location fix, stations waits for the station
 * list to reach a count, and listed opens the gas order list to look for a station. The first test
 * narrows the list with the distance, oil and brand filters, then picks a station, oil number and
 * gun, reaches the pay page, calls its web bridge, and checks that the order appears only after
 * the server marks it paid. The second test stands farther from the station, so the next step
 * offers navigation instead.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AmapNaviPage;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.module.common.WebTest;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.PayUrlActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.TuanYouDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.order.TuanyouOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.order.TuanyouOrderListActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gas: stations near the fix handed to the screen, the filter bar, paying at a gun (the pay page's bridge opens the order list), and the paid order under 我的团油. */
@RunWith(RobolectricTestRunner.class)
public class TuanyouTest {

    /** The station count once the list answers it (a refresh may still be on its way). */
    private static int stations(TuanyouActivity gas, int expected) {
        // Each settle lets pending work run. The loop gives up after ten rounds and returns the
        // count it has, so the caller's assertion reports the real number instead of waiting
        // forever.
        for (int i = 0; i < 10 && gas.rvTyStation.getAdapter().getItemCount() != expected; i++) AppDriver.settle();
        return gas.rvTyStation.getAdapter().getItemCount();
    }

    /** The screen's own AMap listener gets the fix the device would report (the SDK gives none here). */
    private static TuanyouActivity openAt(AppDriver app, double lat, double lng) {
        // CategoryJump opens the gas screen from whatever activity is on top.
        CategoryJump.goType(app.top(), CategoryJump.TUANYOU, "加油", "");
        TuanyouActivity gas = (TuanyouActivity) app.top();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix goes straight to the screen's own listener, and settle lets the work it starts
        // finish before the list is read.
        gas.onLocationChanged(fix);
        AppDriver.settle();
        return gas;
    }

    @Test
    public void stationsByDistanceOilAndBrandThenPayAtAGunAndSeeTheOrder() throws Exception {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977200001");
        TuanyouActivity gas = openAt(app, 36.0625, 120.371);
        assertEquals(3, stations(gas, 3));
        // The first text after the brand filter label is the first station's name.
        assertEquals("滨海加油站", app.texts().get(app.texts().indexOf("品牌") + 1));
        app.click("距离优先");
        // Distance first, within 10 km, leaves two of the three stations.
        app.click("10km内");
        assertEquals(2, stations(gas, 2));
        app.click("油品");
        // Choosing oil "0" leaves one station, the Laoshan road station.
        app.click("0");
        assertEquals(1, stations(gas, 1));
        assertTrue(app.texts().contains("崂山路加油站"));
        app.click("品牌");
        app.click("东岳能源");
        app.click("确认");
        // Adding the brand filter empties the list.
        assertEquals(0, stations(gas, 0));

        app.click(com.ixmenix.employeebenefitpurchase.R.id.tv_ty_brand);
        // The brand filter is reset and the oil type set to 92 before the station is opened.
        app.click("重置");
        app.click("确认");
        app.click(com.ixmenix.employeebenefitpurchase.R.id.tv_ty_type);
        app.click("92");
        app.click("滨海加油站");
        assertEquals(TuanYouDetailActivity.class, app.top().getClass());
        app.click(com.ixmenix.employeebenefitpurchase.R.id.tvOilNum);
        app.click("95#");
        // Oil 95# and gun 5 are chosen; from this fix the next button opens the pay page.
        app.click("5号");
        app.click(com.ixmenix.employeebenefitpurchase.R.id.tvNext);
        assertEquals(PayUrlActivity.class, app.top().getClass());
        String url = app.top().getIntent().getBundleExtra("PARAMS_BUNDLE").getString("url");
        // The id is whatever follows orderId= in the pay url; 8 is the length of that key.
        String orderId = url.substring(url.indexOf("orderId=") + 8);
        // The pay page's JavaScript bridge is called with myOrderList. It toasts and starts
        // OrderListActivity, which is read as the next started intent rather than as the top
        // screen.
        WebTest.call(app.top().findViewById(com.ixmenix.employeebenefitpurchase.R.id.mWebView), "myOrderList", "{}");
        assertEquals("可以", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Before payment the gas order list does not show the station. Once the server records
        // 81.0 as paid it does, and the order's detail shows the chosen 95#.
        assertFalse("unpaid orders are not listed", listed(app, orderId));
        assertTrue(AppDriver.server().payGasOrder(orderId, 81.0));
        assertTrue(listed(app, orderId));
        app.click("滨海加油站");
        assertEquals(TuanyouOrderDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("95#"));
    }

    private static boolean listed(AppDriver app, String orderId) {
        // A new list screen is started on each call, so it loads the orders as they stand on the
        // server at that moment.
        app.top().startActivity(new Intent(RuntimeEnvironment.getApplication(), TuanyouOrderListActivity.class));
        return app.texts().contains("滨海加油站");
    }

    @Test
    public void aStationOverOneKilometreAwayOffersNavigationInsteadOfPayment() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977200002");
        // This fix is over one kilometre from the station, so the next step asks whether to
        // navigate instead of opening the pay page.
        openAt(app, 36.066, 120.383);
        app.click("滨海加油站");
        app.click(com.ixmenix.employeebenefitpurchase.R.id.tvNext);
        assertTrue(app.texts().contains("您当前不在滨海加油站附近，请到站后再支付，是否导航前往？"));
        app.click("去导航");
        assertEquals(TuanYouDetailActivity.class, app.top().getClass());
        // Choosing navigation keeps the detail screen on top and hands AMap's navi page the
        // station as its destination.
        assertEquals("滨海加油站", AmapNaviPage.getInstance().getLastParams().getEnd().getName());
    }
}
