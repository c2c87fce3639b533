package com.ixmenix.employeebenefitpurchase.module.liqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The liqun zone: its region picker reloads the home for the picked district (out of the served cities it says so); a card's cart icon adds the goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiqunTest {

    @Test
    public void regionPickerReloadsTheHomeAndACartIconAddsTheGoods() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977900001");
        CategoryJump.goType(app.top(), 335, "生活超市", "");
        assertEquals(LiqunMainActivity.class, app.top().getClass());
        TextView location = app.top().findViewById(R.id.tv_location);
        assertEquals("青岛市市南区", location.getText().toString());
        assertEquals(View.GONE, app.top().findViewById(R.id.tv_local_no).getVisibility());

        pick(app, "上海市", "上海市", "浦东新区");
        assertEquals("上海市浦东新区", location.getText().toString());
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.tv_local_no).getVisibility());
        pick(app, "山东省", "济南市", "历下区");
        assertEquals("济南市历下区", location.getText().toString());
        assertEquals(View.GONE, app.top().findViewById(R.id.tv_local_no).getVisibility());

        View card = app.top().findViewById(R.id.cl_single_one);  // the flash-sale rows reuse the card's ids
        String goods = ((TextView) card.findViewById(R.id.tv_single_one_title)).getText().toString();
        card.findViewById(R.id.iv_single_one_car).performClick();
        AppDriver.settle();
        // the top bar's cart
        ((View) app.top().findViewById(R.id.iv_back).getParent()).findViewById(R.id.iv_shopcar).performClick();
        assertEquals(ShopCarActivity.class, app.top().getClass());
        assertTrue(goods + " in " + app.texts(), app.texts().contains(goods));
    }

    /** Opens the picker from the location label and taps province, city and district in its list. */
    private static void pick(AppDriver app, String... names) {
        app.click(R.id.tv_location);
        // a picked region reopens the picker at its districts; the province label goes back to the provinces
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d.findViewById(R.id.group).getVisibility() == View.VISIBLE) ShopSteps.click(d.findViewById(R.id.tv_province), d.<TextView>findViewById(R.id.tv_province).getText().toString());
        for (String n : names) ShopSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.rv_address), n);
        AppDriver.settle();
    }
}
