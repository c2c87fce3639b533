/*
 * Converts between dp and pixels using the display density, and reads the screen width and height
 * in pixels from the default display.
 */
package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
   /**
    * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    */
   public static int dp2px(Context context,float dpValue) {
       try {
           final float scale = context.getResources().getDisplayMetrics().density;
           // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
           // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
           return (int) (dpValue * scale + 0.5f);
       } catch (Exception e) {
           // If the density can't be read, the value is returned unconverted, with its fraction
           // dropped.
           return (int) dpValue;
       }
   }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context,float pxValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // 100px at density 3 gives 33.33 + 0.5 = 33.83, which the cast truncates to 33.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the new DisplayMetrics is never filled, so the method returns
        // its default width of 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Same fallback as the width: without a WindowManager the height returned is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

}
