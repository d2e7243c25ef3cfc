package app.webview.page

import amen.blessed.app.web.internal.WebViewActivity

import android.view.View
import android.view.ViewGroup

import app.syvetia.detail.WidgetSyncCoroutine

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.donation2.ActionCollector

import app.launch.ThemeHelper

import util.ComposeRow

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
    val url = this.url
    // The page load waits until the sync started with the current url finishes on the IO
    // dispatcher, then resumes in the caller's context.
    withContext(
        Dispatchers.IO,
        WidgetSyncCoroutine(url, ComposeRow.currentValue()),
    )
    val wv = this.webView
    // url is read again after the sync, so a value changed meanwhile is the one loaded.
    val u = this.url
    // The hook is notified before the real load, with the same view and url.
    JSHookAop.loadUrl(wv, u)
    wv.loadUrl(u)
}

suspend fun WebViewActivity.clearAndLoadWebPage() {
    val url = this.url
    withContext(
        Dispatchers.IO,
        WidgetSyncCoroutine(url, ComposeRow.currentValue()),
    )
    // History is cleared before the new load starts, so earlier pages cannot be reached through
    // back.
    this.webView.clearHistory()
    val wv = this.webView
    val u = this.url
    JSHookAop.loadUrl(wv, u)
    wv.loadUrl(u)
    // The retry view is hidden only after the reload has been issued.
    val retry = this.retryContainer.value as ViewGroup
    retry.setVisibility(View.GONE)
}
