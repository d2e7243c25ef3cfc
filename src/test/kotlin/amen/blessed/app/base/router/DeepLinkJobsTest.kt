/*
 * Tests push deep-link routing end to end. Each test taps a push by opening
 * PushNotificationNavigationActivity with a blessedApp link in its "url" extra. It then takes the
 * next activity the application was asked to start and checks that activity's class and the
 * parcelable navigation stored under the navigation class's name. A MainActivity opened before
 * each test stands in for the running app. Main-page links are handed back to it through newIntent
 * and checked on MainViewModel's selected tab, and reminder links are checked on
 * ReminderViewModel's state. Every controller opened is kept in a list so that the test can
 * destroy what it opened afterwards.
 */
package amen.blessed.app.base.router

import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity
import amen.blessed.app.push.internal.PushNotificationNavigationActivity
import amen.blessed.app.room.internal.room.LantaRenActivity
import amen.blessed.app.startup.internal.StartupActivity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import maintab.MainTab
import backend.BackendServer
import maintab.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import reminder.ReminderViewModel

/**
 * Push messages carry blessedApp://host/path links. A tap opens PushNotificationNavigationActivity
 * with the link in its "url" extra (as the push notification's PendingIntent does), which hands it
 * to PageRouter.handleDeepLink. With the main screen open, the link switches its tab, shows one of
 * its reminders or starts the page it names.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

    /**
     * One backend serves every test in the class; room links look up the room's detail there,
     * which assertOpensRoom expects to carry the display name "Evening Prayer".
     */
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every controller that open creates, so closeScreens can take down whatever a test left
     * alive; main is also held on its own so tests can send it new intents and read its view
     * models.
     */
    private val opened = ArrayList<ActivityController<*>>()
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Runs the main looper's queued work, so navigation and view-model updates posted by a tap
     * have landed before the next check reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The intent defaults to a plain explicit intent for the class. The controller is recorded
     * before setup, so it is destroyed afterwards even if setup or a later assertion throws. Setup
     * takes the activity through create, start and resume, and idle then lets its posted work run.
     */
    private fun <T : android.app.Activity> open(activity: Class<T>, intent: Intent = Intent(app, activity)): ActivityController<T> {
        val controller = Robolectric.buildActivity(activity, intent)
        opened += controller
        controller.setup()
        idle()
        return controller
    }

    /** The main screen is open, as the startup flow leaves it ("MainPage"). */
    @Before
    fun openMainScreen() {
        main = open(MainActivity::class.java)
        // Drains every start MainActivity queued while opening; the call itself consumes each
        // intent, so the loop body is empty and later nextStartedActivity calls return only what a
        // push started.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The app keeps its open screens process-wide: each test closes what it opened. */
    @After
    fun closeScreens() {
        // Skips controllers a test has already destroyed, such as main in
        // aLinkTappedWhileTheMainScreenIsClosedWaitsForIt, so each activity goes through pause,
        // stop and destroy once.
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** Waits (up to 5 s: a room is looked up on the backend first) until [done] holds. */
    private fun <T> waitFor(done: () -> T?): T? {
        // Up to 50 rounds, each idling the looper, checking, then sleeping 100 ms, so about 5 s in
        // all. It returns the first non-null result, or null after the last round, which callers
        // treat as nothing having happened.
        repeat(50) {
            idle()
            done()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Taps a push that carries [url]; returns the page it starts. */
    private fun tapPush(url: String): Intent? {
        // Built as the push's PendingIntent would build it, new-task flag included; the push
        // activity is opened through Robolectric, not started, so it never appears in the
        // started-activity queue itself.
        val push = Intent(app, PushNotificationNavigationActivity::class.java)
            .putExtra("url", url)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        open(PushNotificationNavigationActivity::class.java, push)
        // Returns the first start the routing queued, or null if nothing was started within the
        // wait.
        return waitFor { shadowOf(app).nextStartedActivity }
    }

    /**
     * Navigation objects travel under the fully qualified name of their class; this yields null
     * when the intent has no such extra.
     */
    private inline fun <reified T : Any> Intent.navigation(): T? =
        IntentCompat.getParcelableExtra(this, T::class.java.name, T::class.java)

    private fun assertStarts(page: String, intent: Intent?) {
        assertNotNull("nothing started", intent)
        // Compares class names as strings; a started intent without a component fails here as a
        // mismatch.
        assertEquals(page, intent!!.component?.className)
    }

    /** The live room opens with the backend's detail of [roomId], entered from [source]. */
    private fun assertOpensRoom(roomId: String, source: String, intent: Intent?) {
        assertStarts("amen.blessed.app.room.internal.room.LantaRenActivity", intent)
        // The non-null assertion fails the test when the room intent carries no
        // LantaRenPageNavigation.
        val room = intent!!.navigation<LantaRenPageNavigation>()!!
        assertEquals(roomId, room.roomDetail.roomId)
        assertEquals("Evening Prayer", room.roomDetail.displayName)
        assertEquals(source, room.source)
    }

    /** A main-page link restarts the (single-task) main screen with the navigation; it switches the tab. */
    private fun assertMainTab(tab: MainTab, navigation: MainPageNavigation, intent: Intent?) {
        assertStarts(MainActivity::class.java.name, intent)
        assertEquals(navigation, intent!!.navigation<MainPageNavigation>())
        // Hands the restart intent to the already open main screen, as Android delivers an intent
        // to a single-task activity that exists, then idles so the tab switch is applied.
        main.newIntent(intent)
        idle()
        // ViewModelProvider on the activity returns the MainViewModel instance the activity itself
        // holds, so this reads the tab the link selected.
        assertEquals(tab, ViewModelProvider(main.get())[MainViewModel::class.java].selectedTab.value)
    }

    @Test
    fun bibleSelectBibleOpensTheBibleTab() {
        assertMainTab(MainTab.Bible, MainPageNavigation.Bible, tapPush("blessedApp://bible/selectBible"))
    }

    @Test
    fun bibleVerseDetailOpensTheHomeTab() {
        // Moves off Home first, so the Home assertion below cannot pass by the tab merely staying
        // where it was.
        main.get().switchTab(MainTab.Me, null)
        assertMainTab(MainTab.Home, MainPageNavigation.Home, tapPush("blessedApp://bible/verseDetail"))
    }

    @Test
    fun premiumMainOpensTheExploreTab() {
        assertMainTab(MainTab.Explore, MainPageNavigation.Explore, tapPush("blessedApp://premium/main"))
    }

    @Test
    fun roomPreviewOpensTheLiveTabInPreview() {
        assertMainTab(MainTab.Live, MainPageNavigation.FellowshipPreviewLive("push"), tapPush("blessedApp://room/preview"))
        // Besides the tab, the preview link sets process-wide state on FellowshipLiveHelperImpl:
        // the preview flag and the source "push".
        assertEquals(true, fellowship.FellowshipLiveHelperImpl.isPreview)
        assertEquals("push", fellowship.FellowshipLiveHelperImpl.source)
    }

    @Test
    fun mainFellowshipLiveOpensTheLiveTab() {
        assertMainTab(MainTab.Live, MainPageNavigation.FellowshipLive("push"), tapPush("blessedApp://main/fellowshipLive"))
        assertEquals("push", fellowship.FellowshipLiveHelperImpl.source)
    }

    @Test
    fun chatAnchorBroadcastReminderShowsTheReminderOrJoinsTheRoom() {
        // The app is running (isResume): the main screen shows the anchor's reminder.
        tapPush("blessedApp://chat/anchorBroadcastReminder?roomId=r1001&headPic=pic.png&title=Evening%20Prayer&subtitle=Grace&showType=true&isResume=true")
        // The wait returns the state only once show is true; the non-null assertion fails the test
        // if the reminder never shows within the wait.
        val reminder = waitFor { ViewModelProvider(main.get())[ReminderViewModel::class.java].anchorBroadcastReminderState.value.takeIf { it.show } }!!
        assertEquals("r1001", reminder.roomId)
        assertEquals("Evening Prayer", reminder.title)
        assertEquals("Grace", reminder.subtitle)
        // From a cold push: the room is joined.
        val room = tapPush("blessedApp://chat/anchorBroadcastReminder?roomId=r1001&headPic=pic.png&title=Evening%20Prayer&subtitle=Grace&showType=true&isResume=false")
        assertOpensRoom("r1001", "live_reminder_push", room)
    }

    @Test
    fun chatRoomRemindersShowTheReminderOrOpenTheLiveTab() {
        // The app is running (isResume, showType): the main screen shows the live reminder.
        tapPush("blessedApp://chat/roomDetail?roomId=r1001&headPic=pic.png&title=Evening%20Prayer&subtitle=Grace&showType=true&isResume=true")
        // Here the roomDetail link with isResume and showType true fills the live reminder state
        // rather than the anchor one.
        val reminder = waitFor { ViewModelProvider(main.get())[ReminderViewModel::class.java].lantaRenReminderState.value.takeIf { it.show } }!!
        assertEquals("r1001", reminder.roomId)
        assertEquals("Evening Prayer", reminder.title)
        // From a cold push: the room list link opens the Live tab with the reminder's source.
        assertMainTab(
            MainTab.Live,
            MainPageNavigation.FellowshipLive("reserved_advanced_reminder_push"),
            tapPush("blessedApp://chat/roomList?roomId=r1001&title=Evening%20Prayer&isResume=false"),
        )
    }

    @Test
    fun prayerNewOpensPrayerHomeWithTheSummaryDialog() {
        // prayer/new and prayer/list differ only in autoOpenSummaryDialog; both pass a null route
        // and isFromPush true.
        val page = tapPush("blessedApp://prayer/new")
        assertStarts("amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity", page)
        assertEquals(PrayerHomePageNavigation(null, isFromPush = true, autoOpenSummaryDialog = true), page!!.navigation<PrayerHomePageNavigation>())
    }

    @Test
    fun prayerListOpensPrayerHome() {
        val page = tapPush("blessedApp://prayer/list")
        assertStarts("amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity", page)
        assertEquals(PrayerHomePageNavigation(null, isFromPush = true, autoOpenSummaryDialog = false), page!!.navigation<PrayerHomePageNavigation>())
    }

    @Test
    fun quizHomePageOpensQuizHome() {
        assertStarts("amen.blessed.app.quiz.internal.home.QuizHomeActivity", tapPush("blessedApp://quiz/homePage"))
    }

    @Test
    fun mainWebViewOpensTheWebPage() {
        // The nested address is encoded so its own query characters stay inside the url parameter;
        // the page must receive it decoded and unchanged.
        val page = tapPush("blessedApp://main/webView?url=" + android.net.Uri.encode("https://web.app.example/survey?t=1"))
        assertStarts("amen.blessed.app.web.internal.WebViewActivity", page)
        assertEquals(
            WebViewPageNavigation(WebViewPageNavigationAction.Common("https://web.app.example/survey?t=1")),
            page!!.navigation<WebViewPageNavigation>(),
        )
    }

    @Test
    fun userAchievementDetailOpensAchievements() {
        assertStarts("amen.blessed.app.achievement.internal.AchievementActivity", tapPush("blessedApp://user/achievementDetail"))
    }

    @Test
    fun dailyDevotionOpensTheDevotion() {
        val page = tapPush("blessedApp://daily/devotion?id=5")
        assertStarts("amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity", page)
        // The query's id=5 is read as the number 5 for wallId.
        assertEquals(CyriRenDetailPageNavigation.CyriRenId(wallId = 5), page!!.navigation<CyriRenDetailPageNavigation.CyriRenId>())
    }

    @Test
    fun premiumPlanDetailOpensThePlan() {
        val page = tapPush("blessedApp://premium/planDetail?planId=7")
        assertStarts("amen.blessed.app.plans.internal.PlanDetailActivity", page)
        // planId=7 becomes the Long 7, paired with PageRoute.Other.
        assertEquals(PlanDetailNavigation(7L, PageRoute.Other), page!!.navigation<PlanDetailNavigation>())
    }

    @Test
    fun roomDetailOpensTheRoom() {
        assertOpensRoom("r1001", "push", tapPush("blessedApp://room/detail?id=r1001"))
    }

    @Test
    fun messageReplyOpensReplies() {
        assertStarts("amen.blessed.app.messages.internal.reply.ReplyMessagesActivity", tapPush("blessedApp://message/reply"))
    }

    @Test
    fun messageLikeOpensLikes() {
        assertStarts("amen.blessed.app.messages.internal.like.LikeMessagesActivity", tapPush("blessedApp://message/like"))
    }

    @Test
    fun messageConversationOpensTheConversation() {
        val page = tapPush("blessedApp://message/conversation?fromUserId=1002")
        assertStarts("amen.blessed.app.messages.internal.conversation.ConversationActivity", page)
        // fromUserId=1002 becomes the Long 1002, with empty name and picture and the AppPush
        // route.
        assertEquals(ConversationPageNavigation(1002L, "", "", PageRoute.AppPush), page!!.navigation<ConversationPageNavigation>())
    }

    @Test
    fun aLinkTappedWhileTheMainScreenIsClosedWaitsForIt() {
        // With the main screen destroyed, the link only starts StartupActivity and its page is
        // held in PageRouter.pendingNewTaskPage.
        main.pause().stop().destroy()
        assertStarts(StartupActivity::class.java.name, tapPush("blessedApp://prayer/new"))
        // The startup flow ends on the main screen, which opens the page the link named.
        open(MainActivity::class.java)
        // Pulls starts until the prayer home intent appears and stops at the first null; page
        // stays null if it never came, which fails the equality below.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PrayerHomeActivity::class.java.name }
        assertEquals(PrayerHomePageNavigation(null, isFromPush = true, autoOpenSummaryDialog = true), page?.navigation<PrayerHomePageNavigation>())
        // Once the held page has been opened it is cleared, so a later main screen does not open
        // it again.
        assertNull(PageRouter.pendingNewTaskPage)
    }

    @Test
    fun aLinkDoesNotLeaveAnOpenLiveRoom() {
        val room = tapPush("blessedApp://room/detail?id=r1001")!!
        // Opens the live room from the intent the link produced, then drains its starts so only
        // the next push's starts remain.
        open(LantaRenActivity::class.java, room)
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The app is only brought forward: the room stays and the page is not kept for later.
        assertStarts(StartupActivity::class.java.name, tapPush("blessedApp://prayer/new"))
        // After StartupActivity nothing else is queued: the prayer page is dropped rather than
        // opened over the room.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(PageRouter.pendingNewTaskPage)
    }

    @Test
    fun linksWithoutAUsablePageOnlyBringTheAppForward() {
        // The cases are a non-numeric devotion id, a missing planId, a room id that decodes to a
        // space, an empty web url, an unknown host and path, a non-blessedApp scheme and an empty
        // string.
        for (url in listOf(
            "blessedApp://daily/devotion?id=abc",
            "blessedApp://premium/planDetail",
            "blessedApp://room/detail?id=%20",
            "blessedApp://main/webView?url=",
            "blessedApp://nothing/here",
            "https://web.app.example/prayer/new",
            "",
        )) {
            assertStarts(StartupActivity::class.java.name, tapPush(url))
            // The url is the assertion message, so a failure names the case.
            assertNull(url, shadowOf(app).nextStartedActivity)
        }
        // A conversation needs a numeric user id.
        assertNull(tapPush("blessedApp://message/conversation?fromUserId=ann"))
    }

    @Test
    fun remindersShowOnlyWhenThePushAsksAndKeepTheirSource() {
        // Fetched before the taps; it is the same instance the main screen updates.
        val reminders = ViewModelProvider(main.get())[ReminderViewModel::class.java]
        tapPush("blessedApp://chat/anchorBroadcastReminder?roomId=r1001&title=Evening%20Prayer&showType=false&isResume=true")
        tapPush("blessedApp://chat/roomDetail?roomId=r1001&title=Evening%20Prayer&showType=false&isResume=true")
        // A push that names its source opens the room under it (by then the two above have been handled).
        assertOpensRoom("r1001", "weekly_digest", tapPush("blessedApp://chat/roomDetail?roomId=r1001&sourceName=weekly_digest&isResume=false"))
        assertEquals(false, reminders.anchorBroadcastReminderState.value.show)
        assertEquals(false, reminders.lantaRenReminderState.value.show)
    }
}
