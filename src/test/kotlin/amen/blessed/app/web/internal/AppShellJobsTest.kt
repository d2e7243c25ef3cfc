package amen.blessed.app.web.internal

import amen.blessed.app.R
import amen.blessed.app.base.models.TodayTaskCompleteState
import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import amen.blessed.app.flutter.internal.pages.DefaultFlutterActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.flutter.launch.FlutterRouter
import app.jsbridge.JsBridge
import amen.blessed.app.billing.internal.premium.BillingPremiumActivity
import app.welvevan.SyveTiaTask
import backend.BackendServer
import com.didi.drouter.api.DRouter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app shell's pages: the H5 container and the Flutter-hosted routine finish page. */
@RunWith(RobolectricTestRunner::class)
class AppShellJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

    @Test
    fun webViewPage() {
        // Opened as the pages do: the route with its navigation under the class's name.
        val url = "https://h5.app.example/faq?t=1"
        DRouter.build("WebViewPage")
            .putExtra(WebViewPageNavigation::class.java.name, WebViewPageNavigation(WebViewPageNavigationAction.Common(url)))
            .start()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            idle()
            scenario.onActivity { page ->
                val webView = page.requireViewById<WebView>(R.id.webView)
                assertEquals(url, shadowOf(webView).lastLoadedUrl)
                // The page's bridge is registered under "android" and JavaScript is on.
                assertNotNull(shadowOf(webView).getJavascriptInterface("android"))
                assertEquals(true, webView.settings.javaScriptEnabled)
                // "t=1" shows the top bar; a plain page has no Compose overlay.
                assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.flTopBar).visibility)
                assertEquals(View.GONE, page.requireViewById<View>(R.id.sbChatView).visibility)
            }
        }
    }

    @Test
    fun pageBridgeCallsReachThePage() {
        DRouter.build("WebViewPage")
            .putExtra(WebViewPageNavigation::class.java.name, WebViewPageNavigation(WebViewPageNavigationAction.Common("https://h5.app.example/ai_chat?t=1")))
            .start()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { scenario ->
            idle()
            lateinit var page: WebViewActivity
            scenario.onActivity { page = it as WebViewActivity }
            val bridge = shadowOf(page.webView).getJavascriptInterface("android") as JsBridge
            // The page's premium link opens the premium page; other links do nothing.
            bridge.callbackRouter("blessedApp://other")
            bridge.callbackRouter("blessedApp://premium/billing")
            idle()
            assertEquals(BillingPremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertNull(shadowOf(app).nextStartedActivity)
            // "1" closes the page; anything else goes back in its history while it has one.
            // (The page went on to a second page: WebView's history, kept by the shadow here.)
            shadowOf(page.webView).pushEntryToHistory("https://h5.app.example/ai_chat?t=1")
            shadowOf(page.webView).pushEntryToHistory("https://h5.app.example/ai_chat/history?t=1")
            bridge.navBackAction("0")
            idle()
            assertEquals(false, page.isFinishing)
            assertEquals(false, page.webView.canGoBack())
            bridge.navBackAction("1")
            idle()
            assertEquals(true, page.isFinishing)
        }
    }

    @Test
    fun aiChatPageGetsItsQuestion() {
        val chat = WebViewPageNavigationAction.AiChat("Who wrote Psalm 23?", AiChatSource.Bible)
        DRouter.build("WebViewPage").putExtra(WebViewPageNavigation::class.java.name, WebViewPageNavigation(chat)).start()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { scenario ->
            idle()
            lateinit var page: WebViewActivity
            scenario.onActivity { page = it as WebViewActivity }
            assertEquals("https://web.app.example/ai_chat_page?t=2&source=1", shadowOf(page.webView).lastLoadedUrl)
            // Without premium the page gets its Compose overlay.
            assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.sbChatView).visibility)
            // When the page is ready it is handed the question, as a JSON object.
            (shadowOf(page.webView).getJavascriptInterface("android") as JsBridge).callReady(null)
            idle()
            assertEquals(
                """javascript:setData({"type":1,"data":{"question":"Who wrote Psalm 23?"}})""",
                shadowOf(page.webView).lastEvaluatedJavascript,
            )
        }
    }

    @Test
    fun flutterRoutineFinishPage() {
        // The Flutter engine and its Dart pages are a host program that doesn't run here (the
        // stand-in shows an empty screen); what the page itself does is fetch the verse's ad.
        fun finish(routine: String) {
            val finish = RoutineFinishPageData(routine, TodayTaskCompleteState(null, null, null, null, null), null)
            FlutterRouter.open(app, "/amenFinish?source=today") { it.putExtra(RoutineFinishPageData::class.java.name, finish) }
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(DefaultFlutterActivity::class.java.name, intent.component!!.className)
            assertEquals("/amenFinish?source=today", intent.getStringExtra("route"))
            ActivityScenario.launch<Activity>(intent).use { idle() }
        }
        // Only the morning and night prayers' finish fetches it.
        finish("bible")
        assertNull(SyveTiaTask.INSTANCE.loadJob)
        finish("morningPrayer")
        assertNotNull(SyveTiaTask.INSTANCE.loadJob)
    }
}
