/*
 * Checks the after-sale list against applications the test creates through the stub server: one
 * return approved by the server and one refund left under review. row finds a list entry by
 * product name, and application creates a shipped order, applies for it and returns the new
 * application's id. Using one shared PHONE means lastReturnApply reads the latest application of
 * this test's account. The test cancels the pending refund, submits a courier and tracking number
 * for the approved return, follows tracking, and reads the detail log after a second approval.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.list;

import static com.ixmenix.employeebenefitpurchase.module.mine.order.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.aftersale.detail.AfterSaleDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber.DeliverySlipNumberActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** After-sale list: states, cancel, detail, and the return's courier and tracking number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AfterSaleListActivityTest {
    /**
     * One account for every application in the test, so server lookups by PHONE see all of them.
     */
    static final String PHONE = "13900000631", DETERGENT = "浓缩洗衣液 3kg", DRYER = "负离子吹风机";

    /** The list row showing the product name. */
    static View row(AppDriver app, String name) {
        RecyclerView rv = app.top().findViewById(R.id.rvList);
        // Only laid-out children are searched, which is why the class asks for a tall screen; no
        // match fails with an AssertionError naming the product.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        throw new AssertionError("no row for " + name);
    }

    static long application(long product, String type) {
        applyAfterSale(shipped(product), product, type);
        // Reads the id of the account's most recent application, which is the one just made.
        return AppDriver.server().lastReturnApply(PHONE).get("id").getAsLong();
    }

    @Test
    public void applicationsShowTheirStateCancelAndTakeTheReturnsTrackingNumber() {
        AppDriver app = loggedIn(PHONE);
        StubServer server = AppDriver.server();
        long returned = application(1006, "money_goods");
        // Approving the return-with-goods application moves its row to the approved state with a
        // fill-in-number action and the return address.
        server.reviewReturn(returned, true);
        // This refund-only application is left under review, so its row offers cancel.
        long cancelled = application(1008, "money");

        // Mine's 售后退款 opens the list without extras
        app.start(AfterSaleListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AfterSaleListActivity.class));
        frame();
        List<String> review = texts(row(app, DRYER)), approved = texts(row(app, DETERGENT));
        assertTrue(review.toString(), review.contains("审核中") && review.contains("仅退款") && review.contains("取消申请"));
        assertTrue(approved.toString(), approved.contains("审核通过") && approved.contains("填写单号")
                && approved.contains("退货地址：山东省青岛市市南区香港中路100号售后仓\n福利商城售后部 0532-80000000"));

        row(app, DRYER).findViewById(R.id.tvAction).performClick();
        AppDriver.settle();
        // Cancelling sets the latest application's status to -1 on the server, and the row then
        // shows the closed state.
        assertEquals(cancelled + " -1", server.lastReturnApply(PHONE).get("id") + " " + server.lastReturnApply(PHONE).get("status").getAsString());
        frame();
        assertTrue(texts(row(app, DRYER)).contains("退款关闭"));

        row(app, DETERGENT).findViewById(R.id.tvAction).performClick();
        assertEquals(DeliverySlipNumberActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("福利商城售后部 0532-80000000"));
        app.click(R.id.tvSubmit);
        // Submission is refused first for a missing courier, then for a missing number, then for a
        // malformed number.
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        app.click(R.id.rl_pick);
        frame();
        Dialog couriers = ShadowDialog.getLatestDialog();
        ((RecyclerView) couriers.findViewById(R.id.rvList)).getChildAt(1).findViewById(R.id.ivCheck).performClick();
        // The second courier row is ticked and confirmed, which sets the company name to 中通快递.
        clickIn(couriers.getWindow().getDecorView(), "确定");
        assertEquals("中通快递", ((TextView) app.top().findViewById(R.id.tvCompanyName)).getText().toString());
        app.click(R.id.tvSubmit);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.editSlipNum, "ZT-1");
        app.click(R.id.tvSubmit);
        assertEquals("退货单号格式不正确", ShadowToast.getTextOfLatestToast());
        app.type(R.id.editSlipNum, "ZT1234567890");
        app.click(R.id.tvSubmit);

        // back on the reloaded list, the parcel is on its way back and can be tracked
        assertEquals(AfterSaleListActivity.class, app.top().getClass());
        frame();
        List<String> sent = texts(row(app, DETERGENT));
        assertTrue(sent.toString(), sent.contains("用户已退货") && sent.contains("物流公司:中通快递\n退货单号：ZT1234567890"));
        row(app, DETERGENT).findViewById(R.id.tvAction).performClick();
        assertEquals(LogisticsActivity.class, app.top().getClass());
        frame();
        assertTrue(app.texts().toString(), app.texts().contains("买家已寄出退货商品，单号ZT1234567890"));
        app.top().finish();

        // A second approval after the parcel is sent moves the application on to refunded.
        server.reviewReturn(returned, true);
        row(app, DETERGENT).findViewById(R.id.tvDetail).performClick();
        assertEquals(AfterSaleDetailActivity.class, app.top().getClass());
        frame();
        List<String> logs = app.texts();
        int refunded = logs.indexOf("退款成功"), sentBack = logs.indexOf("买家已退货"), passed = logs.indexOf("审核通过"), applied = logs.indexOf("提交申请");
        // The detail log lists newest first: refunded before sent back, before approved, before
        // submitted.
        assertTrue(logs.toString(), refunded >= 0 && refunded < sentBack && sentBack < passed && passed < applied);
    }
}
