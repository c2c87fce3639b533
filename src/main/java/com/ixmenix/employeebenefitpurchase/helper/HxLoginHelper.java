/*
 * Signs a member into the ChatClient service by registering first and then logging in, using the
 * same fixed password string for both. A successful register, or the error code 203, leads to
 * loginChat on the activity's UI thread. Any other register error, and every login outcome,
 * becomes a WHAT_SUCCESS or WHAT_FAULT message to handler. handler turns that message into
 * loginSuccess or loginFault on the optional callback. The handler is built with the object, so it
 * delivers messages on the constructing thread's Looper.
 */
package com.ixmenix.employeebenefitpurchase.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

public class HxLoginHelper {

    private Activity activity;
    private loginCallback callback;
    /**
     * Message codes sent to handler, which must stay distinct for the switch to tell them apart.
     */
    final private int WHAT_SUCCESS = 0;
    final private int WHAT_FAULT = 1;

    public HxLoginHelper(Activity activity, loginCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 登陆im服务
     */
    public void loginChatServer(String member) {

        ChatClient.getInstance().register(member, "PASSWORD_PLACEHOLDER", new Callback() {
            @Override
            public void onSuccess() {
                Log.d("ChatLogin", "demo register success");
                // Moves the login call onto the activity's UI thread before starting it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginChat(member, "PASSWORD_PLACEHOLDER");
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                Log.d("ChatLogin", code + "________" + error);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 203: account already registered, log in directly
                        if (code == 203) {
                            loginChat(member, "PASSWORD_PLACEHOLDER");
                        } else {
                            // Any other register error ends the attempt here, with no login call.
                            handler.sendEmptyMessage(WHAT_FAULT);
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 调用登陆接口
     */
    private void loginChat(String member, String password) {
        ChatClient.getInstance().login(member, password, new Callback() {
            @Override
            public void onSuccess() {
                Log.d("ChatLogin", "demo login success!");
                // Login results reach the listener only through handler, on the thread of its
                // Looper.
                handler.sendEmptyMessage(WHAT_SUCCESS);
            }

            @Override
            public void onError(int code, String error) {
                Log.e("ChatLogin", "login fail,code:" + code + ",error:" + error);
                handler.sendEmptyMessage(WHAT_FAULT);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SUCCESS:
                    // A null callback is allowed, and in that case the result is dropped.
                    if (callback != null){
                        callback.loginSuccess();
                    }
                    break;

                case WHAT_FAULT:
                    if (callback != null){
                        callback.loginFault();
                    }
                    break;
            }
        }
    };

    /**
     * Listener for the final result; exactly one of its methods runs for each handled message.
     */
    public interface loginCallback {

        /**
         * 登陆成功
         */
        void loginSuccess();

        /**
         * 登陆失败
         */
        void loginFault();

    }


}
