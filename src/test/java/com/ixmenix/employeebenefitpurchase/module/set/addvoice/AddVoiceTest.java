/*
 * Adds a VAT invoice title in Settings, stepping through each validation toast, and checks the
 * stored entry through the invoice list API. It then buys a goods item and checks that the
 * confirm-order invoice screen fills the special invoice with that title.
 */
package com.ixmenix.employeebenefitpurchase.module.set.addvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.ticket.TicketOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A VAT invoice title added in Settings (增票资质) is stored and offered at confirm order. */
@RunWith(RobolectricTestRunner.class)
public class AddVoiceTest {

    @Test
    public void addedTitleIsStoredAndOfferedForTheSpecialInvoice() {
        AppDriver app = ShopSteps.start("13900001501");
        app.click("我的");
        MineJourneys.tap(app, R.id.iv_setting);
        app.click("增票资质");
        assertEquals(AddVoiceActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("增加增票资质"));

        // The checks run in order: unit name, then the confirmation box, then the tax number
        // format, so each save shows the next refusal.
        app.click("保存");
        assertEquals("请填写单位名称", ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_name, "青岛福利科技有限公司");
        app.type(R.id.et_code, "9137");
        app.type(R.id.et_address, "青岛市市南区香港中路1号");
        app.type(R.id.et_phone, "0532-80000000");
        app.type(R.id.et_bank, "招商银行青岛分行");
        app.type(R.id.et_number, "6225880000000001");
        app.click("保存");
        assertEquals("请阅读增票资质确认书", ShadowToast.getTextOfLatestToast());
        app.click(R.id.rb_select);
        app.click("保存");
        // The four-digit 9137 is refused only once the confirmation box is ticked.
        assertEquals("纳税人识别号格式不正确", ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_code, "91370200MA3C0000X1");
        app.click("保存");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String list = ShopSteps.api("GET", "member/userInvoiceInfoList?pageNum=1&pageSize=10", null);
        assertTrue(list, list.contains("\"title\":\"青岛福利科技有限公司\"") && list.contains("\"taxNo\":\"91370200MA3C0000X1\""));

        // confirm order: the invoice screen now offers the VAT invoice with the stored title
        ShopSteps.address("吴十", "13900001501", true);
        // The address is added through the API before buying; then one piece of 1002 is bought
        // with no SKU values.
        ShopSteps.buyNow(app, 1002, "1");
        // cl_ticket is the invoice row on confirm order and also the type row on
        // TicketOpenActivity, so the second tap opens the invoice type dialog.
        app.click(R.id.cl_ticket);
        assertEquals(TicketOpenActivity.class, app.top().getClass());
        app.click(R.id.cl_ticket);
        ShopSteps.click(ShopSteps.dialog(), "增值税专用发票");
        ShopSteps.click(ShopSteps.dialog(), "确定");
        assertTrue(app.texts().contains("增值税专用发票"));
        // The company name field holds the stored title.
        assertEquals("青岛福利科技有限公司", ((TextView) app.top().findViewById(R.id.edit_org_name)).getText().toString());
    }
}
