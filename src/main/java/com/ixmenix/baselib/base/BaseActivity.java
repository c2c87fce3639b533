/*
 * Base activity on SwipeBackActivity. During onCreate it styles the status bar through
 * ImmersionBar according to statusBar, registers itself with StackManager, reads the incoming
 * bundle and request code, and locks portrait orientation. The startActivity overloads write
 * extras in the same shape initBundle reads: a Bundle under PARAMS_BUNDLE with the request code
 * under PARAMS_RC, so activities launched this way recover mRequestCode. Subclasses must set
 * statusBar before this onCreate runs and isNeedDialogWhite before the first showDialog, since
 * each is read there only.
 */
package com.ixmenix.baselib.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ixmenix.baselib.R;
import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.StackManager;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * activity 基类
 */
public class BaseActivity extends SwipeBackActivity {
    protected final String TAG = getClass().getSimpleName();
    protected int mRequestCode;
    protected Bundle mBundleExtra;
    public static final String PARAMS_BUNDLE = "PARAMS_BUNDLE";
    public static final String PARAMS_RC = "PARAMS_RC";
    private Dialog mDialog;
    protected boolean isNeedDialogWhite = false;//true白色 false灰色
    protected ImmersionBar immersionBar;
    protected int statusBar = 0;//状态栏样式,默认是黑色文字
    public static final int TRANSPARENT_BLACK_STATUS = 1;//透明沉浸式黑色文字的状态栏
    public static final int TRANSPARENT_WHITE_STATUS = 2;//透明沉浸式白色文字的状态栏
    public static final int NOTRANSPARENT_WHITE_STATUS=3;//不透明白色背景、黑色文字的状态栏


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        // Any value other than 1, 2 or 3, including the default 0, falls to the default branch,
        // which is configured the same as TRANSPARENT_BLACK_STATUS.
        switch (statusBar){
            case TRANSPARENT_BLACK_STATUS:{//透明状态栏，黑色字体
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
            }
            break;
            case TRANSPARENT_WHITE_STATUS:{//透明状态栏白色字体
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
            }
            break;
            case NOTRANSPARENT_WHITE_STATUS:{//非透明白色状态栏，黑色字体
                // The white colour is set on the same builder before init, so init applies it
                // together with fitsSystemWindows(true).
                immersionBar.statusBarColor(R.color.color_FFFFFF);
                immersionBar.fitsSystemWindows(true).navigationBarEnable(false).statusBarDarkFont(true).init();
            }
            break;
            default:{
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
            }
            break;
        }
        //activity加入堆栈
        StackManager.addActivity(this);
        initBundle();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//保存竖屏
    }

    private void initBundle() {
        mBundleExtra = getIntent().getBundleExtra(PARAMS_BUNDLE);
        // Without a bundle, mBundleExtra stays null and mRequestCode stays 0.
        if (mBundleExtra != null) {
            mRequestCode = mBundleExtra.getInt(PARAMS_RC);
        }
    }

    /**
     * 跳转activity(无参数)
     *
     * @param cls
     */
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 跳转activity(有参数)
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extra, so the target's mBundleExtra is null.
        if (bundle != null) {
            intent.putExtra(PARAMS_BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转activity(无参数,带requestCode)
     *
     * @param cls
     * @param requestCode
     */
    protected void startActivity(Class cls, int requestCode) {
        startActivity(cls, null, requestCode);
    }

    /**
     * 跳转activity(带参数及requestCode)
     *
     * @param cls
     * @param bundle
     * @param requestCode
     */
    protected void startActivity(Class cls, Bundle bundle, int requestCode) {
        Intent localIntent = new Intent(this, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Example: startActivity(Foo.class, 7) creates a bundle holding PARAMS_RC=7, so Foo's
        // initBundle sets mRequestCode to 7; the same bundle is also passed as the options
        // argument of startActivityForResult.
        bundle.putInt(PARAMS_RC, requestCode);
        localIntent.putExtra(PARAMS_BUNDLE, bundle);
        startActivityForResult(localIntent, requestCode, bundle);
    }

    /**
     * 跳转拨打电话界面
     *
     * @param phone
     */
    protected void startCall(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }


    protected void showDialog() {
        // The dialog is created once and reused, so isNeedDialogWhite only matters on the first
        // call.
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(this, isNeedDialogWhite);
        }
        if (!mDialog.isShowing())
            mDialog.show();
    }

    protected void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
