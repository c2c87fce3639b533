// Stand-in for SwipeBackLayout's SwipeBackActivity: an AppCompatActivity that the user can close by
// dragging from the left edge to the right; setSwipeBackEnable(false) turns that off.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A drag that starts within 20 dp of the left edge moves the window content with the finger; let go
 * past a third of the width, it finishes the activity, otherwise the content slides back.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;
    private boolean tracking, dragging;
    private float downX;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findViewById(android.R.id.content);
        if (!swipeBackEnable || content == null) return super.dispatchTouchEvent(ev);
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = downX < 20 * density;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.max(0, ev.getX() - downX);
                if (tracking && !dragging && dx > 8 * density) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    content.setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getX() - downX > content.getWidth() / 3f) {
                        finish();
                    } else {
                        content.animate().translationX(0).start();
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
