package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.aftersale.list.AfterSaleListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivityTest;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderMaker;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivityTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** After-sale: from a shipped order's goods row, choose the type, then status, reason, note and photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RefundApplyActivityTest {
    static final String PHONE = "13900000621", SHAMPOO = "氨基酸洗发水 500ml";

    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Ticks the radio button in the dialog's list row that shows the text. */
    static void tick(Dialog d, int listId, String text) {
        RecyclerView rv = d.findViewById(listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) row.findViewById(R.id.rb_yes).performClick();
        }
        AppDriver.settle();
    }

    @Test
    public void returnIsAppliedForWithReasonNoteAndPhotoAfterTheRequiredChoices() throws Exception {
        AppDriver app = OrderListActivityTest.loggedIn(PHONE);
        String orderId = String.valueOf(OrderMaker.order(1005));
        AppDriver.server().markPaid(orderId);
        AppDriver.server().markShipped(orderId);
        OrderDetailActivityTest.openOrders(app, 2);
        app.click(SHAMPOO);
        app.click("申请售后");
        Activity type = app.top();
        assertEquals(RefundTypeActivity.class, type.getClass());
        assertTrue(app.texts().contains(SHAMPOO));

        // refund only asks for the goods' status first
        app.click("仅退款（无需退货）");
        assertTrue(app.texts().contains("申请退款"));
        app.click("提交申请");
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        app.top().finish();

        app.click("退货退款（已收到货，需要退还）");
        Activity apply = app.top();
        assertEquals(RefundApplyActivity.class, apply.getClass());
        assertTrue(app.texts().contains("¥45.0"));
        app.click("提交申请");
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());

        app.click(R.id.tv_reason);
        frame();
        Dialog reasons = ShadowDialog.getLatestDialog();
        tick(reasons, R.id.rv_reason, "商品质量问题");
        OrderDetailActivityTest.clickIn(reasons, "确定");
        assertEquals("商品质量问题", ((TextView) apply.findViewById(R.id.reason)).getText().toString());
        app.type(R.id.et_remark, "瓶盖破损漏液");
        assertEquals("6/200", ((TextView) apply.findViewById(R.id.tv_number)).getText().toString());

        // the photo cell opens the picture selector, whose picked photo is uploaded to the server
        frame();
        RecyclerView photos = apply.findViewById(R.id.rv_img);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent picker = OrderDetailActivityTest.nextStarted();
        File jpg = File.createTempFile("proof", ".jpg");
        Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/jpeg");
        media.setPath(jpg.getPath());
        media.setAndroidQToPath(jpg.getPath());
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppDriver.settle();
        frame();
        assertEquals(2, photos.getAdapter().getItemCount());

        app.click("提交申请");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = AppDriver.server().lastReturnApply(PHONE);
        assertEquals("MONEY_GOODS", made.get("applyType").getAsString());
        assertEquals("商品质量问题", made.get("reason").getAsString());
        assertEquals("瓶盖破损漏液", made.get("description").getAsString());
        assertTrue(made.get("proofPics").getAsString(), made.get("proofPics").getAsString().contains("static/upload/"));
        assertEquals("45.00", made.get("returnAmount").getAsString());

        // the type screen moves on to the after-sale list, which shows the application under review
        shadowOf(type).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), null);
        assertEquals(AfterSaleListActivity.class, app.top().getClass());
        frame();
        assertTrue(app.texts().toString(), app.texts().contains(SHAMPOO) && app.texts().contains("审核中") && app.texts().contains("退货退款"));
    }
}
