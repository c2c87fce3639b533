/*
 * Checks the profile screen reached by tapping the avatar on the Mine tab. The main test edits
 * three text rows through their edit screens and picks a gender and a birth year in dialogs. It
 * then hands back an album result as if the image picker had returned. The stored profile is read
 * from the server, and the Mine tab is checked after a tab switch. The second test checks that a
 * blank name and a blank department are refused with a toast.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Profile: nickname, gender, birthday, name, department and avatar edits reach the server and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Asks the server for the stored profile and returns the object under data, so the assertions
     * check what was saved and not what the screen shows.
     */
    private static JsonObject me() {
        return JsonParser.parseString(MineJourneys.call("GET", "/member/info", null)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Opens the edit screen from the row, types the text and saves it back to the profile. */
    private static void edit(AppDriver app, UserInfoActivity info, int row, String text) {
        assertTrue("a person can tap it", info.findViewById(row).getWidth() > 0);
        app.click(row);
        Activity edit = app.top();
        app.type(R.id.et_name, text);
        app.click("保存");
        MineJourneys.returnTo(info, edit);
    }

    /**
     * Taps the text inside the dialog shown last; the gender choice, the date picker and the
     * avatar sheet each open as a dialog.
     */
    private static void dialogTap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        MineJourneys.clickIn(d.getWindow().getDecorView(), text);
    }

    @Test
    public void editsReachTheServerAndTheMineTab() throws Exception {
        AppDriver app = MineJourneys.mineTab("13900001401");
        MineJourneys.tap(app, R.id.iv_head);
        UserInfoActivity info = (UserInfoActivity) app.top();
        // Before any edit the screen shows the seeded account's default nickname and its company.
        assertTrue(app.texts().contains("用户1401"));
        assertTrue(app.texts().contains("海岸科技有限公司"));

        edit(app, info, R.id.tv_nickname, "小王");
        edit(app, info, R.id.tv_name, "王小明");
        edit(app, info, R.id.tv_department, "研发部");
        app.click(R.id.tv_sex);
        dialogTap("男");
        assertTrue(info.findViewById(R.id.tv_birthday).getWidth() > 0);
        app.click(R.id.tv_birthday);
        // The date dialog's decor view is searched depth-first, and the first NumberPicker found
        // is taken as the year wheel.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = firstWheel(picker);
        // setValueInternal is private in NumberPicker, so it is called by reflection. Passing true
        // makes the picker notify its value-change listener as a scroll would; a plain setValue
        // does not.
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal", ClassParameter.from(int.class, 1990), ClassParameter.from(boolean.class, true));
        dialogTap("确定");
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("小王", "王小明", "研发部", "男")));
        String birthday = ((android.widget.TextView) info.findViewById(R.id.tv_birthday)).getText().toString();
        assertTrue(birthday, birthday.startsWith("1990-"));

        // avatar: a picture chosen in the album is uploaded and becomes the profile's icon
        app.click(R.id.iv_head);
        dialogTap("从相册选择");
        // The album choice must have started a screen of the PictureSelector library, whose intent
        // is used below to return the result.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(pick.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File png = new File(info.getCacheDir(), "me.png");
        // The chosen picture is a seven-byte file in the cache dir that begins with the PNG
        // signature.
        try (FileOutputStream o = new FileOutputStream(png)) { o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}); }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // The path and the Android Q path point at the same file, whichever of the two the screen
        // reads.
        media.setAndroidQToPath(png.getPath());
        media.setMimeType("image/png");
        // The picker's result is delivered to the profile screen for the intent it started, with
        // the single chosen item packed by PictureSelector.putIntentResult.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Settling lets the upload and the profile update finish before the server is queried.
        AppDriver.settle();

        JsonObject me = me();
        assertEquals("小王", me.get("nickname").getAsString());
        assertEquals("王小明", me.get("realName").getAsString());
        assertEquals("研发部", me.get("department").getAsString());
        // Choosing 男 is stored as gender 1.
        assertEquals(1, me.get("gender").getAsInt());
        // The icon url keeps the uploaded file's name, so only its ending is compared.
        assertTrue(me.get("icon").getAsString().endsWith("/me.png"));

        // The profile screen is closed and the tabs are switched away and back; the Mine tab must
        // then show the new nickname.
        info.finish();
        app.click("首页");
        app.click("我的");
        assertTrue(app.texts().contains("小王"));
    }

    /**
     * Depth-first search for the first NumberPicker under v; returns null when there is none.
     */
    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = firstWheel(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void emptyTextsAreRefused() {
        AppDriver app = MineJourneys.mineTab("13900001402");
        MineJourneys.tap(app, R.id.iv_head);
        app.click(R.id.tv_name);
        // A name of two spaces counts as empty: the toast appears and the edit screen stays on
        // top.
        app.type(R.id.et_name, "  ");
        app.click("保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(EditNameActivity.class, app.top().getClass());
        // the department screen (no caller in the app) asks for both
        Bundle b = new Bundle();
        b.putString("name", "王小明");
        // The department screen is started with only a name in its bundle. Saving with an empty
        // department is refused. After typing one, the department comes back in the result intent.
        EditDepartmentActivity dep = app.start(EditDepartmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDepartmentActivity.class).putExtra(BaseActivity.PARAMS_BUNDLE, b));
        app.click("保存");
        assertEquals("请输入部门", ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_depart, "财务部");
        app.click("保存");
        assertEquals("财务部", shadowOf(dep).getResultIntent().getStringExtra("department"));
    }
}
