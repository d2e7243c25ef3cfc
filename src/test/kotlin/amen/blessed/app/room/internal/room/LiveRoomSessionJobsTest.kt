package amen.blessed.app.room.internal.room

import amen.blessed.app.base.models.LantaRenDetail
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.personal.internal.home.PersonalProfileActivity
import amen.blessed.app.room.internal.room.logic.LantaRenRecordAudioService
import analytics.LantaRenLauncher
import android.app.Activity
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.core.content.IntentCompat
import app.analytics2.PageRoute
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import backend.awaitText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.audience.AudienceTopUpDialogViewState
import app.model.User
import app.util.TimeRangeFormatter
import com.didi.drouter.api.DRouter
import androidx.compose.ui.test.performClick
import backend.BackendServer
import backend.awaitText
import backend.backendData
import backend.giveCoins
import backend.idle
import backend.signIn
import backend.started
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import fellowship.FellowshipLiveHelperImpl
import app.session.UserStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/** The live room: the room page entered as the room list enters it, and its microphone service. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomSessionJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun liveAudioRoom() {
        // A signed-in listener, kept as the app keeps it after sign-in.
        val user = signIn("listener")
        // The room list opens the room with the detail it fetched.
        val detail = Gson().fromJson(backendData("GET", "live/room/get?id=r1001", token = user.token), LantaRenDetail::class.java)
        LantaRenLauncher().openLantaRenPage(detail, "chatroom_list_page", true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LantaRenActivity::class.java.name, intent.component?.className)

        val scenario = ActivityScenario.launch<Activity>(intent)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        compose.onNodeWithText("Evening Prayer").assertExists()
        compose.onNodeWithText("Join the chat").assertExists()
        // The screen stays awake for at most six hours.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        // Leaving the room reports how long the listener stayed.
        scenario.close()
        val leave = SensorsDataAPI.sharedInstance().events.last { it.name == "\$AppPageLeave" }
        assertEquals("r1001", leave.properties.getString("room_id"))
        assertEquals("1001", leave.properties.getString("host_id"))
    }

    @Test
    fun aGiftPickedFromTheRoomsGiftList() {
        listenerWithTheGiftList("giver", 25.0) { user, scenario ->
            // A tap picks the Candle (10 coins), a tap on the picked card gives it.
            compose.onNodeWithText("10", substring = false).performClick()
            compose.onNodeWithText("10", substring = false).performClick()
            compose.awaitText("15", substring = false)
            assertEquals(15.0, balance(user), 0.0)
            // The room counts the coins the listener gave.
            val ranking = backendData("GET", "live/room/donation/ranking?roomId=r1001")!!.asJsonObject.getAsJsonArray("rankingList")
            assertTrue(ranking.any { it.asJsonObject.get("userId").asLong == user.id && it.asJsonObject.get("donationCoin").asLong == 10L })

            // The Dove (50 coins) is more than the balance: nothing is sent, the top-up asks for its price.
            compose.onNodeWithText("50", substring = false).performClick()
            compose.onNodeWithText("50", substring = false).performClick()
            assertTopUpAsksFor(scenario, 50.0)
            assertEquals(15.0, balance(user), 0.0)
        }
    }

    @Test
    fun aGiftTheServerFindsUnpaidOpensTheTopUp() {
        listenerWithTheGiftList("giver-elsewhere", 25.0) { user, scenario ->
            // The coins were spent elsewhere after the list loaded: the order is refused (4303).
            repeat(2) {
                backendData("POST", "iap/coin/batchGiveGift", """{"roomId":"r1001","giftId":2,"giftHistoryId":0,"giftNumber":1}""", user.token)
            }
            compose.onNodeWithText("10", substring = false).performClick()
            compose.onNodeWithText("10", substring = false).performClick()
            compose.waitUntil(20_000) {
                compose.idle()
                topUp(scenario).visible
            }
            assertTopUpAsksFor(scenario, 10.0)
            assertEquals(5.0, balance(user), 0.0)
        }
    }

    /** [account] signed in with [coins] in room r1001, with the room's gift list open (opened by its gift button). */
    private fun listenerWithTheGiftList(account: String, coins: Double, check: (User, ActivityScenario<LantaRenActivity>) -> Unit) {
        val user = signIn(account)
        giveCoins(user, coins)
        val detail = Gson().fromJson(backendData("GET", "live/room/get?id=r1001", token = user.token), LantaRenDetail::class.java)
        LantaRenLauncher().openLantaRenPage(detail, "chatroom_list_page", true)
        ActivityScenario.launch<LantaRenActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            compose.idle()
            compose.onNodeWithText("My gifts").performClick()
            compose.awaitText("50", substring = false)
            compose.onNodeWithText(coins.toInt().toString(), substring = false).assertExists()
            check(user, scenario)
        }
    }

    private fun balance(user: User) =
        backendData("GET", "iap/live/currency/getAccountBalance", token = user.token)!!.asJsonObject.get("accountBalance").asDouble

    private fun topUp(scenario: ActivityScenario<LantaRenActivity>): AudienceTopUpDialogViewState {
        lateinit var state: AudienceTopUpDialogViewState
        scenario.onActivity { state = it.loginViewModel.topUpState.value }
        return state
    }

    private fun assertTopUpAsksFor(scenario: ActivityScenario<LantaRenActivity>, price: Double) {
        compose.idle()
        // The top-up opens once its page has loaded (the first commit's selectProductForAmount).
        compose.waitUntil(10_000) {
            compose.idle()
            topUp(scenario).visible
        }
        val topUp = topUp(scenario)
        assertTrue(topUp.visible)
        assertEquals(price, topUp.giftPrice, 0.0)
    }

    @Test
    fun mainTabLive() {
        // Back from a room to the room list (LantaRenActivity.backToMainPage).
        DRouter.build("MainPage")
            .putExtra(MainPageNavigation::class.java.name, MainPageNavigation.FellowshipLive("chatroom_detail_page"))
            .start()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("amen.blessed.app.main.internal.MainActivity", intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            compose.onNode(hasText("Live") and isSelected()).assertExists()
            assertEquals("chatroom_detail_page", FellowshipLiveHelperImpl.source)
            // The tab lists the backend's live rooms, then the lives to come; a room's row opens it.
            compose.awaitText("Evening Prayer")
            compose.onNodeWithText("Morning Light").assertExists()
            // At the list's end the next page loads: the upcoming lives.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
            compose.awaitText("Sunday worship and prayer.")
            // Its time: the seed's 60-minute live, a day after the backend's start (times in epoch seconds).
            val start = backendData("GET", "live/room/schedule/get?scheduleId=601")!!.asJsonObject.get("startTime").asLong * 1000
            assertEquals(1.0, (start - System.currentTimeMillis()) / 86_400_000.0, 0.01)
            compose.onNodeWithText(TimeRangeFormatter.format(start, start + 3_600_000)).assertExists()
            // Its host's nickname opens the host's profile; back on the tab no loading dialog covers it, and "Remind me" still books.
            compose.onAllNodesWithText("Evening Prayer").onLast().performScrollTo().performClick()
            val profile = started(PersonalProfileActivity::class.java)
            assertEquals(PersonalProfilePageNavigation(1001, null, PageRoute.FellowshipLive), IntentCompat.getParcelableExtra(profile, PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation::class.java))
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
            // Its reminder: "Remind me" books it on the backend (notifications allowed); "Reminder is on" asks, Confirm cancels it.
            val booked = { backendData("GET", "live/room/schedule/get?scheduleId=601")!!.asJsonObject.get("subscribedCount").asInt }
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            compose.onNodeWithText("Remind me").performScrollTo().performClick()
            compose.awaitText("Reminder is on")
            assertEquals(2, booked())
            compose.onNodeWithText("Reminder is on").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.awaitText("Remind me")
            assertEquals(1, booked())
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
            compose.onNodeWithText("Morning Light").performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(app).peekNextStartedActivity() != null
            }
            assertEquals(LantaRenActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun foregroundMicrophoneServiceWhileInALiveRoom() {
        // The host's microphone opens (the room view model starts the service with isAnchor).
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, LantaRenRecordAudioService::class.java).putExtra("isAnchor", true)
        val service = Robolectric.buildService(LantaRenRecordAudioService::class.java, intent).create().startCommand(0, 1).get()

        val shadow = shadowOf(service)
        assertFalse(shadow.isStoppedBySelf)
        assertEquals(20250912, shadow.lastForegroundNotificationId)
        assertEquals("You are hosting a voice room", shadow.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun liveRoomMicrophoneForegroundNotification() {
        // A listener on a seat: the notification in its channel, with the listener's text.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, LantaRenRecordAudioService::class.java).putExtra("isAnchor", false)
        Robolectric.buildService(LantaRenRecordAudioService::class.java, intent).create().startCommand(0, 1)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = manager.getNotification(20250912)
        assertEquals("You are in a voice room", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(manager.notificationChannels.any { it.id == notification.channelId })
    }

    @Test
    fun aRoomOpenedWithNoSignedInUserCloses() {
        // No one is signed in (the class's other tests sign in): the room has no role for the user and the page ends at once.
        runBlocking { UserStore.save(null) }
        val detail = Gson().fromJson(backendData("GET", "live/room/get?id=r1003"), LantaRenDetail::class.java)
        LantaRenLauncher().openLantaRenPage(detail, "chatroom_list_page", true)
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { scenario ->
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
        assertFalse(ShadowPowerManager.getLatestWakeLock()?.isHeld == true)
    }

    @Test
    fun theMicrophoneServiceStopsItselfWithoutThePermission() {
        val intent = Intent(app, LantaRenRecordAudioService::class.java).putExtra("isAnchor", true)
        val service = Robolectric.buildService(LantaRenRecordAudioService::class.java, intent).create().startCommand(0, 1).get()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shadowOf(service).lastForegroundNotification)
    }
}
