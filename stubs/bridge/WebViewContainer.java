// Stand-in for the ad-measurement SDK's holder of a WebView that is to be destroyed.
package bridge;

import android.webkit.WebView;

public class WebViewContainer {
    public final WebView webView;

    public WebViewContainer(WebView webView) {
        this.webView = webView;
    }
}
