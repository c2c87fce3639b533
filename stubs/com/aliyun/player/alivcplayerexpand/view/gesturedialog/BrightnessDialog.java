// Stand-in for the Aliyun player UI module's BrightnessDialog: only its brightness reader is used.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessDialog {
    /**
     * The window's brightness on the 0..255 scale; when the window follows the system setting,
     * the system brightness (128 if unreadable).
     */
    public static int getActivityBrightness(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            if (lp.screenBrightness >= 0) {
                return (int) (lp.screenBrightness * 255);
            }
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        }
        return 128;
    }
}
