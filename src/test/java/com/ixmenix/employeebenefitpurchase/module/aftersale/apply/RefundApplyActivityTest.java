/*
 * Walks one return request from a shipped order's goods row, through RefundTypeActivity and the
 * apply screen, to the record the stub server stores, using the OrderSteps helpers for login,
 * order setup, frames and clicks. Each required choice is checked in turn: goods status for refund
 * only, then reason, then note and photo. The picture selector's result is fed back by hand, and
 * the server's upload path is checked. Finally the type screen's result handling opens the
 * after-sale list. The 3000dp-high configuration gives the recycler views room to lay out the rows
 * the test reaches with getChildAt.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import static com.ixmenix.employeebenefitpurchase.module.mine.order.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.aftersale.list.AfterSaleListActivity;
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
import java.util.ArrayList;

/** After-sale: from a shipped order's goods row, the type, then status, reason, note and photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RefundApplyActivityTest {

    @Test
    public void returnIsAppliedForWithReasonNoteAndPhotoAfterTheRequiredChoices() throws Exception {
        AppDriver app = loggedIn("13900000621");
        // shipped(1005) prepares a shipped order before openOrders opens the order list on tab 2,
        // where the goods row is clicked.
        shipped(1005);
        openOrders(app, 2);
        app.click("氨基酸洗发水 500ml");
        app.click("申请售后");
        // The type screen is kept so the apply screen's result can be handed back to it at the
        // end.
        Activity type = app.top();
        assertEquals(RefundTypeActivity.class, type.getClass());

        // refund only asks for the goods' status first
        app.click("仅退款（无需退货）");
        app.click("提交申请");
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        // Finishing the refund-only screen returns to the type screen for the return path.
        app.top().finish();

        app.click("退货退款（已收到货，需要退还）");
        Activity apply = app.top();
        // The amount ¥45.0 shown here is what the server later stores as returnAmount 45.00.
        assertTrue(app.texts().contains("退货退款") && app.texts().contains("¥45.0"));
        app.click("提交申请");
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        app.click(R.id.tv_reason);
        // frame lays out the reason dialog so its recycler rows exist as children.
        frame();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RecyclerView) reasons.findViewById(R.id.rv_reason)).getChildAt(1).findViewById(R.id.rb_yes).performClick();
        // The second reason row is selected and confirmed; its text "商品质量问题" fills the reason
        // field.
        clickIn(reasons.getWindow().getDecorView(), "确定");
        assertEquals("商品质量问题", ((TextView) apply.findViewById(R.id.reason)).getText().toString());
        app.type(R.id.et_remark, "瓶盖破损漏液");

        // the photo cell opens the picture selector; the picked photo is uploaded to the server
        frame();
        RecyclerView photos = apply.findViewById(R.id.rv_img);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        // A real file is written so the upload has bytes to read from the path given to
        // LocalMedia.
        File jpg = File.createTempFile("proof", ".jpg");
        Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/jpeg");
        media.setPath(jpg.getPath());
        media.setAndroidQToPath(jpg.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // nextStarted returns the intent the apply screen started for the selector, and the picked
        // list comes back to it as an OK result.
        shadowOf(apply).receiveResult(nextStarted(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppDriver.settle();
        // After settle the grid holds 2 items, which shows the picked photo was added next to the
        // cell that opened the selector.
        assertEquals(2, photos.getAdapter().getItemCount());

        app.click("提交申请");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = AppDriver.server().lastReturnApply("13900000621");
        // Type, reason, note and amount are joined into one string, so a single assert shows every
        // field that differs.
        assertEquals("MONEY_GOODS 商品质量问题 瓶盖破损漏液 45.00", made.get("applyType").getAsString() + " " + made.get("reason").getAsString()
                + " " + made.get("description").getAsString() + " " + made.get("returnAmount").getAsString());
        // proofPics holds the server's upload path, which shows the photo was uploaded before the
        // application was submitted.
        assertTrue(made.get("proofPics").getAsString(), made.get("proofPics").getAsString().contains("static/upload/"));

        // the type screen moves on to the after-sale list, which shows the application under review
        shadowOf(type).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), null);
        // Given the apply screen's result code, the type screen moves on to AfterSaleListActivity.
        assertEquals(AfterSaleListActivity.class, app.top().getClass());
        frame();
        assertTrue(app.texts().toString(), app.texts().contains("氨基酸洗发水 500ml") && app.texts().contains("审核中"));
    }
}
