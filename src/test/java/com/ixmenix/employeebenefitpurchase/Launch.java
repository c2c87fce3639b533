package com.ixmenix.employeebenefitpurchase;

import android.content.Intent;
import android.os.Bundle;

import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * What the start command runs: the app from SplashActivity, following each screen it opens.
 * System properties: ebp.agree=false stops at the agreement popup; ebp.phone logs in with that
 * phone number and the SMS code the server issued (ebp.company binds a company by its invitation
 * code when asked); ebp.tab clicks a bottom tab by its label; ebp.screen opens an activity by
 * class name with ebp.extras "key=value,..." as string extras; ebp.shot names the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        if (Boolean.parseBoolean(System.getProperty("ebp.agree", "true"))) {
            Journeys.agree(app);
            String phone = System.getProperty("ebp.phone");
            if (phone != null) Journeys.login(app, phone, System.getProperty("ebp.company"));
        }
        String tab = System.getProperty("ebp.tab");
        if (tab != null) app.click(tab);
        String screen = System.getProperty("ebp.screen");
        if (screen != null) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
            for (String kv : System.getProperty("ebp.extras", "").split(",")) {
                if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
            RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        System.out.println("screen: " + app.top().getClass().getName());
        for (String t : app.texts()) System.out.println("  " + t);
        File shot = new File(System.getProperty("ebp.shot", "target/screen.png")).getAbsoluteFile();
        app.screenshot(shot);
        System.out.println("screenshot: " + shot);
    }
}
