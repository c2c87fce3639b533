// Stand-in for the Aliyun phone-number auth SDK's PhoneNumberAuthHelper: one-tap login is unavailable,
// as on a phone without a SIM card. Environment checks and token requests fail with CODE_NO_SIM, posted
// to the main thread like the SDK's asynchronous results; no auth page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** Failure code: no SIM card, so the carrier can't confirm the number. */
    public static final String CODE_NO_SIM = "600007";
    public static final String MSG_NO_SIM = "no SIM card, one-tap login unavailable";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The shared helper; listener becomes its auth listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Reports through the current auth listener that the environment can't do one-tap login. */
    public void checkEnvAvailable(int authType) {
        postFailure(authListener);
    }

    /** Pre-fetching the number fails for the same reason. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final String json = failureJson();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(getCurrentCarrierName(), json);
            }
        });
    }

    /** Reports through the current auth listener that no token can be had. */
    public void getLoginToken(Context context, int timeout) {
        postFailure(authListener);
    }

    /** The SIM's carrier code; empty without a SIM. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    /** The listener is taken at call time, as a result belongs to the request that was made. */
    private void postFailure(final TokenResultListener listener) {
        if (listener == null) {
            return;
        }
        final String json = failureJson();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(json);
            }
        });
    }

    private static String failureJson() {
        return new TokenRet(CODE_NO_SIM, MSG_NO_SIM, null).toJsonString();
    }

    /** SDK logging switch. */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            this.loggerEnable = enable;
        }
    }
}
