/*
 * Robolectric tests of the Mine tab, driven through MineJourneys. The first seeds the stub server
 * for one user with a balance, an address and two orders (one paid), checks the tab's card and
 * badges, then changes the server and checks that the tab reloads on return. The second taps every
 * grid label and row and reads which activity each started off Robolectric's started-activity
 * queue. It then logs out and checks the logged-out card.
 */
package com.ixmenix.employeebenefitpurchase.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonParser;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile card, balance and order badges from the server; every entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** Buys one piece of the goods now (the default address exists), as the goods detail does. */
    private static String buyNow(long productId) {
        // A direct buy takes two calls: the confirm call returns a confirmKey under data, and the
        // generate call turns that key into an order, whose number is then read back from the
        // server.
        String key = JsonParser.parseString(MineJourneys.call("POST", "/order/direct/buy/confirm/order", "{\"productId\":" + productId + "}"))
                .getAsJsonObject().getAsJsonObject("data").get("confirmKey").getAsString();
        MineJourneys.call("POST", "/order/direct/buy/generate/order", "{\"confirmKey\":\"" + key + "\"}");
        // Uses PHONE, so buyNow finds only that user's latest order.
        return AppDriver.server().lastOrderSn(PHONE);
    }

    private static final String PHONE = "13900001301";

    @Test
    public void profileBalanceAndOrderBadgesFromServer() {
        AppDriver app = MineJourneys.start(PHONE);
        AppDriver.server().setBalance(PHONE, 1234.5);
        // A default address must exist before buyNow, since the direct buy relies on it.
        MineJourneys.call("POST", "/member/address/add", "{\"name\":\"张三\",\"phoneNumber\":\"13900001301\",\"provinceCode\":370000,"
                + "\"cityCode\":370200,\"regionCode\":370202,\"detailAddress\":\"香港中路8号\"}");
        String paid = buyNow(1002);
        buyNow(1003);
        // One order is paid and one is not, so the two order badges checked below each show 1.
        AppDriver.server.markPaid(paid);
        app.click("我的");
        // The default nickname ends with the phone's last four digits, 1301.
        assertTrue(app.texts().contains("用户1301"));
        assertTrue(app.texts().contains("海岸科技有限公司"));
        // A balance of 1234.5 is shown with two decimals, as ¥1234.50.
        assertTrue(app.texts().contains("¥1234.50"));
        assertEquals("1", text(app, R.id.tv_paid_num));
        assertEquals("1", text(app, R.id.tv_post_num));
        // The sign badge is hidden here, not shown as 0.
        assertFalse(MineJourneys.mine(app, R.id.tv_sign_num).isShown());
        assertTrue(MineJourneys.mine(app, R.id.bannerMine).isShown());

        // the server changes; going back to the tab shows the new state
        AppDriver.server.setBalance(PHONE, 0);
        MineJourneys.call("POST", "/member/update/nickname", "{\"nickname\":\"小张\"}");
        // Switching away and back makes the Mine tab reload from the server.
        app.click("首页");
        app.click("我的");
        assertTrue(app.texts().contains("小张"));
        assertTrue(app.texts().contains("¥0.00"));
    }

    @Test
    public void everyEntryOpensItsScreen() {
        AppDriver app = MineJourneys.mineTab("13900001302");
        // Pairs of a label and the simple name of the activity it must start; the loop below steps
        // by two.
        String[] grid = ("收货信息 AddressListActivity 客服 ServeHelpActivity 消息 MessageActivity 我的卡券 BenefitsOrderListActivity "
                + "我的团油 TuanyouOrderListActivity 我的关注 MyCollectActivity 我的问诊 DiagnoseListActivity 我的体检 MyPhysicalExaminationActivity "
                + "问医生 HaodfWebActivity 我的怡安卡 WebActivity").split(" ");
        for (int i = 0; i < grid.length; i += 2) {
            app.click(grid[i]);
            // nextStarted takes the entry off the queue, so each check sees only the activity that
            // this tap started.
            assertEquals(grid[i], grid[i + 1], MineJourneys.nextStarted());
        }
        // rows and screens are parallel arrays of 21 each: the i-th view must start the i-th
        // screen, and the four order rows all start OrderListActivity.
        int[] rows = {R.id.iv_head, R.id.iv_setting, R.id.view_balance, R.id.tv_pay_all, R.id.tv_pay_paid, R.id.tv_pay_post, R.id.tv_pay_sign,
                R.id.tv_pay_scale, R.id.tv_card, R.id.tv_redcard, R.id.tv_travel, R.id.tv_address, R.id.tv_collection, R.id.tv_consultaion,
                R.id.tv_mytest, R.id.tv_ask_doctor, R.id.tv_insurance, R.id.tv_circle, R.id.tv_foot, R.id.tv_notice, R.id.tv_service};
        String[] screens = ("UserInfoActivity SettingActivity NewMineBalanceActivity OrderListActivity OrderListActivity OrderListActivity "
                + "OrderListActivity AfterSaleListActivity BenefitsOrderListActivity RedVipCardActivity ActivitiesOrderActivity AddressListActivity "
                + "MyCollectActivity DiagnoseListActivity MyPhysicalExaminationActivity HaodfWebActivity CarInsureListActivity MyCircleActivity "
                + "BrowseHistoryActivity MessageActivity ServeHelpActivity").split(" ");
        for (int i = 0; i < rows.length; i++) {
            MineJourneys.tap(app, rows[i]);
            assertEquals(screens[i], MineJourneys.nextStarted());
        }
        // the order rows open the list on their tab
        MineJourneys.tap(app, R.id.tv_pay_sign);
        // The order rows differ by the tab they open; tv_pay_sign asks for page index 4.
        assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("PARAMS_BUNDLE").getInt("pageIndex"));
        // the scanner opens once the camera is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineJourneys.tap(app, R.id.iv_scan);
        assertEquals("ZxingActivity", MineJourneys.nextStarted());

        // once the session ends the tab shows the logged-out card, and the entries ask for a login
        UserManager.getInstance().logout();
        app.click("首页");
        app.click("我的");
        assertTrue(app.texts().contains("登录/注册"));
        // The balance shows -- when logged out.
        assertEquals("--", text(app, R.id.tv_balance));
        MineJourneys.tap(app, R.id.tv_foot);
        // Entries that need a session open the login screen instead.
        assertEquals("LoginActivity", MineJourneys.nextStarted());
    }

    /**
     * Asserts that the view is shown first, so a hidden badge fails rather than returning its old
     * text.
     */
    private static String text(AppDriver app, int id) {
        View v = MineJourneys.mine(app, id);
        assertTrue(v.isShown());
        return ((android.widget.TextView) v).getText().toString();
    }
}
