// Stand-in for the ad-measurement SDK's host of a WebView that is to be destroyed.
package webviews;

import android.webkit.WebView;

public class WebViewHost {
    public final WebView webView;

    public WebViewHost(WebView webView) {
        this.webView = webView;
    }
}
