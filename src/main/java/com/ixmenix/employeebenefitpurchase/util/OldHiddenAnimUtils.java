package com.ixmenix.employeebenefitpurchase.util;

import android.view.View;

/**
 * The fold-open/shut helper under the older name that the car-insurance detail screen uses; it
 * behaves as {@link HiddenAnimUtils}.
 */
public class OldHiddenAnimUtils extends HiddenAnimUtils {

    public OldHiddenAnimUtils(View hideView, View arrowView, int rotation) {
        super(hideView, arrowView, rotation);
    }
}
