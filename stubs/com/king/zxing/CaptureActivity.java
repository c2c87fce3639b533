// Stand-in for the QR-scanning library's CaptureActivity (1.x API): there is no camera here, so a scanned
// text reaches onResultCallback only when it is handed in through onScanned(String).
package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scan screen without a camera preview. Subclasses give their layout through getLayoutId() and
 * intercept results in onResultCallback.
 */
public class CaptureActivity extends AppCompatActivity {
    /** Extra holding the scanned text when onResultCallback does not consume it. */
    public static final String KEY_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(new FrameLayout(this));
        }
    }

    /** The content layout; 0 gives an empty screen. */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called with each scanned text. Return true to handle it; false returns it to the caller as
     * RESULT_OK with {@link #KEY_RESULT} and finishes.
     */
    public boolean onResultCallback(String result) {
        return false;
    }

    /** Hands in a scanned text, as the camera decoder would. */
    public void onScanned(String text) {
        if (!onResultCallback(text)) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
            finish();
        }
    }
}
