/*
 * Robolectric test that walks the car-insurance screens from a category jump. It checks the
 * insurer list and its quote web page, the car form's checks in order, the masked plate back on
 * the list, and the policy list and detail. The photo picker is not run; its result is handed to
 * the form with callOnActivityResult. A policy is created on the stub server between steps before
 * the list is opened.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.carinsure.CarInsureDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.carinsure.CarInsureListActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Car insurance: insurers and the quote page, the car form with its checks and the masked plate, and the policies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CarInsuranceTest {

    @Test
    public void insurerQuoteCarFormMaskedPlateAndPolicies() throws Exception {
        String phone = "13977400001";
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated(phone);
        CategoryJump.goType(app.top(), CategoryJump.INSURANCE, "车险", "");
        Activity list = app.top();
        RecyclerView insurers = list.findViewById(R.id.mRecyclerView);
        // The stub server serves two insurers, and with no car saved the list shows the empty-car
        // hint.
        assertEquals(2, insurers.getAdapter().getItemCount());
        assertTrue(app.texts().contains("暂无车辆信息，快去添加吧"));
        insurers.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.settle();
        assertEquals(CarInsuranceH5Activity.class, app.top().getClass());
        // The insurer's quote page is a web page whose URL carries the order number as a query
        // parameter.
        assertTrue(app.top().getIntent().getBundleExtra("PARAMS_BUNDLE").getString("url").contains("quote-1.html?orderNo="));
        // Finishing the web screen returns to the insurer list, where the car form is opened.
        app.top().finish();

        app.click(R.id.cl_car_number);
        Activity quote = app.top();
        assertEquals(CarQuoteActivity.class, quote.getClass());
        app.click(R.id.btn_submit);
        // The photo check runs before the plate check, so an empty form reports the missing
        // licence photo first.
        assertEquals("请上传行驶证照片", ShadowToast.getTextOfLatestToast());
        // A temporary .png file with a few header bytes is enough for the form to accept it as the
        // picked photo.
        File photo = File.createTempFile("licence", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the picker's result as Android would, with request code 202 and the media list
        // under extra_result_media; the next submit moving on to the plate check shows the form
        // took it.
        shadowOf(quote).callOnActivityResult(202, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        AppDriver.settle();
        app.click(R.id.btn_submit);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_car_number, "鲁B12345");
        app.type(R.id.edit_car_have, "王五");
        app.type(R.id.edit_username, "王五");
        app.type(R.id.edit_idCard, "11010519491231002X");
        app.type(R.id.edit_car_code, "LSVAB2180E2123456");
        app.click(R.id.btn_submit);
        // Submitting opens an InsuranceCarInfoDialog; its confirm button is tapped to save the
        // car.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.ixmenix.employeebenefitpurchase.view.InsuranceCarInfoDialog) d.findViewById(R.id.tv_confirm).performClick();
        }
        AppDriver.settle();
        // Saving closes the form, and the insurer list resumes on top.
        assertEquals(list, app.resume());
        // The list masks the plate: 鲁B12345 keeps its first two and last two characters with **
        // between them, giving 鲁B**45.
        assertEquals("鲁B**45", ((TextView) list.findViewById(R.id.tv_car_number)).getText().toString());

        // issuePolicy creates a policy for this plate and returns its id; the detail page shows it
        // as JQ followed by that id.
        long policy = AppDriver.server().issuePolicy(phone, "鲁B12345");
        ((com.ixmenix.baselib.view.BaseTopView) list.findViewById(R.id.top_view)).getTvEnd().performClick();
        AppDriver.settle();
        assertEquals(CarInsureListActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("保费：¥5210.00"));
        app.click("鲁B12345");
        assertEquals(CarInsureDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("JQ" + policy));
    }
}
