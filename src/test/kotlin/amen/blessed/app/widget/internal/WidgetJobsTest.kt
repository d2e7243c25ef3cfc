package amen.blessed.app.widget.internal

import amen.blessed.app.R
import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import amen.blessed.app.startup.internal.StartupActivity
import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget
import amen.blessed.app.widget.internal.widgets.RandomBibleVerseAppWidget
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.launch.AppCoroutineScope
import app.navigation3.PathHelper
import backend.BackendServer
import backend.open
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.Shadows.shadowOf

/** The home-screen widgets, updated and tapped as the launcher does, and the widget guide. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Runs [action], then waits until the work it started in the app-wide scope (widget loads, cover
     * loads, the pinned-widget task) is done, so none of it runs on into the next test.
     */
    private fun <T> awaitingAppWork(action: () -> T): T {
        val scope = AppCoroutineScope.INSTANCE.coroutineContext[Job]!!
        val before = scope.children.toSet()
        val result = action()
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (scope.children.any { it !in before } && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /**
     * Places a [provider] widget and delivers the launcher's update broadcast to it; returns its view.
     * Android hands an explicit broadcast to a new instance of the named receiver alone (Robolectric's
     * sendBroadcast would hand it to every provider whose filter takes the action, and each would
     * draw its own widget into this id).
     */
    private fun placed(provider: Class<out AppWidgetProvider>, layout: Int): View {
        val id = widgets.createWidget(provider, layout)
        awaitingAppWork {
            provider.getDeclaredConstructor().newInstance().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        return widgets.getViewFor(id)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

    @Test
    fun dailyRoutineAppWidget() {
        val view = placed(DailyRoutineAppWidget::class.java, R.layout.appwidget_daily_routine)
        // A new user's routine: no streak yet.
        assertEquals("0", view.text(R.id.tvStreakCount))
        assertEquals("days", view.text(R.id.tvStreakDays))
    }

    @Test
    fun widgetClickPendingIntents() {
        val view = placed(DailyRoutineAppWidget::class.java, R.layout.appwidget_daily_routine)
        // A tap opens the widget trampoline with the widget's start source...
        view.findViewById<View>(R.id.llDailyRoutineContainer)!!.performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(AppWidgetNavigationActivity::class.java.name, tap.component?.className)
        // ...which records the source and, with the main page not open, starts the app.
        ActivityScenario.launch<Activity>(tap).use {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(AppStartSource.WidgetMediumDailyRoutine, AnalyticsIdentity.currentSource)
            assertEquals(StartupActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun randomBibleVerseAppWidget() {
        val view = placed(RandomBibleVerseAppWidget::class.java, R.layout.appwidget_random_bible_verse)
        assertTrue(view.text(R.id.tvRandomBibleVerse).isNotEmpty())
        assertTrue(view.text(R.id.tvRandomBibleVerseNo), view.text(R.id.tvRandomBibleVerseNo).matches(Regex(".+ \\d+:\\d+ .*")))
    }

    @Test
    fun syveTiaLargeAppWidget() {
        val view = placed(SyveTiaLargeAppWidget::class.java, R.layout.appwidget_daily_verse_large)
        assertTrue(view.text(R.id.tvSyveTiaPrayerType), view.text(R.id.tvSyveTiaPrayerType).endsWith("devotional", ignoreCase = true))
        assertEquals(app.getString(R.string.appwidget_quiz), view.text(R.id.tvSyveTiaQuiz))
    }

    /**
     * Updates by provider reach its widgets, as on Android (Robolectric's manager drops them), and are
     * applied on the main thread, as the widget host applies them (the cover arrives from an IO thread).
     * Android parcels the views at the call, so a later change by the app doesn't reach the update
     * still under way; a copy stands for that (the app keeps adding the cover to the same views).
     */
    @Implements(AppWidgetManager::class)
    class ProviderUpdates : ShadowAppWidgetManager() {
        @Implementation
        fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)

        @Implementation
        override fun updateAppWidget(appWidgetIds: IntArray, views: RemoteViews) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetIds, views)
            else views.clone().let { sent -> Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetIds, sent) } }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the cover as Android does (Coil's ImageDecoder)
    @Config(shadows = [ProviderUpdates::class])
    fun syveTiaSmallAppWidget() {
        val view = placed(SyveTiaSmallAppWidget::class.java, R.layout.appwidget_daily_verse_small)
        // Today's devotional is loaded (without it the widget shows the load-failed layout): its
        // cover opens the app.
        val cover = view.findViewById<ImageView>(R.id.ivSmallSyveTiaCover)!!
        assertTrue(cover.hasOnClickListeners())
        // The devotional's cover, fetched by its URL, stands in place of the layout's preview
        // (the fetch may still be under way on a busy machine).
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(cover.drawable).createdFromResId == R.drawable.appwidget_daily_verse_small_preview &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(cover.drawable is BitmapDrawable)
        assertNotEquals(R.drawable.appwidget_daily_verse_small_preview, shadowOf(cover.drawable).createdFromResId)
    }

    @Test
    fun appWidgetGuidePage() {
        compose.open(AppWidgetGuideActivity::class.java.name) { PathHelper.processPath("AppWidgetGuidePage") }.use { scenario ->
            compose.onNodeWithText(app.getString(R.string.widget_guide_title)).assertExists()
            // "Not now" closes the guide.
            awaitingAppWork { compose.onNodeWithText(app.getString(R.string.not_now)).performClick() }
            compose.waitForIdle()
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }

    @Test
    fun pinWidgetRequest() {
        widgets.setRequestPinAppWidgetSupported(true)
        compose.open(AppWidgetGuideActivity::class.java.name) { PathHelper.processPath("AppWidgetGuidePage") }.use { scenario ->
            // "Add widget" asks the launcher to pin the streak tracker widget; the launcher places it
            // and sends the success callback to AppWidgetPinnedReceiver, whose task closes the guide.
            awaitingAppWork { compose.onNodeWithText(app.getString(R.string.add_widget)).performClick() }
            compose.waitForIdle()
            assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, StreakTrackerAppWidget::class.java)).size)
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }
}
