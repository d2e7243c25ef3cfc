/*
 * Supplies WebViewActivity members on request, chosen by case index. Case 0 builds the JsBridge,
 * wiring six callbacks to activity methods. Cases 1 to 11 look up views by id, 12 returns the
 * navigation action, and any other index turns an AiChat action into a JSON payload.
 */
package app.webview.page

import amen.blessed.app.R
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.web.internal.WebViewActivity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.bible.query.StringUtils
import app.almevia.DispatchFunction
import app.jsbridge.JsBridge
import app.syvetia.state.CallbackDispatcher

class WebViewViews(
    private val activity: WebViewActivity,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any?  = when(caseIndex){
        // Each callback names the activity method it stands for, with its JVM signature; the
        // arguments are positional, so their order must match JsBridge's parameters.
        0->JsBridge(
            CallbackDispatcher(1, activity, WebViewActivity::class.java, "navBackActionCallback", "navBackActionCallback(Lapp/jsbridge/PageAction;)V", 0, 6),
            DispatchFunction(0, activity, WebViewActivity::class.java, "callReadyCallback", "callReadyCallback()V", 0, 4),
            CallbackDispatcher(1, activity, WebViewActivity::class.java, "webLoadFunctionCallback", "webLoadFunctionCallback(Ljava/util/Set;)V", 0, 7),
            DispatchFunction(0, activity, WebViewActivity::class.java, "disableGestureReturnCallback", "disableGestureReturnCallback()V", 0, 5),
            CallbackDispatcher(1, activity, WebViewActivity::class.java, "shareCallback", "shareCallback(Lapp/jsbridge/JsInterfaceShare;)V", 0, 8),
            CallbackDispatcher(1, activity, WebViewActivity::class.java, "dispatchRouter", "dispatchRouter(Ljava/lang/String;)V", 0, 9)
        )
        // The results are typed as nullable, so a layout without one of these ids gives null here
        // instead of throwing.
        1->activity.findViewById<ViewGroup?>(R.id.llRoot)
        2->activity.findViewById<ImageView?>(R.id.ivBack)
        3->activity.findViewById<ImageView?>(R.id.ivRightIcon)
        4->activity.findViewById<TextView?>(R.id.tvTitle)
        5->activity.findViewById<View?>(R.id.viewLine)
        6->activity.findViewById<ProgressBar?>(R.id.progressBar)
        7->activity.findViewById<WebView?>(R.id.webView)
        8->activity.findViewById<ComposeView?>(R.id.composeView)
        9->activity.findViewById<ViewGroup?>(R.id.webViewError)
        10->activity.findViewById<View?>(R.id.viewTermsOfServiceTopSpace)
        11->activity.findViewById<TextView?>(R.id.tvAgreeTermsOfService)
        // Index 12 returns the action itself; the next branch derives a payload from it.
        12->activity.navigationAction
        else->when (val action = activity.navigationAction) {
            is WebViewPageNavigationAction.AiChat -> {
                val question = action.question
                // When StringUtils.isEmpty reports the question empty, no JSON is built and the
                // result is null.
                if (StringUtils.isEmpty(question)) {
                    null
                } else {
                    JsonObject().apply { add("question", JsonPrimitive(question)) }
                        .let { data ->
                            val source = action.source.code
                            // linkedMapOf keeps insertion order, so "type" is written before
                            // "data".
                            linkedMapOf(
                                "type" to JsonPrimitive(source),
                                "data" to data
                            )
                        }.let { params ->
                            JsonObject().apply {
                                // Entries are copied into the JsonObject in map order, so the JSON
                                // text is an object with "type" set to the source code and "data"
                                // holding the question.
                                params.forEach { (k, v) -> add(k, v) }
                            }
                        }.let(Gson()::toJson)
                }
            }
            is WebViewPageNavigationAction.Common,
            is WebViewPageNavigationAction.ChatTermsOfService-> null
        }
    }
}
