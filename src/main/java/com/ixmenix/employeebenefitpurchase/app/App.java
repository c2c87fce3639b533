/*
 * Sets up process-wide libraries when the application starts, and keeps two values shared across
 * the app. onCreate runs the setup steps in a fixed order. initSDK is static and reads the
 * application from ContextUtils, so it can be run again later. The location bean and the
 * main-start flag sit in static fields and last only as long as the process.
 */
package com.ixmenix.employeebenefitpurchase.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.billy.android.loading.Gloading;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ContextUtils;
import com.ixmenix.baselib.view.global.GlobalAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.helper.HXHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    /**
     * Null until setLocationBean is called; every caller in the process sees the same value.
     */
    private static LocationBean locationBean;

    private static boolean isMainStart;

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any instance is opened, so it runs first.
        MMKV.initialize(this);
        // Must precede initSDK, which gets the application through ContextUtils.getApp().
        ContextUtils.init(this);
        HXHelper.getInstance().init(this);
        initSmartRefresh();
        Gloading.initDefault(new GlobalAdapter());
        initX5Environment();
        setWebViewDataDirectorySuffix();
        initSDK();
    }

    public static void initSDK() {
        //初始化sdk
        UMConfigure.preInit(ContextUtils.getApp(), "YOUR_UMENG_APPKEY", "");
        if (UserManager.getInstance().getLogin()) {
            UMConfigure.init(ContextUtils.getApp(), "YOUR_UMENG_APPKEY", "", 0, "");
            /**
             * jPush
             */
             JPushInterface.setDebugMode(false);
             JPushInterface.init(ContextUtils.getApp());
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initSmartRefresh() {
        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.transparent, android.R.color.black);//全局设置主题颜色
            return new MaterialHeader(context).setColorSchemeResources(R.color.color_FF4329);
        });
        // Builds a new ClassicsFooter for each layout and takes its accent color from this
        // Application's resources.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setAccentColor(getResources().getColor(R.color.color_D5D6D9));
            return classicsFooter;
        });
        // These are static fields, so the texts apply to ClassicsFooter across the whole process.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我是有底线的";

    }

    public static LocationBean getLocationBean() {
        return locationBean;
    }

    public static void setLocationBean(LocationBean locationBeans) {
        locationBean = locationBeans;
    }

    public static void setMainStart(boolean mainStart) {
        isMainStart = mainStart;
    }

    public static boolean getMainStart() {
        return isMainStart;
    }

    private void initX5Environment() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // The main process, whose name equals the package name, keeps the default WebView data
            // directory. Every other process gets its own, because on API 28 and later processes
            // may not share one.
            if (!getPackageName().equals(processName)) {
                //不同的进程的数据目录进行隔离
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Returns the name of the running process whose pid matches this one, or null if context is
     * null or no process matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }
}
