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
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;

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
        String key = JsonParser.parseString(MineJourneys.call("POST", "/order/direct/buy/confirm/order", "{\"productId\":" + productId + "}"))
                .getAsJsonObject().getAsJsonObject("data").get("confirmKey").getAsString();
        MineJourneys.call("POST", "/order/direct/buy/generate/order", "{\"confirmKey\":\"" + key + "\"}");
        return AppDriver.server().lastOrderSn(PHONE);
    }

    private static final String PHONE = "13900001301";

    @Test
    public void profileBalanceAndOrderBadgesFromServer() {
        AppDriver app = MineJourneys.start(PHONE);
        AppDriver.server().setBalance(PHONE, 1234.5);
        MineJourneys.call("POST", "/member/address/add", "{\"name\":\"张三\",\"phoneNumber\":\"13900001301\",\"provinceCode\":370000,"
                + "\"cityCode\":370200,\"regionCode\":370202,\"detailAddress\":\"香港中路8号\"}");
        String shipped = buyNow(1002);
        buyNow(1003);
        AppDriver.server.markPaid(shipped);
        AppDriver.server.markShipped(shipped);
        app.click("我的");
        assertTrue(app.texts().contains("用户1301"));
        assertTrue(app.texts().contains("海岸科技有限公司"));
        assertTrue(app.texts().contains("¥1234.50"));
        assertEquals("1", text(app, R.id.tv_paid_num));
        assertEquals("1", text(app, R.id.tv_post_num));
        assertFalse(MineJourneys.mine(app, R.id.tv_sign_num).isShown());
        assertTrue(MineJourneys.mine(app, R.id.bannerMine).isShown());

        // the server changes; going back to the tab shows the new state
        AppDriver.server.setBalance(PHONE, 0);
        MineJourneys.call("POST", "/member/update/nickname", "{\"nickname\":\"小张\"}");
        app.click("首页");
        app.click("我的");
        assertTrue(app.texts().contains("小张"));
        assertTrue(app.texts().contains("¥0.00"));
    }

    @Test
    public void everyEntryOpensItsScreen() {
        AppDriver app = MineJourneys.mineTab("13900001302");
        String[][] grid = {{"收货信息", "address.AddressListActivity"}, {"客服", "servehelp.ServeHelpActivity"}, {"消息", "message.MessageActivity"},
                {"我的卡券", "benefits.order.BenefitsOrderListActivity"}, {"我的团油", "tuanyou.order.TuanyouOrderListActivity"},
                {"我的关注", "mine.collect.MyCollectActivity"}, {"我的问诊", "haodf.diagnose.DiagnoseListActivity"},
                {"我的体检", "haodf.physicalExamination.MyPhysicalExaminationActivity"}, {"问医生", "haodf.h5.HaodfWebActivity"},
                {"我的怡安卡", "common.WebActivity"}};
        for (String[] e : grid) {
            app.click(e[0]);
            assertEquals(e[0], "com.ixmenix.employeebenefitpurchase.module." + e[1], MineJourneys.nextStarted());
        }
        Object[][] rows = {{R.id.iv_head, "mineinfo.UserInfoActivity"}, {R.id.iv_setting, "set.SettingActivity"},
                {R.id.view_balance, "mine.balance.NewMineBalanceActivity"}, {R.id.tv_pay_all, "mine.order.OrderListActivity"},
                {R.id.tv_pay_paid, "mine.order.OrderListActivity"}, {R.id.tv_pay_post, "mine.order.OrderListActivity"},
                {R.id.tv_pay_sign, "mine.order.OrderListActivity"}, {R.id.tv_pay_scale, "aftersale.list.AfterSaleListActivity"},
                {R.id.tv_card, "benefits.order.BenefitsOrderListActivity"}, {R.id.tv_redcard, "redstore.redcard.RedVipCardActivity"},
                {R.id.tv_travel, "activities.order.ActivitiesOrderActivity"}, {R.id.tv_address, "address.AddressListActivity"},
                {R.id.tv_collection, "mine.collect.MyCollectActivity"}, {R.id.tv_consultaion, "haodf.diagnose.DiagnoseListActivity"},
                {R.id.tv_mytest, "haodf.physicalExamination.MyPhysicalExaminationActivity"}, {R.id.tv_ask_doctor, "haodf.h5.HaodfWebActivity"},
                {R.id.tv_insurance, "mine.carinsure.CarInsureListActivity"}, {R.id.tv_circle, "circle.my.MyCircleActivity"},
                {R.id.tv_foot, "history.BrowseHistoryActivity"}, {R.id.tv_notice, "message.MessageActivity"},
                {R.id.tv_service, "servehelp.ServeHelpActivity"}};
        for (Object[] e : rows) {
            MineJourneys.tap(app, (Integer) e[0]);
            assertEquals(String.valueOf(e[1]), "com.ixmenix.employeebenefitpurchase.module." + e[1], MineJourneys.nextStarted());
        }
        // the order rows open the list on their tab
        MineJourneys.tap(app, R.id.tv_pay_sign);
        assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("PARAMS_BUNDLE").getInt("pageIndex"));
        // the scanner opens once the camera is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineJourneys.tap(app, R.id.iv_scan);
        assertEquals("com.ixmenix.employeebenefitpurchase.module.mine.zxing.ZxingActivity", MineJourneys.nextStarted());

        // once the session ends the tab shows the logged-out card, and the entries ask for a login
        UserManager.getInstance().logout();
        app.click("首页");
        app.click("我的");
        assertTrue(app.texts().contains("登录/注册"));
        assertEquals("--", text(app, R.id.tv_balance));
        MineJourneys.tap(app, R.id.tv_foot);
        assertEquals(LoginActivity.class.getName(), MineJourneys.nextStarted());
    }

    private static String text(AppDriver app, int id) {
        View v = MineJourneys.mine(app, id);
        assertTrue(v.isShown());
        return ((android.widget.TextView) v).getText().toString();
    }
}
