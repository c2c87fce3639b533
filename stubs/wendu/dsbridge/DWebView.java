// Stand-in for DSBridge's DWebView: a WebView whose pages call the @JavascriptInterface methods of
// objects registered with addJavascriptObject, through the bridge object "_dsbridge".
package wendu.dsbridge;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A page calls {@code _dsbridge.call("namespace.method", "{\"data\": arg}")} (namespace and dot
 * left out for the default namespace). The matching public @JavascriptInterface method of the
 * registered object, taking one Object, runs with arg (on the calling bridge thread), and the call returns
 * {@code {"code":0,"data":result}}, or code -1 when there is no such method.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private boolean alertBlock = true;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invoke(methodName, argStr);
            }
        }, "_dsbridge");
        setWebChromeClient(null);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** With disable true, a page's alert() no longer waits for the user: it shows and returns at once. */
    public void disableJavascriptDialogBlock(boolean disable) {
        alertBlock = !disable;
    }

    /** Registers object's @JavascriptInterface methods under namespace (null: the default namespace). */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /** Wraps client: progress and title reach it; alert() too, answered here when dialogs must not block and client leaves it. */
    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new ForwardingChromeClient(client));
    }

    private String invoke(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            Method method = target == null ? null : findMethod(target.getClass(), name);
            if (method == null) return ret.toString();
            final Object arg = argStr == null ? null : new JSONObject(argStr).opt("data");
            Object result = method.invoke(target, arg == JSONObject.NULL ? null : arg);
            ret.put("code", 0);
            ret.put("data", result == null ? JSONObject.NULL : result);
        } catch (JSONException | ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == Object.class) {
                return method;
            }
        }
        return null;
    }

    /** Passes progress, title and alert() on to the app's client. */
    private class ForwardingChromeClient extends WebChromeClient {
        private final WebChromeClient client;

        ForwardingChromeClient(WebChromeClient client) {
            this.client = client == null ? new WebChromeClient() : client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (client.onJsAlert(view, url, message, result)) return true;
            if (alertBlock) return false;
            new AlertDialog.Builder(getContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
            result.confirm();
            return true;
        }
    }
}
