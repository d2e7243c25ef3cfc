package webtasks

import amen.blessed.app.web.internal.WebViewActivity
import app.webview.page.collectThemeActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The web page follows the app's theme changes while it lives (its theme follows the system). */
class WebSetupLambda(private val activity: WebViewActivity, completion: Continuation<*>?, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectThemeActions()
    }
}
