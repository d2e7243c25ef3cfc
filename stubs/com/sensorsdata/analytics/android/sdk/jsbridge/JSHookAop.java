// Stand-in for Sensors Data's JSHookAop, which its build plugin calls before WebView.loadUrl to
// hand the page the SDK's JavaScript bridge. No web SDK runs in the pages here, so it does nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public final class JSHookAop {
    private JSHookAop() {}

    public static void loadUrl(WebView webView, String url) {}
}
