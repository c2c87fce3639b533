/*
 * Tests the goods page's banner video: it plays the video the server gives and opens the
 * full-screen player. The second test drags the progress bar and checks that full screen starts
 * from that position. goodsBanner starts the detail screen for goods 1013 and refuses its
 * permission request. player() then finds the banner's player among the visible views.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.aliyun.player.alivcplayerexpand.view.control.HomeControView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.MediaInfo;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.find.FindTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A banner video (the goods page's, as the home's) plays the server's video and opens full screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeBigVideoTest {

    /**
     * Returns the first shown player in pre-order. isShown skips players that are hidden, or that
     * sit in a hidden parent.
     */
    static AliyunVodPlayerView player(View v) {
        if (v instanceof AliyunVodPlayerView && v.isShown()) return (AliyunVodPlayerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AliyunVodPlayerView p = player(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** The goods page with a banner video, its location request refused; returns the banner's player. */
    static AliyunVodPlayerView goodsBanner(AppDriver app) {
        Bundle extras = new Bundle();
        extras.putLong("id", 1013L);
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ComGoodsDetailActivity.class).putExtra(BaseActivity.PARAMS_BUNDLE, extras);
        Activity detail = app.start(ComGoodsDetailActivity.class, goods);
        ShadowActivity.PermissionsRequest ask = shadowOf(detail).getLastRequestedPermission();
        // The permission request may be absent, so it is answered only when one was made.
        if (ask != null) {   // the location the page asks for is refused
            // Every permission asked for is refused, in one result with the same request code.
            int[] denied = new int[ask.requestedPermissions.length];
            java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
            detail.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, denied);
            AppDriver.settle();
        }
        // The search starts at banner_goods, so a player elsewhere on the page is not returned.
        return player(detail.findViewById(R.id.banner_goods));
    }

    @Test
    public void bannerVideoPlaysTheServersVideoAndOpensFullScreen() {
        AppDriver app = FindTest.login("13900001512");
        AliyunVodPlayerView banner = goodsBanner(app);
        assertEquals("vseed002", banner.getVidSts().getVid());
        // The security token begins with auth-2-, the form the server hands out for this video.
        assertTrue(banner.getVidSts().getSecurityToken().startsWith("auth-2-"));
        assertTrue(banner.isPlaying());
        banner.performClick();
        AppDriver.settle();
        Activity big = app.top();
        assertEquals(HomeBigVideoActivity.class, big.getClass());
        AliyunVodPlayerView full = big.findViewById(R.id.ali_video);
        assertEquals("vseed002", full.getVidSts().getVid());
        assertEquals(banner.getVidSts().getSecurityToken(), full.getVidSts().getSecurityToken());
        assertTrue(full.isPlaying());
        // Closing finishes the full-screen activity with RESULT_OK and isStart set to true.
        app.click(R.id.ic_close);
        assertTrue(big.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(big).getResultCode());
        assertTrue(shadowOf(big).getResultIntent().getBooleanExtra("isStart", false));
    }

    @Test
    public void draggingTheProgressBarSeeksAndFullScreenGoesOnFromThere() {
        AppDriver app = FindTest.login("13900001512");
        AliyunVodPlayerView banner = goodsBanner(app);
        HomeControView control = null;
        // If more than one child is a HomeControView, the last one is kept.
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i) instanceof HomeControView) control = (HomeControView) banner.getChildAt(i);
        // A 60000 ms length followed by a position update at 0 sets up the bar as a real source
        // would.
        control.setMediaInfo(new MediaInfo(60000), "");   // a real source's length, then its first position update
        control.setVideoPosition(0);
        SeekBar bar = control.findViewById(com.aliyun.player.alivcplayerexpand.R.id.alivc_info_small_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // Dragging to 30000, half of the 60000 ms length, between the start and stop callbacks
        // stands for one drag.
        bar.setProgress(30000);
        drag.onStopTrackingTouch(bar);
        // Letting go stores the drag's position as the banner's home position.
        assertEquals(30000, banner.getHomePosition());
        // A position update that follows reports the stored value, so the thumb stays at 30000
        // instead of jumping back.
        control.setVideoPosition(banner.getHomePosition());   // the next update keeps the thumb where it was let go
        assertEquals(30000, bar.getProgress());
        banner.performClick();
        AppDriver.settle();
        AliyunVodPlayerView full = app.top().findViewById(R.id.ali_video);
        // The full-screen player gets its control position from the banner, so it goes on from
        // 30000.
        assertEquals(30000, full.getControlPosition());
    }
}
