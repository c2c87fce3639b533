package com.ixmenix.employeebenefitpurchase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a person would, for the tests and the start command: starts activities
 * the app starts, lets the stand-in server answer, finds views by text, clicks, types, and reads
 * the visible texts of the screen on top.
 */
public class AppDriver {
    public static StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the stand-in server on a free loopback port once per JVM and points the app at it. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = new StubServer().start(Integer.getInteger("ebp.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("ebp.baseUrl", server.getBaseUrl());
        return server;
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(c);
        settle();
        return c.get();
    }

    /** The activity on top, after following every activity the app has started meanwhile. */
    @SuppressWarnings("unchecked")
    public Activity top() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String name = next.getComponent() != null ? next.getComponent().getClassName() : resolve(next);
            if (name == null) continue;
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                stack.add(Robolectric.buildActivity(cls, next).setup());
                settle();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The activity of this app that answers an implicit intent, or null (another app's). */
    private static String resolve(Intent intent) {
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())
                ? null : info.activityInfo.name;
    }

    /** Runs the main looper until no request is in flight, the server's answers have arrived and nothing is left to do. */
    public static void settle() {
        long end = System.currentTimeMillis() + Long.getLong("ebp.settleMs", 4000L);
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean busy = !looper.isIdle() || RetrofitClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            looper.idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public View find(String text) {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts());
        return v;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable parent of it. */
    public void click(String text) {
        View v = find(text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public void click(int id) {
        top().findViewById(id).performClick();
        settle();
    }

    public void type(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
        settle();
    }

    /** The visible texts of the screen on top, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText()).trim();
            if (!t.isEmpty()) out.add(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the screen on top into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Closes every screen still open, top first, as when the app's task ends. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).close();
        stack.clear();
    }

    /** Presses Back on the screen on top, then {@link #resume()}s the screen that comes to the front. */
    public Activity back() {
        top().onBackPressed();
        settle();
        return resume();
    }

    /**
     * Brings the screen on top to the front again after the screens above it closed, as Android
     * does: hands it the result of the screen it opened (when opened for a result), then pauses
     * and resumes it.
     */
    public Activity resume() {
        Activity t = top();
        int i = stack.size() - 1;
        while (stack.get(i).get() != t) i--;
        if (i + 1 < stack.size()) {
            ActivityController<? extends Activity> closed = stack.get(i + 1);
            try {
                shadowOf(t).receiveResult(closed.getIntent(), shadowOf(closed.get()).getResultCode(), shadowOf(closed.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // opened with startActivity: no result to hand back
            }
            while (stack.size() > i + 1) stack.remove(stack.size() - 1);
        }
        stack.get(i).pause().resume();
        settle();
        return t;
    }
}
