package com.ixmenix.employeebenefitpurchase.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Steps the mine-area tests share: start, log in, open the Mine tab; taps in dialogs; server calls. */
public class MineJourneys {

    /** From the app's start: logs in with the phone (the home tab shows). */
    public static AppDriver start(String phone) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    /** From the app's start: logs in with the phone and opens the Mine tab. */
    public static AppDriver mineTab(String phone) {
        AppDriver app = start(phone);
        app.click("我的");
        return app;
    }

    /** The Mine tab's own view with the id (hidden tabs use the same ids). */
    public static View mine(AppDriver app, int id) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView().findViewById(id);
        throw new AssertionError("no Mine tab");
    }

    public static void tap(AppDriver app, int id) {
        mine(app, id).performClick();
        AppDriver.settle();
    }

    /** A screen that finished hands its result to the one that started it, as Android does. */
    public static void returnTo(Activity parent, Activity child) {
        if (!child.isFinishing()) throw new AssertionError(child + " is still open");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.settle();
    }

    /** Taps the view showing the text under root, e.g. in a dialog (or its nearest clickable parent). */
    public static void clickIn(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + root);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The simple class name of the next activity the app started (null if none), taken off the queue. */
    public static String nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Calls the stand-in server as the logged-in user (setup a person makes elsewhere in the app). */
    public static String call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().getBaseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + UserManager.getInstance().getUserToken().replace("Bearer ", ""));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) { return s.useDelimiter("\\A").next(); }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
