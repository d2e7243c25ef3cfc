package app.webview.page

import amen.blessed.app.web.internal.WebViewActivity

import android.view.View
import android.view.ViewGroup

import app.syvetia.detail.WidgetSyncCoroutine

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.donation2.ActionCollector

import app.launch.ThemeHelper

import util.ComposeRow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine bodies run for WebViewActivity: collecting theme actions and loading the page
// once the background sync has finished.

suspend fun WebViewActivity.collectThemeActions() {
    // Theme actions are collected for as long as this suspend call runs; the 9 is passed through
    // to ActionCollector unchanged.
    ThemeHelper.executor.collect(ActionCollector(this, 9))
}

suspend fun WebViewActivity.loadWebPage() {
    val url = pageUrl()
    // The page load waits until the sync started with the current url finishes on the IO
    // dispatcher, then resumes in the caller's context.
    withContext(
        Dispatchers.IO,
        WidgetSyncCoroutine(url, ComposeRow.currentValue(), null, 6) as suspend CoroutineScope.() -> Any?,
    )
    val wv = this.webView
    // url is read again after the sync, so a value changed meanwhile is the one loaded.
    val u = pageUrl()
    // The hook is notified before the real load, with the same view and url.
    JSHookAop.loadUrl(wv, u)
    wv.loadUrl(u)
}

suspend fun WebViewActivity.clearAndLoadWebPage() {
    val url = pageUrl()
    withContext(
        Dispatchers.IO,
        WidgetSyncCoroutine(url, ComposeRow.currentValue(), null, 6) as suspend CoroutineScope.() -> Any?,
    )
    // History is cleared before the new load starts, so earlier pages cannot be reached through
    // back.
    this.webView.clearHistory()
    val wv = this.webView
    val u = pageUrl()
    JSHookAop.loadUrl(wv, u)
    wv.loadUrl(u)
    // The retry view is hidden only after the reload has been issued.
    val retry = this.retryLayout
    retry.setVisibility(View.GONE)
}

/**
 * The coroutine bodies above as one block for launch: [index] 0 collects the theme actions, 1
 * loads the page, 2 clears the history and loads it again (the retry button).
 */
class WebLoadContinuation(
    private val activity: WebViewActivity,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> activity.collectThemeActions()
            1 -> activity.loadWebPage()
            else -> activity.clearAndLoadWebPage()
        }
    }
}
