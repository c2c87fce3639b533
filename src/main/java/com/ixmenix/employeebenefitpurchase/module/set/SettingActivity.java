/*
 * Runs the settings screen without a presenter. initView shows the app version, initEvent wires
 * each row to a dialog or screen, and loadData refreshes the cache size and whether log out shows.
 * Clearing the cache and logging out both run only from the confirm callback of their dialog.
 * Clearing frees Glide's memory cache on the main thread, then deletes Glide's disk cache and both
 * cache folders on a worker thread and posts the new size back. Logging out waits for the server
 * reply before it clears the push alias, the chat conversation and the local session.
 */
package com.ixmenix.employeebenefitpurchase.module.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.set.addvoice.AddVoiceActivity;
import com.ixmenix.employeebenefitpurchase.view.CenterAlertDialog;
import com.ixmenix.employeebenefitpurchase.view.ClearCacheDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

/**
 * Settings, opened from the Mine tab's gear: the cache size with clearing (after a confirm), the
 * VAT invoice information, the service agreement and privacy policy, the app version, and log out
 * (after a confirm), which ends the session on the server and locally and opens the login screen
 * in a fresh task.
 */
public class SettingActivity extends BaseMvpActivity {
    /** Push alias sequence and chat conversation the login flow uses. */
    private static final int PUSH_ALIAS_SEQUENCE = 101;
    /**
     * Id of the chat conversation whose local messages are cleared during logout.
     */
    private static final String CHAT_CONVERSATION = "kefuchannelimid_709220";

    /**
     * Kept as fields because loadData and clearCache rewrite the size, and loadData toggles log
     * out on every load.
     */
    private AppCompatTextView tvCacheSize;
    private AppCompatTextView tvLogout;

    @Override
    protected int contentResId() {
        return R.layout.activity_setting;
    }

    /**
     * No presenter. The one network call, logout, builds its own ComModel.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCacheSize = findViewById(R.id.tv_cache_size);
        tvLogout = findViewById(R.id.tv_logout);
        AppCompatTextView tvVersion = findViewById(R.id.tv_version);
        // getPackageInfo throws when the package cannot be found. Any failure leaves the version
        // text empty instead of crashing the screen.
        try {
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            tvVersion.setText("");
        }
    }

    @Override
    protected void initEvent() {
        // clearCache runs only when the dialog's confirm callback fires. Dismissing the dialog
        // deletes nothing.
        findViewById(R.id.ll_clear_cache).setOnClickListener(v -> {
            ClearCacheDialog dialog = new ClearCacheDialog(this);
            dialog.setOnDeleteInterface(this::clearCache);
            new XPopup.Builder(this).asCustom(dialog).show();
        });
        findViewById(R.id.ll_invoice).setOnClickListener(v -> {
            // A logged-out user is sent to login instead of the invoice form.
            if (UserManager.getInstance().getLogin()) {
                // id -1 opens the form in add mode; an id of 0 or more would load that one to edit
                Bundle bundle = new Bundle();
                bundle.putLong("id", -1);
                startActivity(AddVoiceActivity.class, bundle);
            } else {
                startActivity(LoginActivity.class);
            }
        });
        findViewById(R.id.ll_agreement).setOnClickListener(v -> openAgreement(AgreeActivity.TYPE_SERVICE));
        findViewById(R.id.ll_privacy).setOnClickListener(v -> openAgreement(AgreeActivity.TYPE_PRIVACY));
        // Log out takes effect only after the confirm in this dialog, through logout.
        tvLogout.setOnClickListener(v -> {
            CenterAlertDialog dialog = new CenterAlertDialog(this, "确定要退出登录吗？");
            dialog.setOnDeleteInterface(this::logout);
            new XPopup.Builder(this).asCustom(dialog).show();
        });
    }

    /**
     * Measures both cache folders on the calling thread each time the screen loads. Log out is
     * hidden while no user is logged in.
     */
    @Override
    protected void loadData() {
        tvCacheSize.setText(formatSize(cacheSize()));
        tvLogout.setVisibility(UserManager.getInstance().getLogin() ? View.VISIBLE : View.GONE);
    }

    private void openAgreement(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(AgreeActivity.class, bundle);
    }

    /** Empties the app's cache folders and Glide's caches, then shows the new size. */
    private void clearCache() {
        // Glide's clearMemory has to run on the main thread and clearDiskCache off it, which is
        // why the work is split around the new Thread.
        Glide.get(this).clearMemory();
        // The folders are read here, before the worker starts. getExternalCacheDir may be null,
        // which deleteContents and sizeOf treat as nothing to do.
        final File internal = getCacheDir();
        final File external = getExternalCacheDir();
        new Thread(() -> {
            Glide.get(getApplicationContext()).clearDiskCache();
            deleteContents(internal);
            deleteContents(external);
            runOnUiThread(() -> {
                // The activity may be finishing by the time the worker ends. The size and toast
                // are skipped then.
                if (isFinishing()) return;
                tvCacheSize.setText(formatSize(cacheSize()));
                ToastUtils.showToast("清除成功");
            });
        }).start();
    }

    private void logout() {
        showDialog();
        // A one-off ComModel tied to this activity. The request body is an empty map, and
        // everything after closeDialog runs only once a response arrives.
        new ComModel(() -> SettingActivity.this).logout(new HashMap<>(), response -> {
            closeDialog();
            // Removes the push alias, using the same sequence number the login flow uses.
            JPushInterface.deleteAlias(this, PUSH_ALIAS_SEQUENCE);
            // A failure while clearing the chat conversation is only printed, so the local logout
            // below still happens.
            try {
                ChatClient.getInstance().chatManager().getConversation(CHAT_CONVERSATION).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.getInstance().logout();
            ToastUtils.showToast("已退出登录");
            Intent intent = new Intent(this, LoginActivity.class);
            // Clears the whole task, so Back from the login screen cannot return to screens opened
            // while logged in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    private long cacheSize() {
        return sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
    }

    /**
     * Recursively sums file lengths. A null or missing file counts 0, and a folder whose listing
     * fails counts 0 for its contents.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    /**
     * Deletes everything inside dir but keeps dir itself. Subfolders are emptied before they are
     * deleted, because delete fails on a non-empty folder. Failed deletes are ignored, so files
     * that stay behind still show in the new size.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /** e.g. 0 gives "0.00M", 1572864 gives "1.50M". */
    static String formatSize(long bytes) {
        // Below 1 GiB the size is shown in megabytes, otherwise in gigabytes; for example
        // 536870912 gives "512.00M" and 1073741824 gives "1.00G". Locale.US keeps the decimal
        // point a dot in every locale.
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fM", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2fG", bytes / (1024f * 1024f * 1024f));
    }
}
