package com.ixmenix.employeebenefitpurchase.module.shoping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Steps through the goods detail, the SKU dialog and the cart, shared by the cart area's tests. */
public class ShopSteps {

    /** From the launcher: agreement, SMS login and company, to the home tab. */
    public static AppDriver start(String phone) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.agree(app);
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    /** Opens a goods detail as a goods tile does, and refuses the location request it makes. */
    public static Activity openGoods(AppDriver app, long productId) {
        Bundle b = new Bundle();
        b.putLong("id", productId);
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ComGoodsDetailActivity.class)
                .putExtra("PARAMS_BUNDLE", b).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        denyPermission(app);
        return app.top();
    }

    /** Answers the permission dialog of the screen on top with a refusal, if one is open. */
    public static void denyPermission(AppDriver app) {
        Activity a = app.top();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null) return;
        int[] denied = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, denied);
        AppDriver.settle();
    }

    /** In the open SKU dialog: chooses the values, types the count and taps the button. */
    public static void sku(String button, String count, String... values) {
        View root = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.et_sku_quantity_input) != null) root = d.getWindow().getDecorView();
        for (String v : values) if (!find(root, v).isSelected()) click(root, v);
        ((EditText) root.findViewById(R.id.et_sku_quantity_input)).setText(count);
        if (button != null) click(root, button);
    }

    /** The root view of the dialog shown last (the SKU dialog, the share sheet). */
    public static View dialog() { return ShadowDialog.getLatestDialog().getWindow().getDecorView(); }

    /** Clicks the view showing the text under root, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Calls the server as the logged-in user (what the user did elsewhere, e.g. on another device); returns the answer. */
    public static String api(String method, String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().getBaseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", com.ixmenix.baselib.user.UserManager.getInstance().getUserToken());
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes("UTF-8"));
            }
            return new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a delivery address in 青岛市市南区 for the logged-in user. */
    public static void address(String name, String phone, boolean isDefault) {
        api("POST", "member/address/add", "name=" + name + "&phoneNumber=" + phone + "&detailAddress=香港中路" + name.length() + "号"
                + "&gender=1&provinceCode=370000&cityCode=370200&regionCode=370202&defaultStatus=" + (isDefault ? 1 : 0));
    }

    /** Taps the text on a screen that answers its caller, and hands the answer to the caller. */
    public static void clickForResult(AppDriver app, String text) {
        Activity child = app.top();
        app.click(text);
        Activity parent = app.top();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.settle();
    }

    /** On a confirm-order screen: fills the invoice form from its row, then opens it again and declines. */
    public static void chooseThenDeclineInvoice(AppDriver app, int invoiceRow) {
        app.click(invoiceRow);
        app.type(R.id.edit_username, "张三");
        app.type(R.id.edit_email, "zhangsan@example.com");
        clickForResult(app, "确定");
        app.click(invoiceRow);
        clickForResult(app, "不开发票");
    }

    /** Opens the goods' detail and buys count of it (with the SKU values) through the SKU dialog. */
    public static void buyNow(AppDriver app, long productId, String count, String... values) {
        openGoods(app, productId);
        app.click("立即购买");
        sku("立即购买", count, values);
    }
}
