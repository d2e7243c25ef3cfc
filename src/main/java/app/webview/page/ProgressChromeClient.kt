/*
 * Mirrors WebView loading into the host activity's progress bar and title view. Below 100 the bar
 * is visible. At 100 it is hidden, and history is cleared when the finished page is the activity's
 * start page. Received titles are trimmed and shown unless the current URL is the activity's blank
 * URL.
 */
package app.webview.page

import amen.blessed.app.web.internal.WebViewActivity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

internal class ProgressChromeClient(private val hostActivity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val pb = hostActivity.progressBar
        pb.progress = newProgress
        if (newProgress < 100) {
            pb.setVisibility(View.VISIBLE)
        } else {
            pb.setVisibility(View.INVISIBLE)
            // The start page should not be reachable through "back".
            if (view.url == hostActivity.pageUrl()) {
                view.clearHistory()
            }
        }
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        if (view.url != hostActivity.blankUrl) {
            val tv = hostActivity.titleView
            // A null title clears the title view to empty text.
            tv.text = title?.trim() ?: ""
        }
    }
}
