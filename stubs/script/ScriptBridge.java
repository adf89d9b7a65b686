// Stand-in for the ad-measurement SDK's script bridge: calls a method of the measurement script in
// the session's WebView as a javascript: URL, e.g. javascript:setState('foregrounded').
package script;

import android.webkit.WebView;

public final class ScriptBridge {
    public static void callMethod(WebView webView, String method, Object arg) {
        webView.loadUrl("javascript:" + method + "(" + (arg instanceof String ? "'" + arg + "'" : arg) + ")");
    }

    public static void invokeMethod(WebView webView, String method, float arg) {
        callMethod(webView, method, arg);
    }
}
