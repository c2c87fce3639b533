/*
 * Drives the address screens through AppDriver under Robolectric, checking both the rendered texts
 * and what the stub server holds. The private helpers are the shared steps: fill types the three
 * form fields, pickRegion opens the region dialog and taps one level at a time, back returns from
 * the form to the list, and serverAddresses reads the account's addresses straight from the
 * server. Each test uses its own phone number. The tests cover the full add/edit/default/delete
 * cycle from the Mine tab, the form's refusals, and pick mode as opened from order confirmation.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import static com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys.clickIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses: list, add with the region picker, edit, set default, delete, refusals, pick mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Callers capture the form with app.top() before clicking save, so this helper can bring the
     * list back over that form and then assert the list really is the top activity.
     */
    private static void back(AppDriver app, AddressListActivity list, Activity form) {
        MineJourneys.returnTo(list, form);
        assertEquals(list, app.top());
    }

    /**
     * Types name, phone and detail in that order; passing "" leaves a field empty, which the
     * refusal test uses to reach the phone check.
     */
    private static void fill(AppDriver app, String name, String phone, String detail) {
        app.type(R.id.et_name, name);
        app.type(R.id.et_phone, phone);
        app.type(R.id.et_detail, detail);
    }

    /**
     * Clicking tv_address shows a DialogFragment tagged "area" on the top activity's support
     * fragment manager; each name is clicked inside its rv_address in turn, so names go province,
     * city, district, as the joined text "山东省-青岛市-市南区" checked later shows.
     */
    private static void pickRegion(AppDriver app, String... names) {
        app.click(R.id.tv_address);
        // The cast needs the top activity to be a FragmentActivity, and the dialog must already be
        // added; if it is not, findFragmentByTag returns null and the next line fails.
        DialogFragment f = (DialogFragment) ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("area");
        for (String n : names) clickIn(f.getDialog().findViewById(R.id.rv_address), n);
    }

    /**
     * Parses the JSON reply of GET /member/address/list and returns its "data" array; the first
     * test expects the address just saved as default at index 0.
     */
    private static JsonArray serverAddresses() {
        return JsonParser.parseString(MineJourneys.call("GET", "/member/address/list", null)).getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void addEditSetDefaultAndDeleteFromMineTab() {
        AppDriver app = MineJourneys.mineTab("13900001201");
        MineJourneys.tap(app, R.id.tv_address);
        AddressListActivity list = (AddressListActivity) app.top();
        // A fresh account's list shows only the empty-list text before any address is added.
        assertTrue(app.texts().contains("暂无收货地址"));

        app.click("新增收货地址");
        fill(app, "张三", "13900001201", "香港中路8号");
        // Clicking man and then woman leaves woman selected, which the row later renders as (女士).
        app.click(R.id.rb_man);
        app.click(R.id.rb_woman);
        pickRegion(app, "山东省", "青岛市", "市南区");
        // The joined region text sits just before the detail text in the form's text order, so
        // indexOf(detail) - 1 finds it.
        assertEquals("山东省-青岛市-市南区", app.texts().get(app.texts().indexOf("香港中路8号") - 1));
        Activity form = app.top();
        app.click("保存");
        back(app, list, form);
        assertTrue(app.texts().contains("张三(女士)  13900001201"));
        // The first address is shown as default ("默认" appended to the detail) even though
        // sc_default was never toggled.
        assertTrue(app.texts().contains("香港中路8号默认"));

        app.click("新增收货地址");
        fill(app, "李四", "13900001299", "陆家嘴1号");
        app.click(R.id.rb_man);
        // Toggling sc_default makes this second address the default; the check at 89 confirms the
        // first one has lost its "默认" suffix.
        app.click(R.id.sc_default);
        pickRegion(app, "上海市", "上海市", "浦东新区");
        form = app.top();
        app.click("保存");
        back(app, list, form);
        assertTrue(app.texts().contains("李四(先生)  13900001299"));
        assertTrue(app.texts().contains("陆家嘴1号默认"));
        assertTrue(app.texts().contains("香港中路8号"));
        JsonObject lisi = serverAddresses().get(0).getAsJsonObject();
        assertEquals("浦东新区", lisi.get("regionName").getAsString());
        // The server's default address id is also stored in UserManager as the ship address id.
        assertEquals(lisi.get("id").getAsLong(), UserManager.getInstance().getShipAddressId());

        // edit the first row (李四): the form opens filled from the server, a new name is saved
        list.findViewById(R.id.rv_address).findViewById(R.id.iv_set_default).performClick();
        // findViewById on the recycler returns the first matching view, which is row 0 (李四).
        // settle lets the form's load from the server finish before its texts are read.
        AppDriver.settle();
        // Edit mode is recognised by the "编辑收货信息" title, which appears just before the "删除地址"
        // button.
        assertEquals("编辑收货信息", app.texts().get(app.texts().indexOf("删除地址") - 1));
        assertEquals("上海市-上海市-浦东新区", app.texts().get(app.texts().indexOf("陆家嘴1号") - 1));
        app.type(R.id.et_name, "李四四");
        form = app.top();
        app.click("保存");
        back(app, list, form);
        assertTrue(app.texts().contains("李四四(先生)  13900001299"));

        // delete it after the confirm: the other address becomes the default
        list.findViewById(R.id.rv_address).findViewById(R.id.iv_set_default).performClick();
        AppDriver.settle();
        form = app.top();
        app.click("删除地址");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button confirms the delete here; settle waits for the delete and the list
        // reload before the list is read.
        AppDriver.settle();
        back(app, list, form);
        assertFalse(app.texts().contains("李四四(先生)  13900001299"));
        assertTrue(app.texts().contains("香港中路8号默认"));
        // The server keeps exactly one address, the one that took back the default.
        assertEquals(1, serverAddresses().size());
    }

    @Test
    public void formRefusesMissingFieldsAndServerRefusesBadPhone() {
        AppDriver app = MineJourneys.mineTab("13900001202");
        MineJourneys.tap(app, R.id.tv_address);
        app.click("新增收货地址");
        app.click("保存");
        // The checks run in a fixed order: name first, then phone, then region; each toast names
        // the first missing field.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        fill(app, "王五", "", "人民路1号");
        app.click("保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // "1390000" gets past the local phone check, which only needs a non-empty value; the
        // format is refused only after a region is picked and the request reaches the server.
        fill(app, "王五", "1390000", "人民路1号");
        app.click("保存");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        pickRegion(app, "北京市", "北京市", "海淀区");
        app.click("保存");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // After the server refuses, the form stays open and nothing is stored on the server.
        assertEquals(AddressActivity.class, app.top().getClass());
        assertEquals(0, serverAddresses().size());
    }

    @Test
    public void pickModeFromConfirmOrderReturnsTheTappedAddress() {
        MineJourneys.mineTab("13900001203");
        // The address is posted straight to the server with region codes only and no sex field,
        // yet the row at 150 shows (女士).
        MineJourneys.call("POST", "/member/address/add", "{\"name\":\"赵六\",\"phoneNumber\":\"13900001203\",\"provinceCode\":370000,"
                + "\"cityCode\":370100,\"regionCode\":370102,\"detailAddress\":\"泉城路2号\"}");
        // as AffirmOrderActivity starts it for the address row (request code 0, type 1)
        Bundle b = new Bundle();
        b.putInt("type", 1);
        // type 1 and request code 0 travel inside the bundle under PARAMS_BUNDLE, which is how the
        // list knows it is in pick mode.
        b.putInt(BaseActivity.PARAMS_RC, 0);
        AppDriver app = new AppDriver();
        AddressListActivity list = app.start(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra(BaseActivity.PARAMS_BUNDLE, b));
        // In pick mode a tap on a row finishes the list with RESULT_OK and the tapped AddressBean
        // in the "bean" extra, instead of opening the edit form.
        app.click("赵六(女士)  13900001203");
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressBean bean = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("bean");
        assertEquals("泉城路2号", bean.getDetailAddress());
        // The region name comes back filled in even though only codes were posted.
        assertEquals("历下区", bean.getRegionName());
    }
}
