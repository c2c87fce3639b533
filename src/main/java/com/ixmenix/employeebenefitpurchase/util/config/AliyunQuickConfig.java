/*
 * Configures the one-tap phone-number login page of the gateway auth SDK's PhoneNumberAuthHelper,
 * in two variants that share the same layout maths and privacy text. Each public method first
 * removes custom views registered earlier, then registers newly inflated custom views. It then
 * installs a listener for SDK UI click events and finally builds and applies an AuthUIConfig. All
 * vertical positions (number field, slogan, login button, privacy line and the other-login view)
 * come from the screen height in dp minus 50, so they scale together. The caller supplies the
 * helper, and each call replaces its page configuration.
 */
package com.ixmenix.employeebenefitpurchase.util.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.ixmenix.baselib.utils.StackManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AliyunQuickConfig {


    /**
     * Variant with the SDK navigation bar hidden. Its "switch_other" view closes the auth page and
     * shows the caller's own login form (ll and base_top) instead of finishing the activity.
     */
    public static void SetConfig(final Context context, final View ll, final BaseTopView base_top, final PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        // Both removals run first because the SDK note below allows each custom control to be
        // added only once. Calling this method again without them would register the same views a
        // second time.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        int isBannd = 7;
        // The orientation value passed to setScreenOrientation at the end is 7 in general and 3
        // only on API level 26 exactly.
        if (Build.VERSION.SDK_INT == 26) {
            //版本判断，当版本号为26时
            isBannd = 3;
        }
        int screenHeightPixels = AppUtils.getPhoneHeightPixels(context);
        // Screen height is converted to dp and reduced by 50 to give the base for every vertical
        // offset. If the height is 800dp, the base is 750. That puts the number field at 225, the
        // slogan at 260, the login button at 375 and the privacy text at 480.
        int px2dp = AppUtils.px2dp(context, screenHeightPixels);
        px2dp = px2dp - 50;
        // createOtherLoginView computes the same base by itself, so its top margin lines up with
        // the offsets calculated here.
        View otherLoginView = createOtherLoginView(context);

        //利用该接口自定义授权页View。注意：请保证同一个控件同一种配置(AuthRegisterXmlConfig或AuthRegisterViewConfig)只能添加一次，否则UI控件显示异常
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("tv_title",
                new AuthRegisterViewConfig.Builder()
                        .setView(initDynamicView(context))

                        .setRootViewId(0)
                        .build());

        // "switch_other" hands control back to the host screen. It quits the auth page and clears
        // the auth listener, so later SDK results no longer reach the caller. It then shows ll and
        // the top bar and sets the top bar's start icon to the back arrow.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_other",
                new AuthRegisterViewConfig.Builder()
                        .setRootViewId(0)
                        .setView(otherLoginView)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context1) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                                mPhoneNumberAuthHelper.setAuthListener(null);
                                ll.setVisibility(View.VISIBLE);
                                base_top.setVisibility(View.VISIBLE);
                                base_top.getIvStart().setImageResource(R.mipmap.ic_black_back);
                            }
                        })
                        .build());


        // SDK UI events arrive here as a code plus an optional JSON string. Only code "700002" is
        // handled; every other code falls through the switch with no effect.
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context1, String jsonObj) {
                JSONObject jobj;
                try {
                    // An empty payload sets jobj to null. A payload that fails to parse becomes an
                    // empty JSONObject, and optBoolean("isChecked") on it returns false.
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jobj = new JSONObject(jsonObj);
                    } else {
                        jobj = null;
                    }
                } catch (JSONException e) {
                    //JSON 转换异常
                    jobj = new JSONObject();
                }
                switch (code) {
                    //未勾选协议时提示
                    case "700002":
                        // A toast appears only when the payload reports the agreement checkbox as
                        // unchecked. setLogBtnToastHidden(true) below hides the SDK's own prompt,
                        // so this toast is the only one shown.
                        if (!jobj.optBoolean("isChecked")){
                            // When a carrier name is available, the toast names that carrier's
                            // terms. Each of the three recognised carrier codes maps to a Chinese
                            // carrier name, and any other code gives an empty name. Without a
                            // carrier name, only the app's two agreements are listed.
                            if (!TextUtils.isEmpty(mPhoneNumberAuthHelper.getCurrentCarrierName())){
                                ToastUtils.showToast("请先同意"+ "《" +(mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CMCC") ? "移动" :
                                        mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CUCC") ? "联通": mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CTCC") ? "电信" :"")+ "服务条款》和《服务协议》《隐私政策》");
                            }else {
                                ToastUtils.showToast("请先同意"+ "《服务协议》《隐私政策》");
                            }
                        }
                        break;
                }
            }
        });

        // SetNoMustLoginConfig repeats these same settings on its own builder, so changing a value
        // here does not change it there.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setNavHidden(true)


                .setStatusBarColor(Color.parseColor("#ffffff"))

                .setWebNavColor(Color.parseColor("#ffffff"))  //标题栏的背景颜色
                .setWebNavTextSizeDp(18)    //标题栏文字
                .setWebNavTextColor(Color.parseColor("#333333")) //标题栏字体颜色
                .setWebNavReturnImgPath("ic_web_back") //标题栏左侧返回按钮的图片
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true)


                .setCheckboxHidden(false)
                .setSwitchAccHidden(true)
                .setLogoOffsetY_B(30)


                .setNumberSizeDp(25)
                .setNumberColor(Color.parseColor("#333333"))

                .setLogoImgPath("ic_login_icon")
                .setLogoWidth(57)
                .setLogoHeight(66)
                .setNumFieldOffsetY((int) (px2dp * 0.3))

                .setSloganTextSizeDp(10) // 设置中间 运营商认证的文案 字体大小
                .setSloganTextColor(Color.parseColor("#999999")) // 设置中间 运营商认证的文案 字体颜色
                .setSloganOffsetY((int) (px2dp * 0.3) + 35)  // 中间 运营商认证的文案 的 布局 相对于 屏幕顶部

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ff20202_max))
                .setLogBtnTextSizeDp(15)
                .setLogBtnWidth(900)
                .setLogBtnMarginLeftAndRight(60)
                .setLogBtnHeight(40);


        // The login button sits at half the base, and the privacy line sits 105dp below the
        // button, so the line stays under the button on any screen height. setPrivacyState(false)
        // starts the agreement checkbox unchecked.
        mPhoneNumberAuthHelper.setAuthUIConfig(
                builder.setLogBtnOffsetY((int) (px2dp * 0.5))
                        .setPrivacyOffsetY((int) (px2dp * 0.5) + 105)
                        .setPrivacyState(false)
                        .setProtocolGravity(Gravity.CENTER_VERTICAL)
                        .setPrivacyTextSize(11)  //协议文本大小
                        .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)//协议布局方向居中
                        .setUncheckedImgPath("cb_check_no") // 隐私协议未选中的的checkbox图标
                        .setCheckedImgPath("cb_check_yes")  // 隐私协议选中时的checkbox图标
                        .setCheckBoxHeight(15) // 隐私协议的单选框的高度 单位dp
                        .setCheckBoxWidth(15)  // 隐私协议的单选框的宽度 单位dp
                        .setLogBtnToastHidden(true) //设置隐私条款的弹窗隐藏
                .setPrivacyBefore("我已阅读并同意示例商城")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《服务协议》", "http://portal.shop.example/pages/userRegisterAgreement.html") //设置服务协议以及其跳转链接
                .setAppPrivacyTwo("《隐私政策》", "http://portal.shop.example/pages/privacy.html")   //设置隐私政策协议以及其跳转链接
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#136AED"))  // 基础文字颜色 以及协议文字的颜色
                .setScreenOrientation(isBannd)
                        .create());
    }

    /**
     * Variant that shows a white SDK navigation bar with its return button hidden and adds a close
     * view. The close view quits the auth page and finishes the current activity, while
     * "switch_other" behaves as in SetConfig.
     */
    public static void SetNoMustLoginConfig(final Context context, final View ll, final BaseTopView base_top, final PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        // Same reason as in SetConfig: without these removals, a repeated call would add each
        // custom view a second time.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        int isBannd = 7;
        if (Build.VERSION.SDK_INT == 26) {
            //版本判断，当版本号为26时
            isBannd = 3;
        }
        int screenHeightPixels = AppUtils.getPhoneHeightPixels(context);
        int px2dp = AppUtils.px2dp(context, screenHeightPixels);
        px2dp = px2dp - 50;
        View otherLoginView = createOtherLoginView(context);

        //利用该接口自定义授权页View。注意：请保证同一个控件同一种配置(AuthRegisterXmlConfig或AuthRegisterViewConfig)只能添加一次，否则UI控件显示异常
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("tv_title",
                new AuthRegisterViewConfig.Builder()
                        .setView(initDynamicView(context))
                        .setRootViewId(0)
                        .build());
        // The close view is registered with root view id 1, while the other two views use 0. It
        // spans the full width, as set in initImageClose.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("ic_close",
                new AuthRegisterViewConfig.Builder()
                        .setView(initImageClose(context))
                        .setRootViewId(1)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context1) {
                                // The auth page is closed and the listener cleared before the
                                // activity is finished. StackManager.currentActivity() may return
                                // null, and then no activity is finished.
                                mPhoneNumberAuthHelper.quitLoginPage();
                                mPhoneNumberAuthHelper.setAuthListener(null);
                                Log.e("点击关闭当前页面", "sssssssssssssss");
                                Activity currentActivity = StackManager.currentActivity();
                                if(currentActivity!=null){
                                    currentActivity.finish();
                                }
                            }
                        })
                        .build());

        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_other",
                new AuthRegisterViewConfig.Builder()
                        .setRootViewId(0)
                        .setView(otherLoginView)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context1) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                                mPhoneNumberAuthHelper.setAuthListener(null);
                                ll.setVisibility(View.VISIBLE);
                                base_top.setVisibility(View.VISIBLE);
                                base_top.getIvStart().setImageResource(R.mipmap.ic_black_back);
                            }
                        })
                        .build());


        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context1, String jsonObj) {
                JSONObject jobj;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jobj = new JSONObject(jsonObj);
                    } else {
                        jobj = null;
                    }
                } catch (JSONException e) {
                    //JSON 转换异常
                    jobj = new JSONObject();
                }
                switch (code) {
                    //未勾选协议时提示
                    case "700002":
                        if (!jobj.optBoolean("isChecked")){
                            if (!TextUtils.isEmpty(mPhoneNumberAuthHelper.getCurrentCarrierName())){
                                ToastUtils.showToast("请先同意"+ "《" +(mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CMCC") ? "移动" :
                                        mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CUCC") ? "联通": mPhoneNumberAuthHelper.getCurrentCarrierName().equals("CTCC") ? "电信" :"")+ "服务条款》和《服务协议》《隐私政策》");
                            }else {
                                ToastUtils.showToast("请先同意"+ "《服务协议》《隐私政策》");
                            }
                        }
                        break;
                }
            }
        });

        // The builder differs from SetConfig's by showing the navigation bar with a white colour
        // and hiding its return button.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setNavHidden(false)
                .setNavReturnHidden(true)
                .setNavColor(Color.parseColor("#ffffff"))

                .setStatusBarColor(Color.parseColor("#ffffff"))




                .setWebNavColor(Color.parseColor("#ffffff"))  //标题栏的背景颜色
                .setWebNavTextSizeDp(18)    //标题栏文字
                .setWebNavTextColor(Color.parseColor("#333333")) //标题栏字体颜色
                .setWebNavReturnImgPath("ic_web_back") //标题栏左侧返回按钮的图片
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true)


                .setCheckboxHidden(false)
                .setSwitchAccHidden(true)


                .setLogoOffsetY_B(30)

                .setNumberSizeDp(25)
                .setNumberColor(Color.parseColor("#333333"))

                .setLogoImgPath("ic_login_icon")
                .setLogoWidth(57)
                .setLogoHeight(66)
                .setNumFieldOffsetY((int) (px2dp * 0.3))

                .setSloganTextSizeDp(10) // 设置中间 运营商认证的文案 字体大小
                .setSloganTextColor(Color.parseColor("#999999")) // 设置中间 运营商认证的文案 字体颜色
                .setSloganOffsetY((int) (px2dp * 0.3) + 35)  // 中间 运营商认证的文案 的 布局 相对于 屏幕顶部

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ff20202_max))
                .setLogBtnTextSizeDp(15)
                .setLogBtnWidth(900)
                .setLogBtnMarginLeftAndRight(60)
                .setLogBtnHeight(40);


        // Apart from the navigation bar settings, this final step matches SetConfig except for
        // protocol layout gravity, which is CENTER_HORIZONTAL here and CENTER_VERTICAL there.
        mPhoneNumberAuthHelper.setAuthUIConfig(
                builder.setLogBtnOffsetY((int) (px2dp * 0.5))
                        .setPrivacyOffsetY((int) (px2dp * 0.5) + 105)
                        .setPrivacyState(false)
                        .setProtocolGravity(Gravity.CENTER_VERTICAL)
                        .setPrivacyTextSize(11)  //协议文本大小
                        .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)//协议布局方向居中
                        .setUncheckedImgPath("cb_check_no") // 隐私协议未选中的的checkbox图标
                        .setCheckedImgPath("cb_check_yes")  // 隐私协议选中时的checkbox图标
                        .setCheckBoxHeight(15) // 隐私协议的单选框的高度 单位dp
                        .setCheckBoxWidth(15)  // 隐私协议的单选框的宽度 单位dp
                        .setLogBtnToastHidden(true) //设置隐私条款的弹窗隐藏

                        .setPrivacyBefore("我已阅读并同意示例商城")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setAppPrivacyOne("《服务协议》", "http://portal.shop.example/pages/userRegisterAgreement.html") //设置服务协议以及其跳转链接
                        .setAppPrivacyTwo("《隐私政策》", "http://portal.shop.example/pages/privacy.html")   //设置隐私政策协议以及其跳转链接
                        .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#136AED"))  // 基础文字颜色 以及协议文字的颜色

                        .setScreenOrientation(isBannd)
                        .create());
    }

    /**
     * 密码登录界面
     *
     * @return
     */
    private static View createOtherLoginView(Context context) {
        // Recomputes the same base as the public methods, screen height in dp minus 50, so this
        // view can be placed on its own.
        int screenHeightPixels = AppUtils.getPhoneHeightPixels(context);

        int px2dp = AppUtils.px2dp(context, screenHeightPixels);
        px2dp = px2dp - 50;
        // Inflating against a new RelativeLayout with attachToRoot false resolves the root's
        // layout attributes without attaching the view anywhere. The params are then replaced
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_other_login, new RelativeLayout(context), false);
        RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 55dp below the login button's offset. For a base of 750, that is 375 +
        // 55 = 430dp, converted to pixels for the layout params.
        layoutParamss.setMargins(0, AppUtils.dp2px(context, (int) (px2dp * 0.5) + 55), 0, 0);
        view.setLayoutParams(layoutParamss);
        return view;
    }

    /**
     * 本机登录界面
     *
     * @return
     */
    private static View initDynamicView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_layout, new RelativeLayout(context), false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A fixed 50dp top margin that does not depend on screen height, unlike the other-login
        // view.
        layoutParams.setMargins(0, AppUtils.dp2px(context, 50), 0, 0);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private static View initImageClose(Context context) {
        // Same inflate pattern as the other helpers: full width, wrapped height and zero margins.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_img_close, new RelativeLayout(context), false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        return view;
    }


}
