// Stand-in for the ad-measurement SDK's bridge of a session to its WebView.
package bridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class SessionBridge {
    public final WeakReference<WebView> webViewRef;

    public SessionBridge(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public WebView getTarget() {
        return this.webViewRef.get();
    }

    public void updateDate(Date date) {
    }
}
