/*
 * Robolectric tests of the company circle. loginToCircle logs in, grants storage permissions and
 * opens the 圈子 tab. pick answers a gallery or file picker request with a PictureSelector result
 * built from given files, and file writes a small file into the cache dir. The first test covers
 * the first-use form, an image post, a comment and a reply, likes in the detail and the feed, and
 * deletion. The second covers an empty post being refused, a document post, a video post with a
 * goods link (first with the upload service down, then up) and the My circle screen.
 */
package com.ixmenix.employeebenefitpurchase.module.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircelDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.my.MyCircleActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.publish.CirclePublishActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.review.FileReviewActivity;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The company circle: first-use info, publishing, the feed with likes, comments and deletes. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    static AppDriver loginToCircle(String phone) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        // Storage permissions are granted before the circle opens, so permission checks on the
        // publish screen already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click("圈子");
        return app;
    }

    static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Each call overwrites any earlier file of that name in the cache dir.
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}); }
        return f;
    }

    /** Clicks a view of the screen on top that opens the gallery or file picker, and picks the files there. */
    static void pick(AppDriver app, int id, String mime, File... files) {
        Activity a = app.top();
        a.findViewById(id).performClick();
        AppDriver.settle();
        // The started activity is drained from the application's queue, and the intent to answer
        // is taken from the activity's for-result requests.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Both paths point at the same file, so whichever one the publish screen reads finds
            // it.
            m.setAndroidQToPath(f.getPath());
            m.setMimeType(mime);
            media.add(m);
        }
        // The picked list goes back as a RESULT_OK result to the very request the click made.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        AppDriver.settle();
    }

    @Test
    public void firstUseInfoThenImagePostTopsFeedAndIsLikedAndDeleted() throws Exception {
        String phone = "13900001501";
        AppDriver app = loginToCircle(phone);
        app.click("提交");
        // Submitting the empty first-use form is refused.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // On this form, et_phone takes the name and et_code the department.
        app.type(R.id.et_phone, "张三");
        app.type(R.id.et_code, "研发部");
        app.click("提交");
        // The department must reach the server's record of the user.
        assertEquals("研发部", AppDriver.server().user(phone).get("department").getAsString());

        app.click(R.id.tv_add);
        assertEquals(CirclePublishActivity.class, app.top().getClass());
        // Three images are picked, and the new post's row must show all three.
        pick(app, R.id.ll_photo, "image/jpeg", file("a.jpg"), file("b.jpg"), file("c.jpg"));
        app.type(R.id.edit_content, "团建照片");
        app.click(R.id.base_tv_end);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<String> feed = app.texts();
        assertTrue(feed.toString(), feed.contains("团建照片"));
        assertTrue(feed.contains("张三"));
        View row = row(app);
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rv_circle)).getAdapter().getItemCount());

        row.performClick();
        AppDriver.settle();
        assertEquals(CircelDetailActivity.class, app.top().getClass());
        send(app, "真不错");
        // Clicking the posted comment makes the next send a reply to its author, shown as 回复张三 谢谢.
        app.click("真不错");
        send(app, "谢谢");
        assertTrue(app.texts().contains("回复张三 谢谢"));
        // The comment count covers the comment and the reply.
        assertEquals("2", text(app, R.id.tv_comment_num));
        app.click(R.id.iv_like);
        assertEquals("1", text(app, R.id.tv_like_num));
        app.click(R.id.iv_back);

        row = row(app);
        // Back in the feed, the comment shows with its author's name in front.
        assertTrue(app.texts().toString(), app.texts().contains("张三 真不错"));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_num)).getText().toString());
        // The post is already liked from the detail, so a second like in the feed removes it and
        // the count drops from 1 to 0.
        row.findViewById(R.id.iv_like).performClick();
        AppDriver.settle();
        assertEquals("0", ((TextView) row(app).findViewById(R.id.tv_like_num)).getText().toString());
        row(app).findViewById(R.id.tv_delete).performClick();
        AppDriver.settle();
        // Deleting asks for confirmation; tv_define confirms it and the post leaves the feed.
        app.click(R.id.tv_define);
        assertFalse(app.texts().contains("团建照片"));
    }

    @Test
    public void documentGoodsAndVideoPostsShowInMyCircle() throws Exception {
        AppDriver app = loginToCircle("13900001502");
        app.click(R.id.iv_close);
        app.click(R.id.tv_add);
        // Publishing with neither text nor attachments is refused with a toast.
        app.click(R.id.base_tv_end);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // a document, opened in the reader from the feed
        Activity publish = app.top();
        publish.findViewById(R.id.ll_annex).performClick();
        AppDriver.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent asked = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The annex button asks for content with ACTION_GET_CONTENT and is answered with the
        // file's URI.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(publish).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("二季度预算.xlsx"))));
        AppDriver.settle();
        // The picked file's name shows as the attachment title.
        assertEquals("二季度预算.xlsx", text(app, R.id.tv_goods_title));
        app.type(R.id.edit_content, "季度报告");
        app.click(R.id.base_tv_end);
        assertTrue(app.texts().contains("季度报告"));
        // Clicking the file name in the feed opens it in FileReviewActivity.
        app.click("二季度预算.xlsx");
        assertEquals(FileReviewActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().toString().contains("二季度预算.xlsx"));
        // The reader is finished so the feed is on top again.
        app.top().finish();

        // a video with a goods link: refused while the upload service is down, then published
        app.click(R.id.tv_add);
        publish = app.top();
        // A goods bean is built by hand and returned as the link picker's result under the data
        // extra.
        SearchResultBean.ListBean goods = new SearchResultBean.ListBean();
        goods.setId(1001);
        goods.setName("每日坚果混合装 750g");
        goods.setPrice("89.0");
        goods.setOriginalPrice("129.0");
        publish.findViewById(R.id.ll_link).performClick();
        AppDriver.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", goods));
        File clip = file("clip.mp4");
        // The retriever shadow is given a frame at time 1 for the clip's path, so frame reads on
        // that file return an 8 by 8 bitmap.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(app, R.id.ll_photo, "video/mp4", clip);
        app.type(R.id.edit_content, "年会视频");
        app.click(R.id.base_tv_end);
        // While the upload service is unavailable, the publish click keeps the user on
        // CirclePublishActivity.
        assertEquals(CirclePublishActivity.class, app.top().getClass());
        VODUploadClientImpl.setServiceAvailable(true);
        try {
            app.click(R.id.base_tv_end);
        } finally {
            // The service is switched back off in finally, so later code finds it unavailable even
            // if the click throws.
            VODUploadClientImpl.setServiceAvailable(false);
        }
        assertTrue(app.texts().contains("年会视频"));
        assertTrue(app.texts().contains("每日坚果混合装 750g"));
        // Tapping the video opens a dialog whose player must be playing a vid that starts with v.
        row(app).findViewById(R.id.ali_vedio).performClick();
        AppDriver.settle();
        AliyunVodPlayerView player = ShadowDialog.getLatestDialog().findViewById(R.id.ali_video);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && player.isPlaying());
        assertTrue(player.getVidSts().getVid().startsWith("v"));
        ShadowDialog.getLatestDialog().dismiss();

        // MyCircleActivity is started directly and must list both posts and a 消息 entry.
        app.start(MyCircleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCircleActivity.class));
        List<String> mine = app.texts();
        assertTrue(mine.toString(), mine.contains("年会视频") && mine.contains("季度报告") && mine.contains("消息"));
    }

    static View row(AppDriver app) {
        // Child 0 of the circle list is the top row on screen, where a newly published post shows.
        RecyclerView list = app.top().findViewById(R.id.rv_circle);
        return list.getChildAt(0);
    }

    static String text(AppDriver app, int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** Types a comment in the detail's comment box and sends it from the keyboard. */
    static void send(AppDriver app, String text) {
        EditText box = app.top().findViewById(R.id.et_comment);
        box.setText(text);
        // The send action fires the box's editor-action listener, just as the keyboard's send key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.settle();
    }
}
