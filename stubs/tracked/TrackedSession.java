// Stand-in for the ad-measurement SDK's session as its session store keeps it.
package tracked;

import android.webkit.WebView;

import bridge.SessionBridge;

public class TrackedSession {
    public final SessionBridge bridge;

    public TrackedSession(WebView webView) {
        this.bridge = new SessionBridge(webView);
    }
}
