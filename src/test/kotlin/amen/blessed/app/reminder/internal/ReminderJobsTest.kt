/*
 * Drives the reminder and notification entry points under Robolectric: pushes are handed straight
 * to the messaging service, services are built with Robolectric's service controller, and pages
 * are reached through the app's routers. Robolectric only records activity starts, so a test takes
 * the recorded intent with startedIntent and relaunches it with ActivityScenario before checking
 * the composed text. Steps share state through the saved reminder schedule, AppPreferences,
 * PageRouter's pending page and the analytics events read by tracked. Tests that need full-screen
 * alarms install FullScreenIntentsAllowed through @Config.
 */
package amen.blessed.app.reminder.internal

import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import amen.blessed.app.push.internal.AppFirebaseMessagingService
import amen.blessed.app.push.internal.PushNotificationNavigationActivity
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import amen.blessed.app.reminder.internal.lock.PermanentNotificationNavigationActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import amen.blessed.app.reminder.internal.notification.reminder.daily.ReminderNotificationsNavigationActivity
import amen.blessed.app.reminder.internal.notification.reminder.daily.logic.ReminderNotificationsPageNavigation
import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity
import amen.blessed.app.startup.internal.StartupActivity
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.Lifecycle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.test.core.app.ApplicationProvider
import app.lock.screen.NotificationAction
import app.navigation3.PathHelper
import com.didi.drouter.api.DRouter
import backend.BackendServer
import backend.idle
import com.google.firebase.messaging.RemoteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowSettings
import app.contract.ReminderContract
import app.di.DependencyResolver
import app.model.NotificationMode
import app.launch.AppPreferences
import app.model.LockScreenPreference
import app.model.ReminderNotificationPreference
import app.reminder.ReminderManager

