/*
 * Static helpers that build WeChat Open SDK share requests for plain text, a downloaded image or a
 * web page, and send them to chats or Moments. Each public share method registers one shared
 * IWXAPI on first use. It then fills a WXMediaMessage and wraps it in a SendMessageToWX.Req with a
 * timestamp transaction and a scene chosen from CHANNEL. Image shares and thumbnailed web shares
 * fetch the picture first, so their request is sent later from a callback or worker thread, and
 * failures there are swallowed. A bitmap-to-PNG-bytes helper is included as well.
 */
package com.ixmenix.employeebenefitpurchase.view.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.StreamDownUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WXShareHelp {
    private static final String APP_ID_WX = "YOUR_WECHAT_APP_ID";

    /**
     * Stays null until the first share call creates it; every later call reuses it.
     */
    private static IWXAPI api;

    /**
     * Creates the API with signature checking on (third argument true) and registers the app id,
     * binding sent requests to this app.
     */
    private static void registerWx(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID_WX, true);
        // 将该app注册到微信,绑定app_id
        api.registerApp(APP_ID_WX);
    }

    /**
     * 文本分享
     *
     * @param ctx
     * @param text
     * @param channel
     */
    public static void share(Context ctx, String text, CHANNEL channel) {
        if (api == null) {
            registerWx(ctx);
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // 描述要分享出去的文字
        msg.description = text;
        SendMessageToWX.Req sendMessageToWX = new SendMessageToWX.Req();
        // The current time in milliseconds, so two requests made within the same millisecond get
        // the same transaction id.
        sendMessageToWX.transaction = String.valueOf(System.currentTimeMillis());
        sendMessageToWX.message = msg;
        // COPY_LINK matches neither branch, so the scene is left unset.
        if (channel == CHANNEL.WX_FRIEND) {
            sendMessageToWX.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (channel == CHANNEL.WX_CIRCLE) {
            sendMessageToWX.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(sendMessageToWX);
    }

    public static void shareImage(Context ctx, String imgUrl, CHANNEL channel) {
        if (api == null) {
            registerWx(ctx);
        }
        // The file name is the URL tail from its last slash, e.g. .../img/p.png gives /p.png. The
        // request is sent only later, in completed(), not before this method returns.
        StreamDownUtil.download(imgUrl, imgUrl.substring(imgUrl.lastIndexOf("/")), FileUtils.FileEnum.FILE, new StreamDownUtil.DownloadListener() {
            @Override
            public void progress(String s, int i, long l, long l1) {

            }

            @Override
            public void completed(String path) {
                // An empty path means no usable file, so nothing is sent.
                if (!TextUtils.isEmpty(path)) {
                    WXImageObject imgObj = new WXImageObject();
                    imgObj.setImagePath(path);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The thumbnail is the decoded file forced to 100x100 whatever its aspect
                    // ratio. If decoding fails, the image goes without a thumbnail.
                    Bitmap bp = BitmapFactory.decodeFile(path);
                    if (bp != null) {
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bp, 100, 100, true);
                        msg.setThumbImage(thumbBmp);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    if (channel == CHANNEL.WX_FRIEND) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (channel == CHANNEL.WX_CIRCLE) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    api.sendReq(req);
                }
            }

            @Override
            public void error() {
            }
        });
    }

    public static void shareWeb(Context ctx, String shareUrl, String webImgUrl, String title, String description, CHANNEL channel) {
        if (api == null) {
            registerWx(ctx);
        }
        // With no image URL, the web card is sent at once on the calling thread, without a
        // thumbnail.
        if (TextUtils.isEmpty(webImgUrl)) {
            WXWebpageObject webObj = new WXWebpageObject();
            webObj.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webObj);
            // An empty title or description leaves that message field at its default.
            if (!TextUtils.isEmpty(title)) {
                msg.title = title;
            }
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (channel == CHANNEL.WX_FRIEND) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (channel == CHANNEL.WX_CIRCLE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } else {
            try {
                // FutureTarget.get() blocks until the download ends, so this path runs on a new
                // thread, and the request is sent from that thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Fetches the image file through Glide; the decoded bitmap is scaled
                            // to exactly 100x100 below.
                            FutureTarget<File> target = Glide.with(ctx).load(webImgUrl).downloadOnly(100, 100);
                            File file = target.get();
                            if (file != null) {
                                WXWebpageObject webObj = new WXWebpageObject();
                                webObj.webpageUrl = shareUrl;
                                WXMediaMessage msg = new WXMediaMessage(webObj);
                                if (!TextUtils.isEmpty(title)) {
                                    msg.title = title;
                                }
                                if (!TextUtils.isEmpty(description)) {
                                    msg.description = description;
                                }
                                Bitmap bp = BitmapFactory.decodeFile(file.getAbsolutePath());
                                if (bp != null) {
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bp, 100, 100, true);
                                    msg.setThumbImage(thumbBmp);
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = msg;
                                if (channel == CHANNEL.WX_FRIEND) {
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                } else if (channel == CHANNEL.WX_CIRCLE) {
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                }
                                api.sendReq(req);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }).start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * No helper has a COPY_LINK branch; the dialog copies links through the clipboard itself.
     */
    public enum CHANNEL {
        WX_FRIEND, WX_CIRCLE, COPY_LINK
    }

    /**
     * bmp转换成byte
     *
     * @param bmp       bmp
     * @param needRecyle 是否需要回收bmp
     * @return 返回byte
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecyle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecyle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
