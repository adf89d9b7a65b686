// Stand-in for the ad-measurement SDK's ad session: the ad's view and the bridge to its WebView.
package session;

import android.view.View;
import android.webkit.WebView;

import bridge.SessionBridge;
import viewref.ViewReference;

public class Session {
    public final SessionBridge bridge;
    public final ViewReference viewRef;

    public Session(View adView, WebView webView) {
        this.viewRef = new ViewReference(adView);
        this.bridge = new SessionBridge(webView);
    }
}