/** Reminders, alarms, the lock screen, the permanent notification and push taps, started as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    /**
     * As a JUnit class rule, one BackendServer wraps the whole class run, so every test shares it.
     */
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    /**
     * This rule launches no activity itself; each test starts its own with ActivityScenario, and
     * the rule finds the composed content there.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a getter, so each read wraps the notification manager again, and the polling loop in
     * receiveMorningPrayerPush sees notifications posted since the last read.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Takes the next recorded activity start off Robolectric's queue, so each call uses up one
     * intent and the next call returns the start after it.
     */
    private fun startedIntent(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Returns the events recorded under the given name by the analytics instance; the tests read
     * the last match.
     */
    private fun tracked(name: String) = SensorsDataAPI.sharedInstance().events.filter { it.name == name }

    /** The user's reminder schedule, saved as the reminder pages save it. */
    private fun saveSchedule(mode: NotificationMode, morningOn: Boolean) {
        (DependencyResolver(ReminderContract::class.java).resolve() as ReminderManager).saveSchedule(
            ReminderNotificationPreference(mode.modeType, ReminderNotificationPreference.Reminder(morningOn, 8, 0),
                ReminderNotificationPreference.Reminder(false, 18, 0), ReminderNotificationPreference.Reminder(false, 21, 0)),
        )
    }

    /** The server's morning prayer push (data action "1"), as FCM hands it to the app's service; returns what got posted. */
    private fun receiveMorningPrayerPush(): android.app.Notification {
        // create() runs the service's onCreate without a start command, and onMessageReceived is
        // then called directly with the built message.
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The title, body and url here are what fcmMessageReceived expects on the posted
        // notification and on its tap intent; m-1 matches the message id in analytics.
        val message = RemoteMessage(android.os.Bundle().apply {
            putString("google.message_id", "m-1")
            putString("action", "1")
            putString("notificationTitle", "Morning prayer")
            putString("notificationBody", "Start the day with God")
            putString("url", "blessedApp://prayer/new")
        })
        service.onMessageReceived(message)
        // Posting may finish after onMessageReceived returns, so the loop polls for up to 20
        // seconds, sleeping 50 ms and draining the main looper on each round so queued main-thread
        // work can run.
        val deadline = System.currentTimeMillis() + 20000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() throws when nothing was posted by the deadline or when more than one
        // notification is present, and that throw is the failure
        // fcmMessageForASwitchedOffReminderPostsNothing checks for.
        return notifications.allNotifications.single()
    }

    /**
     * The analytics title matches the push helper's, so assertions on app_push_msg_title read
     * "Morning prayer"; only the url varies from test to test.
     */
    private fun analytics(url: String) =
        MessagingAnalytics("m-1", "Morning prayer", "Start the day with God", "task-1", "strategy-1", "", url)

    @Test
    fun fcmMessageReceived() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // This is notification mode with the morning reminder on, so the push should post an
        // ordinary notification.
        saveSchedule(NotificationMode.Notification, morningOn = true)
        val posted = receiveMorningPrayerPush()
        assertEquals("Morning prayer", shadowOf(posted).contentTitle)
        assertEquals("Start the day with God", shadowOf(posted).contentText)
        // A tap opens the push page with the message's link.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PushNotificationNavigationActivity::class.java.name, tap.component?.className)
        assertEquals("blessedApp://prayer/new", tap.getStringExtra("url"))
    }

    @Test
    fun fcmMessageForASwitchedOffReminderPostsNothing() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // With the morning reminder off, the helper's single() fails only after the full 20-second
        // poll, and the notification list stays empty.
        saveSchedule(NotificationMode.Notification, morningOn = false)
        assertTrue(runCatching { receiveMorningPrayerPush() }.isFailure)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    @Config(shadows = [FullScreenIntentsAllowed::class])
    fun reminderAlarm() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // This is alarm mode with the morning reminder on, so the same push is expected to carry a
        // full-screen intent.
        saveSchedule(NotificationMode.Alarm, morningOn = true)
        val posted = receiveMorningPrayerPush()
        // In alarm mode the reminder is a full-screen alarm over the lock screen.
        val alarm = shadowOf(posted.fullScreenIntent).savedIntent
        assertEquals(ReminderAlarmActivity::class.java.name, alarm.component?.className)
        // The full-screen intent is launched as an ordinary activity; ActivityScenario<Activity>
        // accepts whatever class the intent names.
        ActivityScenario.launch<Activity>(alarm).use {
            compose.idle()
            // The morning prayer alarm with the user's streak and the prayer's verse from the server.
            compose.onNodeWithText("Morning prayer").assertExists()
            compose.onNodeWithText("0 days").assertExists()
            compose.onNodeWithText("Pray now").assertExists()
        }
        // The alarm's display is checked as a NotificationShow event named morning_alarm, after
        // the activity has closed.
        assertEquals("morning_alarm", tracked("NotificationShow").last().properties.getString("message_name"))
    }

    @Test
    fun pushNotificationTap() {
        // The extras imitate a tap carrying the push's data; planId=401 in the url is what later
        // appears as PlanDetail(401).
        val intent = Intent(app, PushNotificationNavigationActivity::class.java)
            .putExtra("google.message_id", "m-1").putExtra("notificationTitle", "New plan")
            .putExtra("notificationBody", "Listen now").putExtra("url", "blessedApp://premium/planDetail?planId=401")
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            compose.idle()
            // The page does its work and finishes at once, so after idle the scenario is already
            // DESTROYED.
            assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.state)
        }
        assertEquals("New plan", tracked("AppPushClick").last().properties.getString("app_push_msg_title"))
        // The app is not open: the startup flow starts and opens the plan afterwards.
        assertEquals(StartupActivity::class.java.name, startedIntent().component?.className)
        // With no app open, the target page waits in PageRouter.pendingNewTaskPage for the startup
        // flow to open it.
        assertEquals(NewTaskPageNavigation.PlanDetail(401), PageRouter.pendingNewTaskPage)
    }

    @Test
    fun reminderNotificationTap() {
        // The navigation object carries the reminder's analytics, so the click event takes its
        // title from analytics(...).
        val intent = Intent(app, ReminderNotificationsNavigationActivity::class.java)
            .putExtra(ReminderNotificationsPageNavigation::class.java.name, ReminderNotificationsPageNavigation(analytics("blessedApp://prayer/list")))
        ActivityScenario.launch<Activity>(intent).use { compose.idle() }
        assertEquals("Morning prayer", tracked("AppPushClick").last().properties.getString("app_push_msg_title"))
        assertEquals(StartupActivity::class.java.name, startedIntent().component?.className)
        // A prayer/list link is expected to become the prayer page with isFromPush set to true.
        assertEquals(NewTaskPageNavigation.Prayer(isFromPush = true, autoOpenSummaryDialog = false), PageRouter.pendingNewTaskPage)
    }

    /** A device where the user lets the app show full-screen alarms (Robolectric's manager answers no). */
    @Implements(NotificationManager::class)
    class FullScreenIntentsAllowed : ShadowNotificationManager() {
        @Implementation
        fun canUseFullScreenIntent() = true
    }

    @Test
    @Config(shadows = [FullScreenIntentsAllowed::class])
    fun reminderInitialization() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The page is opened by its router name; the start is only recorded, so startedIntent
        // picks it up on the next line.
        DRouter.build("ReminderInitializationPage")
            .putExtra(ReminderInitializationPageNavigation::class.java.name, ReminderInitializationPageNavigation.Normal).start()
        val intent = startedIntent()
        assertEquals(ReminderInitializationActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            compose.idle()
            compose.onNodeWithText("When would you like to finish these faith steps?").assertExists()
            compose.onNodeWithText("Morning devotional").assertExists()
            compose.onNodeWithText("9:00 P.M.").assertExists()
            compose.onNodeWithText("Set alarms").performClick()
            compose.idle()
            // All three reminders are saved on, as alarms.
            val saved = AppPreferences.reminderNotificationPreference!!
            assertEquals(NotificationMode.Alarm, saved.mode)
            assertTrue(saved.morningPrayer.turnedOn && saved.nightPrayer.turnedOn && saved.dailyBlessing.turnedOn)
            // The page's click and the time setting are reported under the page's tracked name.
            assertEquals("alarm_time_setting", tracked("\$AppClick").last().properties.getString("\$screen_name"))
            // $AppClick and TimeSetting are separate events; both must carry alarm_time_setting,
            // the first as $screen_name and the second as source.
            assertEquals("alarm_time_setting", tracked("TimeSetting").last().properties.getString("source"))
            // The page closes and returns to the streak check that opened it.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    @Config(shadows = [FullScreenIntentsAllowed::class])
    fun reminderSetting() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // PathHelper turns the page name into an activity start, which is recorded like any other.
        PathHelper.processPath("ReminderSettingPage")
        val intent = startedIntent()
        assertEquals(ReminderSettingActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            compose.idle()
            compose.onNodeWithText("Reminder setting").assertExists()
            compose.onNodeWithText("Morning devotional").assertExists()
            compose.onNodeWithText("8:00 A.M.").assertExists()
            // The mode change is read back straight from AppPreferences before the added reminder
            // is checked.
            compose.onNodeWithText("Alarm").performClick()
            compose.idle()
            assertEquals(NotificationMode.Alarm, AppPreferences.reminderNotificationPreference!!.mode)
            // Alarm mode adds the daily blessing reminder.
            compose.onNodeWithText("Daily blessing").assertExists()
            compose.onNodeWithText("9:00 P.M.").assertExists()
        }
    }

    @Test
    fun systemOverlaysPermissionRequestAndGuide() {
        PathHelper.processPath("SystemOverlaysPermissionRequestPage")
        val intent = startedIntent()
        assertEquals(SystemOverlaysPermissionRequestActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<SystemOverlaysPermissionRequestActivity>(intent).use { scenario ->
            compose.idle()
            compose.onNodeWithText("Lock screen verse").assertExists()
            compose.onNodeWithText("Show my daily verse on the lock screen").assertExists()
            // Remind me should start two activities in order: the overlay settings at once and the
            // guide after a delay, so the two startedIntent calls below must run in this order.
            compose.onNodeWithText("Remind me").performClick()
            compose.idle()
            // The system's overlay settings open, and half a second later the guide above them.
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, startedIntent().action)
            // This moves the main looper's clock forward by 500 ms so the delayed start of the
            // guide runs; without it the next startedIntent would find no guide.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val guide = startedIntent()
            assertEquals(SystemOverlaysPermissionRequestGuideActivity::class.java.name, guide.component?.className)
            // The guide is launched only to compose it; its node tree is printed, not asserted.
            ActivityScenario.launch<Activity>(guide).use {
                compose.idle()
                println(compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
            }
            // The user allows it and comes back: the lock screen verse is on and the main page opens.
            ShadowSettings.setCanDrawOverlays(true)
            // Moving to STARTED and then RESUMED replays the return from the settings screen, so
            // the page's resume step runs again, now with overlay drawing allowed.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            compose.idle()
            // The stored LockScreenPreference sits under quizChallengeSilentDelegate; lockScreen
            // sets the same field directly.
            assertEquals(LockScreenPreference(true), AppPreferences.quizChallengeSilentDelegate)
            assertEquals("amen.blessed.app.main.internal.MainActivity", startedIntent().component?.className)
        }
    }

    @Test
    fun permanentNotificationService() {
        // startCommand(0, 1) delivers one start with no flags and start id 1; idle then drains
        // main-thread work before the notification is read.
        val controller = Robolectric.buildService(PermanentNotificationService::class.java).create().startCommand(0, 1)
        compose.idle()
        val service = controller.get()
        val shown = shadowOf(service).lastForegroundNotification
        assertNotNull(shown)
        assertEquals(20250913, shadowOf(service).lastForegroundNotificationId)
        // The body tap and each button open the permanent notification's trampoline.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PermanentNotificationNavigationActivity::class.java.name, tap.component?.className)
        // The intent's action names the NotificationAction that was tapped; the body tap uses
        // Startup.
        assertEquals(NotificationAction.Startup.name, tap.action)
    }

    @Test
    fun permanentNotificationButtonTap() {
        val service = Robolectric.buildService(PermanentNotificationService::class.java).create().get()
        // createPendingIntent is called with PrayNow, and its saved intent is relaunched and
        // judged by the event it tracks and the start it records.
        val tap = shadowOf(service.createPendingIntent(NotificationAction.PrayNow)).savedIntent
        ActivityScenario.launch<Activity>(tap).use { compose.idle() }
        assertEquals("pray_notice", tracked("NotificationClick").last().properties.getString("message_name"))
        assertEquals(StartupActivity::class.java.name, startedIntent().component?.className)
        assertTrue(PageRouter.pendingNewTaskPage is NewTaskPageNavigation.TodaySyveTia)
    }

    @Test
    fun lockScreen() {
        // Overlay drawing is allowed and the lock screen preference is switched on before the
        // screen-off broadcast.
        ShadowSettings.setCanDrawOverlays(true)
        AppPreferences.quizChallengeSilentDelegate = LockScreenPreference(true)
        val controller = Robolectric.buildService(PermanentNotificationService::class.java).create()
        // onBroadcast is called directly with the screen-off action instead of a system broadcast,
        // and is expected to start LockScreenActivity.
        controller.get().onBroadcast(Intent.ACTION_SCREEN_OFF)
        val intent = startedIntent()
        assertEquals(LockScreenActivity::class.java.name, intent?.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            compose.idle()
            // The day, the streak and the close button over the day's picture.
            compose.onNodeWithText(LocalDate.now().format(DateTimeFormatter.ofPattern("E, MMM dd", Locale.ENGLISH))).assertExists()
            compose.onNodeWithText("0 days").assertExists()
            compose.onNodeWithText("Close").assertExists()
        }
    }
}
