// Stand-in for the SKU selector's ScreenUtils: dp conversion and screen width.
package com.wuhenzhizao.sku.utils;

import android.content.Context;

public class ScreenUtils {

    public static float dp2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
