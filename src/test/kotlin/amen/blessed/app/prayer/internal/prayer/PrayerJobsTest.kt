package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayMode
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerRecordAudioService
import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import backend.BackendServer
import backend.idle
import backend.awaitText
import backend.backendData
import backend.signIn
import navigation.NavigationBuilder
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prayer pages and the recording service, started as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class PrayerJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    private fun startedIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun prayerHome() {
        val token = signIn("prayer-home").token
        backendData("POST", "behavior/prayer/saveAndExit", "{\"playDuration\":30,\"prayerFileUrl\":\"\",\"prayerTextRecord\":\"Heal my mother\"}", token)
        // As PrayerHomeNavigationJob opens it.
        NavigationBuilder.page("PrayerHomePage").withParam(
            PrayerHomePageNavigation::class.java.name,
            PrayerHomePageNavigation(source = PageRoute.HomeTodayPage, isFromPush = false, autoOpenSummaryDialog = false),
        ).navigate()
        ActivityScenario.launch<PrayerHomeActivity>(startedIntent()).use {
            compose.awaitText("Heal my mother")
        }
    }

    @Test
    fun prayNow() {
        signIn("pray-now")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // As the prayer mode sheet's "ready to go" opens it.
        NavigationBuilder.of("PrayerPage").put(PrayerPageNavigation::class.java.name, PrayerPageNavigation(PrayMode.ReadyToGo)).navigate()
        ActivityScenario.launch<PrayerActivity>(startedIntent()).use { scenario ->
            compose.idle()
            // The first prayer shows the tips; OK closes them.
            compose.onNodeWithText("OK").performClick()
            compose.idle()
            compose.onNodeWithText("OK").assertDoesNotExist()
            // The microphone button (the page's last control) starts the recording and its countdown.
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            compose.idle()
            compose.onNodeWithText("Amen").assertExists()
            compose.onNodeWithText("15:00").assertExists()
            // Back does not leave the page.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertFalse(it.isFinishing) }
            // Leaving the page while recording keeps the microphone in the foreground service.
            scenario.moveToState(Lifecycle.State.STARTED)
            assertEquals(PrayerRecordAudioService::class.java.name, shadowOf(app).nextStartedService.component?.className)
            // Back on the page, Amen ends the recording and the ending offers to save it.
            scenario.moveToState(Lifecycle.State.RESUMED)
            compose.onNodeWithText("Amen").performClick()
            compose.idle()
            compose.onNodeWithText("Save and exit").assertExists()
        }
    }

    @Test
    fun prayerRecordingNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // As the prayer page starts it when it goes to the background while recording.
        val service = Robolectric.buildService(PrayerRecordAudioService::class.java, Intent(app, PrayerRecordAudioService::class.java))
            .create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(20250911, shadow.lastForegroundNotificationId)
        assertEquals("Your prayer is recording", shadowOf(shadow.lastForegroundNotification).contentTitle)
    }

    @Test
    fun prayerDemand() {
        signIn("prayer-demand")
        // As the prayer mode sheet's "guided mode" opens it.
        NavigationBuilder.of("PrayerDemandPage").put(PrayerDemandNavigation::class.java.name, PrayerDemandNavigation(false)).navigate()
        ActivityScenario.launch<PrayerDemandActivity>(startedIntent()).use { scenario ->
            compose.idle()
            compose.onNodeWithText("What would you like to pray for?").assertExists()
            compose.onNode(hasSetTextAction()).performTextInput("Peace for my family")
            compose.onNodeWithText("Pray now").performClick()
            compose.idle()
            // The need is sent at once; the guided prayer page opens and this page closes.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(app).peekNextStartedActivity() != null
            }
            val prayer = startedIntent()
            assertEquals(PrayerActivity::class.java.name, prayer.component?.className)
            val navigation = prayer.getParcelableExtra<PrayerPageNavigation>(PrayerPageNavigation::class.java.name)
            assertTrue(navigation!!.prayMode is PrayMode.Guided)
            compose.idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
            // The guided prayer page shows the prayer written for the need, its parts in order.
            ActivityScenario.launch<PrayerActivity>(prayer).use {
                compose.awaitText("You know every need before I speak it")
            }
        }
    }
}
