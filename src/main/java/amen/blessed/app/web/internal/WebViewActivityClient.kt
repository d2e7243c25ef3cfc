package amen.blessed.app.web.internal

import amen.blessed.app.web.internal.WebViewActivity
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of WebViewActivity ([kind] 1 is the
 * only one the app builds): a finished page hides the loading screen, a page that fails to load
 * shows the retry screen.
 */
class WebViewActivityClient(private val activity: WebViewActivity, private val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.loadingView.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failures of images or scripts leave the page as it is.
        if (request.isForMainFrame) {
            activity.loadingView.visibility = View.GONE
            activity.retryLayout.visibility = View.VISIBLE
        }
    }
}
