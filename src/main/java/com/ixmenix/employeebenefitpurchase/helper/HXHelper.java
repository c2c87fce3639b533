package com.ixmenix.employeebenefitpurchase.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.ChatClient;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.PinYinUtil;

/**
 * Set-up of the customer-service (helpdesk) chat SDK. {@link #init(Context)} runs once from the
 * Application; {@link #isLoggedInBefore(Activity)} tells whether the chat account is logged in and,
 * when it is not but the app user is, logs it in in the background.
 */
public class HXHelper {
    /** Helpdesk app key and tenant (placeholders; the real ones come with the chat account). */
    public static final String APP_KEY = "YOUR_KEFU_APP_KEY";
    public static final String TENANT_ID = "YOUR_KEFU_TENANT_ID";
    /** Appended to the user's phone or name to form the chat account name. */
    public static final String ACCOUNT_SUFFIX = "fuligou";

    private static HXHelper instance;
    private boolean initialized;

    private HXHelper() {
    }

    public static synchronized HXHelper getInstance() {
        if (instance == null) instance = new HXHelper();
        return instance;
    }

    /** Initialises the chat client once; later calls do nothing. */
    public synchronized void init(Context context) {
        if (initialized) return;
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey(APP_KEY);
        options.setTenantId(TENANT_ID);
        initialized = ChatClient.getInstance().init(context.getApplicationContext(), options);
    }

    /**
     * True when the chat account is logged in. Otherwise, if the app user is logged in, the chat
     * login starts (account named after the phone, or else the user name, as the service screen
     * does) and false is returned.
     */
    public static boolean isLoggedInBefore(Activity activity) {
        if (ChatClient.getInstance().isLoggedInBefore()) return true;
        String account = accountName();
        if (activity != null && account != null && !TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            new HxLoginHelper(activity, null).loginChatServer(account);
        }
        return false;
    }

    /** The chat account of the logged-in user, or null when there is no phone or name. */
    public static String accountName() {
        String name = UserManager.getInstance().getPhone();
        if (TextUtils.isEmpty(name)) name = UserManager.getInstance().getUserName();
        if (TextUtils.isEmpty(name)) return null;
        return PinYinUtil.getPingYin(name + ACCOUNT_SUFFIX);
    }
}
