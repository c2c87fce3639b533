package com.ixmenix.employeebenefitpurchase.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the phone dialer with a number filled in. ACTION_DIAL does not place the call, so no call
 * permission is needed.
 */
public class CallPhoneUtil {

    /** The customer-service number, the same one the help screen (ServeHelpActivity) dials. */
    public static final String SERVICE_PHONE = "10000000000";

    /** Dials the customer-service number. */
    public void callPhone(Context context) {
        callPhone(context, SERVICE_PHONE);
    }

    /** Dials phone; an empty number does nothing, and a device without a dialer is ignored. */
    public void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
