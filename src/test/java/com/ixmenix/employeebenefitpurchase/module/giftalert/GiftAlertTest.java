/*
 * Walks a gift reminder through its whole life: from the gift zone's home, through the reminder
 * list and the create form, to its detail, its countdown in the list and its deletion. The form
 * needs a recipient and a time, each checked with a toast before the form is sent. turn() moves a
 * date wheel the way a swipe does, because setting a NumberPicker's value in code does not notify
 * its listener.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.benefits.Screens;
import com.ixmenix.employeebenefitpurchase.module.giftalert.detail.GiftAlertDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.giftalert.info.AlertInfoActivity;
import com.ixmenix.employeebenefitpurchase.module.giftalert.list.GiftAlertListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

/** Gift alerts: the zone's gifts, a reminder created, listed with its countdown, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GiftAlertTest {

    /** Turns a wheel of the picker on screen by one step, as a swipe does (the wheel tells its listener). */
    static void turn(View root, int wheel) throws Exception {
        // Pickers are gathered in depth-first order, so wheel 0 is the first picker in the view
        // tree.
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        // setValueInternal with notify set to true runs the value-change listener, which the
        // public setValue does not. That is how the dialog learns of the new value.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(wheels.get(wheel), wheels.get(wheel).getValue() + 1, true);
    }

    /**
     * Pre-order walk: a view is added before its children, and the walk does not stop at the first
     * match.
     */
    static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void reminderIsCreatedListedWithCountdownAndDeleted() throws Exception {
        AppDriver app = Screens.login("13900014201");
        ((RecyclerView) app.top().findViewById(R.id.banner_type)).scrollToPosition(15);
        AppDriver.settle();
        app.click("送礼提醒");
        assertEquals(GiftAlertHomeActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("生日蛋糕兑换券"));
        app.click(R.id.ll_class);
        assertTrue(app.texts().containsAll(Arrays.asList("生日礼物", "纪念日礼物", "永生花礼盒")));
        app.click(R.id.ll_alert);
        assertEquals(GiftAlertListActivity.class, app.top().getClass());
        app.click(R.id.tvNewRecommend);
        assertEquals(AlertInfoActivity.class, app.top().getClass());
        app.click(R.id.base_tv_end);
        // Submitting an empty form gives a toast for the first missing field, the recipient.
        assertEquals("请选择送礼对象", ShadowToast.getTextOfLatestToast());
        app.click(R.id.realt_Count);
        ((NumberPicker) app.top().findViewById(R.id.picker)).setValue(1);
        app.click(R.id.tv_ok);
        app.click(R.id.relat_reason);
        // The reason is confirmed with the picker's default, which shows as 生日.
        app.click(R.id.tv_ok);
        app.click(R.id.base_tv_end);
        assertEquals("请选择送礼时间", ShadowToast.getTextOfLatestToast());
        app.click(R.id.relat_time);
        // Moving wheel 0 one step gives a date one year later, so that wheel is the year.
        turn(app.top().getWindow().getDecorView(), 0);
        app.click(R.id.tvSure);
        // The expected date is today plus one year, matching the single step of the year wheel.
        LocalDate day = LocalDate.now().plusYears(1);
        assertTrue(app.texts().containsAll(Arrays.asList("爱人", "生日", day.toString())));
        app.click(R.id.radioSeven);
        app.click(R.id.base_tv_end);
        assertEquals(GiftAlertDetailActivity.class, app.top().getClass());
        // The countdown is the number of days from today to that date, as a plain number.
        String days = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), day));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("爱人 生日", days)));
        app.back();
        // Back in the list, the new reminder shows the same title and countdown as its detail.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("爱人 生日", days)));
        app.click("爱人 生日");
        app.click(R.id.base_iv_first_end);
        app.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Resuming the list makes it reload, so the deleted reminder is gone from what is shown.
        app.resume();
        assertEquals(GiftAlertListActivity.class, app.top().getClass());
        assertFalse(app.texts().contains("爱人 生日"));
    }
}
