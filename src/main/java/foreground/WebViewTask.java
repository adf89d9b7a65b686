/*
 * Runnable that carries one WebView action so it can run later on whatever thread the caller posts
 * it to. The constructor used picks the action: code 0 loads the given URL, while codes 1 and 2
 * destroy the web view of a container or host.
 */
package foreground;

import android.webkit.WebView;

import bridge.WebViewContainer;
import webviews.WebViewHost;

public final class WebViewTask implements Runnable {
    public final int action;
    /**
     * Captured at construction, so a later change to the container's or host's web view field does
     * not affect which view is acted on.
     */
    public final WebView webView;
    /**
     * Only the URL form reads this back; the container and host are kept but not used in run.
     */
    public final Object payload;

    public WebViewTask(WebView webView, String url) {
        this.action = 0;
        this.webView = webView;
        this.payload = url;
    }
    public WebViewTask(WebViewContainer container) {
        this.action = 1;
        this.webView = container.webView;
        this.payload = container;
    }
    public WebViewTask(WebViewHost host) {
        this.action = 2;
        this.webView = host.webView;
        this.payload = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.webView.loadUrl((String) this.payload);
                return;
            case 1:
                this.webView.destroy();
                return;
            default:
                this.webView.destroy();
        }
    }
}
