/*
 * Hosts a WebView page whose look and behavior come from a navigation action read from the intent,
 * falling back to a default Common action when none is given. onCreate inflates the layout and
 * wires the top bar, the retry button and the WebView settings. It attaches the JS bridge under
 * the name android. It shows a Compose overlay either for one fixed URL or for the chat action
 * when the user is not premium. The companion's callJsFunction turns an event and string
 * parameters into a JavaScript call. pendingEvents gates the premium sync sent on billing changes,
 * and onDestroy tears the WebView down.
 */
package amen.blessed.app.web.internal

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.billing.flow.BackPressHandler
import billing.BillingManager
import billingimpl.BillingManagerImpl
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import insets.FullScreenInsetsHelper
import app.jsbridge.JsBridge
import jsbridge.JsEvent
import app.jsbridge.TopBarMenuPopupViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationIntentLoader
import org.json.JSONArray
import org.json.JSONObject
import app.launch.ActivityTracker
import app.webview.page.ProgressChromeClient
import app.webview.page.WebLoadContinuation
import app.webview.page.WebViewClickListener
import app.webview.page.WebViewContent
import app.webview.page.WebViewViews
import app.almevia.DispatchFunction
import app.syvetia.detail.WidgetSyncCoroutine

@Router(path = "WebViewPage")
class WebViewActivity : BillingRetentionDialogActivity() {

    companion object Companion {
        /** The Compose compiler's stability flags of this class. */
        const val DEFAULT_FLAG7 = 0

        /** The request code of results this page asks for. */
        const val requestCode = 0

        /**
         * Builds the call from the event's function name and its parameters. For example, function
         * f with parameters 1 and {"a":1} gives javascript:f("1" , {"a":1}). Here 1 fails both
         * JSON parses and is quoted, while the object text is inserted raw. Parameters are joined
         * by " , " with no separator after the last one. The evaluation result goes to an empty
         * callback, so it is discarded.
         */
        fun callJsFunction(activity: WebViewActivity, event: JsEvent, params: List<String>) {
            val onResult: (String?) -> Unit = { }
            val webView = activity.webView
            val script = StringBuilder()
            script.append("javascript:${event.function}")
            if (params.isEmpty()) {
                script.append("()")
            } else {
                script.append("(")
                val paramsBuilder = StringBuilder()
                params.forEachIndexed { index, s ->
                    val isJson = if (s.isBlank()) false else try {
                        // The parsed value is thrown away: the parse only tests validity, and any
                        // exception marks the text as not JSON.
                        if (s.startsWith("[")) JSONArray(s) else JSONObject(s)
                        true
                    } catch (_: Throwable) {
                        false
                    }
                    if (isJson) {
                        paramsBuilder.append(s)
                    } else {
                        // quoted as a JS string literal with quotes and control characters escaped
                        paramsBuilder.append(JSONObject.quote(s))
                    }
                    if (index != params.size - 1) {
                        paramsBuilder.append(" , ")
                    }
                }
                script.append(paramsBuilder.toString())
                script.append(")")
            }
            // WebView calls like this one have to run on the UI thread, so callers must invoke
            // this method there.
            webView.evaluateJavascript(script.toString(), onResult)
        }
    }

    /**
     * Loaded during teardown so that the current page is replaced before the WebView is destroyed.
     */
    val blankUrl = "about:blank"

    /**
     * Null when the intent holds no navigation object; navigationAction then substitutes the
     * default Common action instead of failing.
     */
    private val navigation: WebViewPageNavigation? by lazy(
        LazyThreadSafetyMode.NONE,
        NavigationIntentLoader(
            this,
            WebViewPageNavigation::class.java.name,
            2
        ) as () -> WebViewPageNavigation?
    )

    /**
     * Compose state for the top-bar menu popup; it starts hidden, the gift button sets it visible,
     * and dismissMenuDialog is passed in as its dismiss handler.
     */
    val menuPopupState = mutableStateOf(
        TopBarMenuPopupViewState(false, { }, { }, ::dismissMenuDialog)
    )

