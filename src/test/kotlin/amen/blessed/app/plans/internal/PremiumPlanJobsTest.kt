package amen.blessed.app.plans.internal

import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.player.internal.MediaPlayerActivity
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import amen.blessed.app.startup.internal.StartupActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.launch.AppPreferences
import app.player.control.PlayerStateHolder
import app.player.control.PlayerButton
import app.player.control.PlayerUtils
import app.player.plan.CancelScheduledShutdown
import app.player.plan.Content
import app.player.plan.PlanPlayerViewModel
import app.player.plan.StartScheduledShutdown
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import android.os.Looper
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import app.billing.BillingService
import backend.Backend
import com.android.billingclient.api.BillingClient
import backend.BackendServer
import backend.idle
import backend.awaitText
import backend.signIn
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.android.controller.ServiceController
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium plan pages and their player, opened as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The activity the program just asked for. */
    private fun startedIntent(): Intent = shadowOf(app).nextStartedActivity

    /** A member signed in at the backend, saved as the app saves it after sign-in, who owns premium. */
    private fun signInAsPremiumMember() {
        signIn("plan-listener")
        // The store stand-in set to paid (test code only); the app learns it by restoring purchases.
        BillingClient.purchases.add(
            Purchase("{\"productIds\":[\"blessed_premium\"],\"purchaseState\":1,\"purchaseToken\":\"p1\",\"acknowledged\":true}", ""),
        )
        runBlocking { BillingService.restorePurchases() }
    }

    /** The premium/planDetail deep link's page, as the router opens it. */
    private fun openPlanDetail(planId: Long): Intent {
        PageRouter.navigateTo(NewTaskPageNavigation.PlanDetail(planId))
        return startedIntent().also { assertEquals(PlanDetailActivity::class.java.name, it.component?.className) }
    }

    @Test
    fun premiumPlanDetail() {
        ActivityScenario.launch<Activity>(openPlanDetail(401)).use {
            compose.idle()
            compose.awaitText("7 Days of Peace", substring = false)
            compose.onNodeWithText("Peace").assertExists()
            // Not premium: playing offers the premium page.
            compose.onNodeWithText("Play with Blessed Premium").assertExists()
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Day 1: Be still"))
            compose.onNodeWithText("Day 2: Cast your cares").assertExists()
            compose.onNodeWithText("Play with Blessed Premium").performClick()
            compose.idle()
            assertEquals("amen.blessed.app.billing.internal.premium.BillingPremiumActivity", startedIntent().component?.className)
        }
    }

    @Test
    fun premiumPlanCategories() {
        ActivityScenario.launch<PlanDetailActivity>(openPlanDetail(402)).use { scenario ->
            compose.idle()
            scenario.onActivity { it.openPlanCategoriesPage(PageRoute.PremiumPlanPage) }
        }
        val intent = startedIntent()
        assertEquals(PlanCategoriesActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            compose.idle()
            compose.awaitText("7 Days of Peace", substring = false)
            // The server's tags as tabs after "All", and every plan with its subtitle.
            for (text in listOf("All", "Peace", "Sleep", "Faith", "Short evening meditations", "Faith Foundations", "Start with the basics")) {
                compose.onNodeWithText(text).assertExists()
            }
        }
    }

    private val services = mutableListOf<ServiceController<MediaSessionService>>()

    /**
     * Each app start has its own playback service (session ids are unique in a process) and its own
     * mini player (an object that outlives a test): it is closed as its close button closes it.
     */
    @After
    fun stopServices() {
        PlayerStateHolder.release()
        shadowOf(Looper.getMainLooper()).idle()
        services.forEach { it.destroy() }
    }

    /** The playback service as Android runs it: created, then bound by the player's media controller. */
    private fun startPlaybackService(): MediaSessionService {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("amen.blessed.app.player.internal.logic.MediaPlaybackService") as Class<MediaSessionService>
        val service = Robolectric.buildService(type).create().also { services += it }.get()
        val binder = service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, type))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), binder)
        return service
    }

    /** A premium member taps a session of a plan: the player page opens on it. */
    private fun openPlayerOnSession(title: String): Intent {
        signInAsPremiumMember()
        ActivityScenario.launch<Activity>(openPlanDetail(401)).use {
            compose.idle()
            compose.awaitText("7 Days of Peace", substring = false)
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
            compose.onNodeWithText(title).performSemanticsAction(SemanticsActions.OnClick)
            compose.idle()
        }
        return startedIntent().also { assertEquals(MediaPlayerActivity::class.java.name, it.component?.className) }
    }

    private fun MediaSessionService.player(): Player = javaClass.getMethod("getPlayer").invoke(this) as Player

    /**
     * Runs the main looper until [condition] holds (at most 20 s; [what] names it): the player
     * page's controller is built on an IO thread, whose posts to the main looper (service binding,
     * the load's resumption) come at their own time; the session and its player answer on the main
     * looper.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("waited 20 s for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The player page for a plan session, and the playback service behind it (the plan's queue, session activity, notification, timer). */
    @Test
    fun mediaPlaybackService() {
        AppPreferences.mediaScheduledShutdownMinute = 30
        val service = startPlaybackService()
        // A new service starts with no scheduled shutdown, and its session opens the app's start page.
        assertEquals(0, AppPreferences.mediaScheduledShutdownMinute)
        ActivityScenario.launch<MediaPlayerActivity>(openPlayerOnSession("Day 2: Cast your cares")).use { scenario ->
            compose.idle()
            compose.awaitText("Day 2: Cast your cares", substring = false)
            // The plan's sessions reach the service's player as its queue, from the tapped one on.
            val player = service.player()
            idleUntil("the plan's sessions to play") { player.mediaItemCount == 2 && player.playWhenReady }
            // Asked to play, the queue loading or playing: the play button never shows Paused.
            // The second of silence may have played out already: back to the playing session's start,
            // still asked to play, it loads again.
            player.seekTo(player.currentMediaItemIndex, 0L)
            assertNotEquals(PlayerButton.Paused, PlayerUtils.toPlaybackStatus(player))
            val items = (0 until 2).map { player.getMediaItemAt(it) }
            assertEquals(listOf("4011", "4012"), items.map { it.mediaId })
            assertEquals(listOf(Backend.url() + "/media/plan-4011.wav", Backend.url() + "/media/plan-4012.wav"), items.map { it.localConfiguration?.uri.toString() })
            assertEquals(listOf("Day 1: Be still", "Day 2: Cast your cares"), items.map { it.mediaMetadata.title.toString() })
            assertEquals(1, player.currentMediaItemIndex)
            // The playing session's lyric, its text file, reaches the page's lyric sheet.
            lateinit var lyricViewModel: PlanPlayerViewModel
            scenario.onActivity { lyricViewModel = ViewModelProvider(it)[PlanPlayerViewModel::class.java] }
            idleUntil("the session's lyric") { (lyricViewModel.viewState.lyric as? Content)?.text?.startsWith("Casting all your care") == true }
            val sessionActivity = shadowOf(service.sessions.single().sessionActivity).savedIntent
            assertEquals(StartupActivity::class.java.name, sessionActivity.component?.className)
            // The media notification, on the "MediaPlayer" channel: the playing session and its plan.
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            idleUntil("the session's notification") { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Day 2: Cast your cares" } }
            val notification = notifications.allNotifications.single()
            assertEquals("MediaPlayer", notification.channelId)
            assertEquals("7 Days of Peace", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // The timer: the player page's dialog, 15 minutes chosen.
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[PlanPlayerViewModel::class.java]
                StartScheduledShutdown(viewModel).invoke()
                viewModel.timerDialogState.value = viewModel.timerDialogState.value.copy(selectedMinute = 15)
                CancelScheduledShutdown(viewModel).invoke()
            }
            compose.idle()
            assertEquals(15, AppPreferences.mediaScheduledShutdownMinute)
            service.player().play()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
            assertFalse(service.player().playWhenReady)
            assertEquals(0, AppPreferences.mediaScheduledShutdownMinute)
        }
    }

    /** While a plan plays, the mini player's tap reopens the plan player on what plays (PlanPlaybackService: a plan is ready). */
    @Test
    fun planPlaybackService() {
        startPlaybackService()
        ActivityScenario.launch<MediaPlayerActivity>(openPlayerOnSession("Day 2: Cast your cares")).use {
            idleUntil("the mini player's session") { PlayerStateHolder.uiState.title.value == "Day 2: Cast your cares" }
        }
        PlayerStateHolder.uiState.onClickWidget.invoke()
        val intent = startedIntent()
        assertEquals(MediaPlayerActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<MediaPlayerActivity>(intent).use {
            compose.idle()
            // The page has no plan of its own: it shows the plan and the session the player holds.
            compose.awaitText("Day 2: Cast your cares", substring = false)
            compose.onNodeWithText("7 Days of Peace").assertExists()
        }
    }
}
