/*
 * Exposes native actions to page script running in WebActivity's DWebView. Each
 * @JavascriptInterface method receives the bridge argument as an Object, and the two that read it
 * parse its string form as JSON whose "msg" field holds a second JSON document. Calls end by
 * starting an activity from the stored context, handing off to CategoryJump, launching a WeChat
 * mini program through the open SDK, or showing a toast. The context is the only state kept
 * between calls, so page script may call the methods in any order.
 */
package com.ixmenix.employeebenefitpurchase.module.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {
    /**
     * The Context every method starts activities from. WebActivity passes itself, so the intents
     * need no new-task flag.
     */
    private Context context;

    public JsApi(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void myOrderList(Object msg) {
        // The bridge argument is ignored. The order list opens with no bundle extra, unlike the
        // "order" case of jsCallNative, which attaches an empty one.
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    @JavascriptInterface
    public void pushToHXServicePage(Object msg) {
        // The login flag is read at call time, so a user who is not signed in is sent to
        // LoginActivity instead of the service page.
        if (UserManager.getInstance().getLogin()) {
            context.startActivity(new Intent(context, ServiceActivity.class));
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @JavascriptInterface
    public void jumpToWeChatAPP(Object msg) {
        Log.d("webbridge", msg.toString());
        if (!TextUtils.isEmpty(msg.toString())) {
            try {
                // The payload is nested: the outer JSON's "msg" value is itself JSON text. For
                // example, {"msg":"{\"id\":\"abc\",\"path\":\"pages/home\"}"} yields id abc and
                // path pages/home. A missing "msg" or "id" makes getString throw into the catch,
                // so nothing opens.
                JSONObject jsonObject = new JSONObject(msg.toString());
                String wechatJson = jsonObject.getString("msg");
                JSONObject wechatObject = new JSONObject(wechatJson);
                String chatId = wechatObject.getString("id");
                // optString gives an empty string when "path" is absent, so the path is optional
                // while the id is required.
                String chatPath = wechatObject.optString("path");
                if (TextUtils.isEmpty(chatId)) {
                    return;
                }
                // Without the WeChat package installed, no request is sent and only a toast is
                // shown.
                if (isWeixinAvilible(context)) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = chatId; // 填小程序原始id
                    if (!TextUtils.isEmpty(chatPath)) {
                        req.path = chatPath; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    ToastUtils.showToast("请先安装微信");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the name of every installed package looking for the WeChat package. A null context or
     * no match returns false.
     */
    private boolean isWeixinAvilible(Context context) {
        if (context != null) {
            // 获取所有已安装程序的包信息
            List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {// com.tencent.mm表示的是微信
                    return true;
                }
            }
        }
        return false;
    }

    @JavascriptInterface
    public void jsCallNative(Object msg) {
        Log.d("webbridge", msg.toString());
        if (!TextUtils.isEmpty(msg.toString())) {
            try {
                JSONObject jsonObject = new JSONObject(msg.toString());
                String json = jsonObject.getString("msg");
                JSONObject object = new JSONObject(json);
                // Both keys must be present or getString throws into the catch, and an empty value
                // also stops the call here.
                String type = object.getString("type");
                String param = object.getString("param");
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(param)) {
                    return;
                }
                // The type string is first mapped to a position, for example "product" to 0. Any
                // other type leaves -1, which no case below matches, so the call does nothing.
                int position = -1;
                switch (type) {
                    case "order":
                        position = 1;
                        break;
                    case "product":
                        position = 0;
                        break;
                    case "productCategory":
                        position = 2;
                        break;
                    case "url":
                        position = 3;
                        break;
                }
                switch (position) {
                    case 0:
                        Bundle bundles = new Bundle();
                        Intent intents = new Intent(context, ComGoodsDetailActivity.class);
                        // For product, param must be a decimal number: "42" opens the detail page
                        // with long id 42 inside the PARAMS_BUNDLE extra.
                        bundles.putLong("id", Long.parseLong(param));
                        intents.putExtra("PARAMS_BUNDLE", bundles);
                        context.startActivity(intents);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, OrderListActivity.class);
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        context.startActivity(intent);
                        break;
                    case 2:
                        // productCategory params are parsed as int and handed to CategoryJump,
                        // with empty strings for its last two arguments.
                        CategoryJump.goType(context, Integer.parseInt(param), "", "");
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        Intent intent3 = new Intent(context, WebActivity.class);
                        // For url, a new WebActivity opens with only "url" in its bundle. Without
                        // a "title" entry, it takes its heading from the loaded page.
                        bundle3.putString("url", param);
                        intent3.putExtra("PARAMS_BUNDLE", bundle3);
                        context.startActivity(intent3);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