    /**
     * Every page decision (top bar, full screen, overlays, terms view, single chat page, page URL)
     * reads this one cached action, so it stays fixed for the activity's lifetime.
     */
    val navigationAction by lazy(LazyThreadSafetyMode.NONE) {
        navigation?.action ?: WebViewPageNavigationAction.Common("default")
    }

    /**
     * Events the page has asked to be told about; onBillingStateChanged calls JavaScript only when
     * SyncPremiumState is present, and the set ignores duplicates.
     */
    val pendingEvents = LinkedHashSet<JsEvent>()

    private val iconUrl by lazy(LazyThreadSafetyMode.NONE) {
        navigationAction.url
    }

    private val jsBridge by lazy(LazyThreadSafetyMode.NONE) {
        WebViewViews(this, 0)() as JsBridge
    }

    private val webViewClient = WebViewActivityClient(this, 1)

    private val webChromeClient = ProgressChromeClient(this)
    /**
     * Each view is looked up on first use, so none of these may be read before setContentView in
     * onCreate; requireViewById throws if the id is not in the layout.
     */
    val webView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<WebView>(R.id.webView)
    }
    private val backView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ImageView>(R.id.ivBack)
    }
    private val giftView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ImageView>(R.id.ivGift)
    }
    val titleView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<TextView>(R.id.tvTitle)
    }
    val loadingView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ViewGroup>(R.id.clLoading)
    }
    private val composeView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ComposeView>(R.id.sbChatView)
    }
    val retryLayout by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ViewGroup>(R.id.clRetryLoadLayout)
    }
    private val verseChatView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<View>(R.id.flVerseChat)
    }
    private val acceptView by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<TextView>(R.id.tvAccept)
    }
    var hasJsLoaded = false

    /** The thin load-progress bar under the top bar (ProgressChromeClient drives it). */
    val progressBar by lazy(LazyThreadSafetyMode.NONE, WebViewViews(this, 6) as () -> ProgressBar)

    override fun onCreate(savedInstance: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        enableEdgeToEdge()
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_web_view)
        this.requireViewById<ViewGroup>(R.id.flTopBar).let { topBar ->
            if (!navigationAction.topBarVisible) {
                topBar.visibility = View.GONE
            } else {
                topBar.visibility = View.VISIBLE
                backView.setOnClickListener { onBackPressed() }
                // The gift button appears only for this exact URL string, the same one that later
                // enables the Compose overlay.
                if (pageUrl() == "https://h5.app.example/gift_list?t=1") {
                    giftView.visibility = View.VISIBLE
                    giftView.setOnClickListener {
                        menuPopupState.value = TopBarMenuPopupViewState.withVisible(menuPopupState.value, true)
                    }
                }
            }
        }
        // Retry shows the loading overlay and hides the retry layout while the reload runs.
        retryLayout.requireViewById<View>(R.id.tvRetryLoad).setOnClickListener {
            loadingView.visibility = View.VISIBLE
            webView.reload()
            retryLayout.visibility = View.GONE
        }
        webView.let { wv ->
            wv.isHorizontalScrollBarEnabled = false
            wv.isVerticalScrollBarEnabled = false
            wv.setInitialScale(0)
            wv.setBackgroundColor(0)
            wv.setBackgroundResource(0)
            // Any interface already bound under this name is removed before the settings are
            // applied, and the bridge is added under the same name afterwards.
            wv.removeJavascriptInterface("android")
            val webSettings = wv.settings
            // JavaScript, DOM storage and the database stay on for the page and the bridge, while
            // file access, automatic windows, zoom, geolocation and mixed content stay off.
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.allowFileAccess = false
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.loadsImagesAutomatically = true
            webSettings.blockNetworkImage = false
            webSettings.blockNetworkLoads = false
            webSettings.savePassword = false
            webSettings.saveFormData = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = false
            webSettings.loadWithOverviewMode = false
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webSettings.setSupportZoom(false)
            webSettings.setSupportMultipleWindows(false)
            webSettings.setGeolocationEnabled(false)
            // From here on, page JavaScript can call the bridge's exposed methods through the
            // global android object.
            wv.addJavascriptInterface(jsBridge, "android")
            wv.webViewClient = webViewClient
            wv.webChromeClient = webChromeClient
        }
        // Chat mode needs both a non-premium user and an AiChat action; a premium user on AiChat
        // gets no overlay and no purchase collection.
        val isChatTab = !(DependencyResolver(BillingManager::class.java).get() as BillingManagerImpl).isPremium()
                && navigationAction is WebViewPageNavigationAction.AiChat

        // The overlay is shown either for the fixed URL or in chat mode, but purchases are
        // collected only in chat mode.
        if (pageUrl() == "https://h5.app.example/gift_list?t=1" || isChatTab) {
            composeView.visibility = View.VISIBLE
            composeView.setContent { WebViewContent(this@WebViewActivity, isChatTab, 0)() }
            if (isChatTab) {
                collectPurchases()
            }
        } else {
            composeView.visibility = View.GONE
        }
        if (navigationAction is WebViewPageNavigationAction.ChatTermsOfService) {
            verseChatView.visibility = View.VISIBLE
            acceptView.visibility = View.VISIBLE
            // The cast matches the is-check just above; the accept button's label comes from the
            // terms action itself.
            acceptView.text = (navigationAction as WebViewPageNavigationAction.ChatTermsOfService).button
            acceptView.setOnClickListener(WebViewClickListener(this, 3))
        }
        // In full screen the content draws behind the system bars and insets are handed to the
        // helper; otherwise the decor fits the system windows.
        if (navigationAction.fullScreen) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            FullScreenInsetsHelper(this)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        lifecycleScope.launch(block = WidgetSyncCoroutine(this@WebViewActivity, null, 4) as suspend CoroutineScope.() -> Unit)
        // Registered with this activity as lifecycle owner, so the back callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(9, this))
        lifecycleScope.launch(block = WebLoadContinuation(this@WebViewActivity, null, 1))
        //only one ai chat page
        if (navigationAction is WebViewPageNavigationAction.AiChat) {
            // Walks a snapshot of the tracked activities. Cleared references give null and fail
            // the type check. Only other live AiChat pages are finished, so the newest one is
            // always kept.
            ActivityTracker.activities.toList().forEach { wr ->
                val act = wr.get()
                if (act is WebViewActivity && act != this@WebViewActivity
                    && act.navigationAction is WebViewPageNavigationAction.AiChat
                    && !act.isDestroyed && !act.isFinishing
                ) {
                    act.finish()
                }
            }
        }
    }

    override fun onBillingStateChanged() {
        super.onBillingStateChanged()
        // The page is notified only if it subscribed; the single parameter sent is the string 1,
        // which callJsFunction quotes because it does not parse as a JSON object.
        if (pendingEvents.contains(JsEvent.SyncPremiumState)) {
            val active = "1"
            callJsFunction(
                this@WebViewActivity,
                JsEvent.SyncPremiumState,
                listOf(active)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The steps run inside runCatching. The first step that throws stops the rest, and its
        // exception is swallowed, so teardown never crashes onDestroy.
        runCatching {
            // The bridge is flagged disabled before its interface is removed and JavaScript is
            // switched off.
            jsBridge.disabled = true
            val webView = webView
            webView.removeJavascriptInterface("android")
            webView.settings.javaScriptEnabled = false
            webView.setWebChromeClient(null)
            // The blank page replaces the current content before loading is stopped, history is
            // cleared and the WebView is destroyed and detached from its parent.
            webView.loadUrl(blankUrl)
            webView.stopLoading()
            webView.clearHistory()
            webView.destroy()
            webView.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }

    /**
     * Always the navigation action's URL, which for a missing navigation object is the default
     * Common action's URL.
     */
    fun pageUrl(): String = navigationAction.url

    /** The menu's dismiss: the first commit's bound reference DispatchFunction case 6 (the menu hidden). */
    fun dismissMenuDialog() {
        DispatchFunction(0, this, WebViewActivity::class.java, "dismissMenuDialog", "dismissMenuDialog()V", 0, 6).invoke()
    }
}
