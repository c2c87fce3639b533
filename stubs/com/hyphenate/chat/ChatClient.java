// Stand-in for the Hyphenate helpdesk SDK's ChatClient: the chat service is a local stand-in, so
// register and login answer at once on the calling thread and the login is kept in memory.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {
    /** Error code of register for a name that is already taken. */
    public static final int ERROR_USER_ALREADY_EXIST = 203;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final Map<String, String> accounts = new HashMap<>();
    private Options options;
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user's name, or null. */
    public synchronized String currentUserName() {
        return currentUser;
    }

    /** Creates the account; a taken name answers onError(ERROR_USER_ALREADY_EXIST). */
    public void register(String username, String password, Callback callback) {
        boolean taken;
        synchronized (this) {
            taken = accounts.containsKey(username);
            if (!taken) {
                accounts.put(username, password);
            }
        }
        if (callback == null) {
            return;
        }
        if (taken) {
            callback.onError(ERROR_USER_ALREADY_EXIST, "user already exist");
        } else {
            callback.onSuccess();
        }
    }

    public void login(String username, String password, Callback callback) {
        synchronized (this) {
            currentUser = username;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** SDK settings. */
    public static class Options {
        private String appKey;
        private String tenantId;

        public Options setAppkey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }
}
