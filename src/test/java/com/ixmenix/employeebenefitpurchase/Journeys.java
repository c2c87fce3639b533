package com.ixmenix.employeebenefitpurchase;

import android.widget.CheckBox;
import android.widget.EditText;

/** Steps a person takes through the app, shared by the tests and the start command. */
public class Journeys {
    public static final String COMPANY_CODE = "EBP2024";

    /** Agrees to the agreement popup where the app shows it. */
    public static void agree(AppDriver app) {
        if (app.texts().contains("同意")) app.click("同意");
    }

    /**
     * From the login screen: ticks the privacy box, sends the SMS code, enters the code that the
     * stand-in server issued, and binds the company by its invitation code when the app asks.
     */
    public static void login(AppDriver app, String phone, String companyCode) {
        ((CheckBox) app.top().findViewById(R.id.cb_privacy)).setChecked(true);
        app.type(R.id.et_phone_number, phone);
        app.click(R.id.btn_sendCode);
        enterCode(app, AppDriver.server().lastSmsCode(phone));
        if (app.top().findViewById(R.id.et_invitation_code) != null) {
            app.type(R.id.et_invitation_code, companyCode == null ? COMPANY_CODE : companyCode);
            app.click(R.id.btn_confirm);
        }
        app.top();
    }

    /** Types a code digit by digit into the six-slot code entry, which submits itself when full. */
    public static void enterCode(AppDriver app, String code) {
        EditText field = app.top().findViewById(R.id.et_code);
        for (int i = 1; i <= code.length(); i++) field.setText(code.substring(0, i));
        AppDriver.settle();
    }

    /**
     * Hands the home screen's one-shot location (MainActivity's LocationUtils, started once the
     * location permission is granted) the fix a device would report; the app caches it for the zones.
     */
    public static void locate(AppDriver app, double lat, double lng, String province, String city, String district) {
        try {
            android.app.Activity main = app.top();
            java.lang.reflect.Field f = MainActivity.class.getDeclaredField("locationUtils");
            f.setAccessible(true);
            com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setProvince(province);
            fix.setCity(city);
            fix.setDistrict(district);
            fix.setPoiName(city + district);
            ((com.ixmenix.employeebenefitpurchase.util.LocationUtils) f.get(main)).onLocationChanged(fix);
            AppDriver.settle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
