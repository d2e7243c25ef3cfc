package amen.blessed.app.startup.internal

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.flutter.internal.pages.DefaultFlutterActivity
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.main.internal.ratingPromptConfig
import amen.blessed.app.main.internal.ratingPromptRecord
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import amen.blessed.app.web.internal.WebViewActivity
import amen.blessed.app.onboarding.internal.logic.OnboardingPageNavigation
import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.base.router.PlanCategoriesNavigation
import amen.blessed.app.plans.internal.PlanCategoriesActivity
import app.analytics2.PageRoute
import app.bridge.BridgeHandler
import app.verse.SyveTiaServiceImpl
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.launch.AppPreferences
import app.model.TermsOfServiceAgreeConfig
import app.navigation3.NavigationBuilder
import app.privacy.PrivacyPolicy
import app.session.UserStore
import backend.BackendServer
import backend.awaitText
import backend.backendData
import backend.signIn
import com.google.gson.JsonParser
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import datetime.todayDateString
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.RatingPromptConfig
import settings.RatingPromptRecord

/** The start path: launcher splash, terms, onboarding, deep links, the main page and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartupMainJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        compose.waitForIdle()
    }

    /** Idles the main looper until [done] holds (work on other threads, such as requests, may take a moment). */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * A first start: the today page hasn't been shown yet (the tests of this class share one
     * process, whose preference stores keep what earlier tests stored).
     */
    private fun firstStart() {
        AppPreferences.todayPageExposureTimes = 0
    }

    /** The activities started since the last call, in order. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The main page as the startup flow opens it (its route). */
    private fun <T> onMainPage(block: (ActivityScenario<Activity>) -> T): T {
        NavigationBuilder.route("MainPage").go()
        val intent = started().single()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return ActivityScenario.launch<Activity>(intent).use { idle(); block(it) }
    }

    @Test
    fun launcherSplash() {
        firstStart()
        // A start after sign-in (the user kept as the app keeps it): the install day is stored once.
        signIn("starter")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            scenario.onActivity { assertTrue(it is StartupActivity) }
            idle()
            // A first start without an ad or offer to show goes to the onboarding, moving forward, and the splash closes.
            val onboarding = started().single()
            assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
            assertTrue(IntentCompat.getParcelableExtra(onboarding, OnboardingPageNavigation::class.java.name, OnboardingPageNavigation::class.java)!!.forwardBehaviour)
            scenario.onActivity { assertTrue(it.isFinishing) }
            // The questionnaire: each question is answered before it goes on, and the last one starts the app.
            ActivityScenario.launch<Activity>(onboarding).use {
                idle()
                compose.onNodeWithText("What would you like to do each day?").assertExists()
                compose.onNodeWithText("Continue").assertIsNotEnabled()
                compose.onNodeWithText("Pray").performClick()
                compose.onNodeWithText("Continue").performClick()
                idle()
                compose.onNodeWithText("When do you have time for it?").assertExists()
                compose.onNodeWithText("At night").performClick()
                compose.onNodeWithText("Get started").performClick()
                idle()
            }
            // The reminder set-up comes next; with alarms not allowed here, it goes on to the main page at once.
            val reminders = started().single()
            assertEquals(ReminderInitializationPageNavigation.Onboarding, IntentCompat.getParcelableExtra(reminders, ReminderInitializationPageNavigation::class.java.name, ReminderInitializationPageNavigation::class.java))
            ActivityScenario.launch<Activity>(reminders).use { idle() }
            assertEquals(listOf(MainActivity::class.java.name), started().map { it.component!!.className })
        }
        assertTrue(!AppPreferences.appInstallDay.isNullOrBlank())
        runBlocking { UserStore.save(null) }
    }

    @Test
    fun mainScreen(): Unit = onMainPage {
        for (tab in listOf("Today", "Live", "Bible", "Explore", "Messages", "Me")) compose.onNodeWithText(tab).assertExists()
        compose.onNodeWithText("Today").assertIsSelected()
    }

    @Test
    fun homeTab(): Unit = onMainPage {
        // The page loads off the main thread: wait for it.
        compose.awaitText("0 of 5 tasks done")
        compose.onNodeWithText("Morning devotional").assertExists()
        compose.onNodeWithText("Read the Bible").assertExists()
        // The morning card's Open: today's devotional, not yet done, opens the Flutter page, whose bridge hands it the verse.
        compose.onAllNodesWithText("Open")[0].performClick()
        // (A page that an earlier test's link left pending may open beside it.)
        val flutter = started().single { it.component!!.className == DefaultFlutterActivity::class.java.name }
        assertEquals("/personalPlan?source=syveTia", flutter.getStringExtra("route"))
        val verse = backendData("GET", "content/verse/verseDetailByPrayer?prayerType=1&date=${LocalDate.now()}")!!.asJsonObject
        ActivityScenario.launch<Activity>(flutter).use {
            idle()
            val data = JsonParser.parseString(runBlocking { BridgeHandler(4).execute(null) } as String).asJsonObject["syveTia"].asJsonObject
            assertEquals(verse["id"], data["id"])
            assertEquals(verse["verseContent"], data["verseContent"])
            // completeAmen hands the verse's id to the SyveTia service, which keeps it as the verse started.
            runBlocking { BridgeHandler(2).execute(null) }
            assertEquals(verse["id"].asLong, SyveTiaServiceImpl.startedId)
        }
        // The morning card's one-click Amen: once the server saved it, the card and the count show it done.
        compose.onAllNodesWithText("Amen")[0].performClick()
        compose.awaitText("1 of 5 tasks done")
        compose.onNodeWithText("Done").assertExists()
    }

    @Test
    fun exploreTab(): Unit = onMainPage {
        val tab = hasText("Explore") and isSelectable()
        compose.onNode(tab).performClick()
        idle()
        compose.onNode(tab).assertIsSelected()
        // The Explore page's title over its entries; the premium plans open from the Explore page.
        compose.onNode(hasText("Explore") and !isSelectable()).assertExists()
        compose.onNodeWithText("0 of 5 tasks done").assertDoesNotExist()
        compose.onNodeWithText("Events").assertExists()
        compose.onNodeWithText("My comments").assertExists()
        compose.onNodeWithText("Premium plans").performClick()
        val plans = started().single()
        assertEquals(PlanCategoriesActivity::class.java.name, plans.component!!.className)
        val navigation = IntentCompat.getParcelableExtra(plans, PlanCategoriesNavigation::class.java.name, PlanCategoriesNavigation::class.java)
        assertEquals(PageRoute.ExplorePage, navigation!!.source)
    }

    @Test
    fun termsOfService() {
        // Terms of a newer version, not yet agreed to: the main page opens the terms page.
        PrivacyPolicy.termsOfServiceAgreeConfig = TermsOfServiceAgreeConfig(false, 2L)
        onMainPage { }
        val terms = started().first()
        assertEquals(TermsOfServiceActivity::class.java.name, terms.component!!.className)
        ActivityScenario.launchActivityForResult<Activity>(terms).use { scenario ->
            idle()
            compose.onNodeWithText("Disagree and quit").assertExists()
            compose.onNode(hasClickAction() and hasText("I agree")).performClick()
            idle()
            assertEquals(true, PrivacyPolicy.termsOfServiceAgreeConfig?.agreed)
            // The agreement is sent to the server, then the page closes with RESULT_OK.
            var page: Activity? = null
            scenario.onActivity { page = it }
            idleUntil { page!!.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun onboardingOpenedToReturnOnlyHandsBackItsResult() {
        NavigationBuilder.route("OnboardingPage")
            .put(OnboardingPageNavigation::class.javaObjectType.name, OnboardingPageNavigation(false)).go()
        ActivityScenario.launchActivityForResult<Activity>(started().single()).use { scenario ->
            idle()
            compose.onNodeWithText("In the morning").assertDoesNotExist()
            compose.onNodeWithText("Grow in faith").performClick()
            compose.onNodeWithText("Continue").performClick()
            idle()
            compose.onNodeWithText("In the morning").performClick()
            compose.onNodeWithText("Get started").performClick()
            idle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(false, scenario.result.resultData.getBooleanExtra("forwardBehaviour", true))
            assertEquals(emptyList<Intent>(), started())
        }
    }

    @Test
    fun deeplink() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("blessedApp://open?activity_id=2024-05-01")).setPackage(app.packageName)
        ActivityScenario.launch<Activity>(link).use { scenario ->
            idle()
            // The app isn't running: the link's page waits for the main page, which the startup flow opens.
            assertEquals(listOf(StartupActivity::class.java.name), started().map { it.component!!.className })
            assertEquals("2024-05-01", (PageRouter.pendingNewTaskPage as NewTaskPageNavigation.CyriRen).date)
            assertEquals(AppStartSource.NoneDeferredDeepLink, AnalyticsIdentity.currentSource)
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    @Test
    fun notificationOpenIsTrackedBeforeTheSplash() {
        // Not a first start: the today page has been shown, and the overlay guide too.
        AppPreferences.todayPageExposureTimes = 1
        AppPreferences.systemOverlaysPermissionHasAlreadyBeenRequest = true
        // A push message's tap opens the launcher with the message's analytics bundle.
        val analytics = Bundle().apply {
            putString("google.c.a.c_l", "Evening prayer")
            putString("notificationBody", "Time to pray")
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("gcm.n.analytics_data", analytics)
        ActivityScenario.launch<Activity>(launch).use {
            idle()
            // The app's start is reported with the message it came from.
            val appStart = SensorsDataAPI.sharedInstance().events.single { it.name == "\$AppStart" }
            assertEquals("Evening prayer", appStart.properties.getString("app_push_msg_title"))
            assertEquals("Time to pray", appStart.properties.getString("app_push_msg_content"))
            val click = SensorsDataAPI.sharedInstance().events.single { it.name == "AppPushClick" }
            assertEquals("Evening prayer", click.properties.getString("app_push_msg_title"))
            assertEquals("Time to pray", click.properties.getString("app_push_msg_content"))
            assertEquals(listOf(MainActivity::class.java.name), started().map { it.component!!.className })
        }
    }

    @Test
    fun campaignLinkNeedsAPositiveId() {
        fun open(query: String): NewTaskPageNavigation? {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("blessedApp://open?$query")).setPackage(app.packageName)
            ActivityScenario.launch<Activity>(link).use { idle() }
            assertEquals(listOf(StartupActivity::class.java.name), started().map { it.component!!.className })
            return PageRouter.pendingNewTaskPage
        }
        val event = open("deep_link_sub1=campaign&deep_link_sub2=42") as NewTaskPageNavigation.Event
        assertEquals("https://h5.example/campaign?t=2&campaign_id=42", event.eventWebUrl)
        assertNull(open("deep_link_sub1=campaign&deep_link_sub2=0"))
        assertNull(open("deep_link_sub1=other&deep_link_sub2=42"))
    }

    @Test
    fun linkedTabOpensAfterTheStart() {
        // A link to the premium page (premium/main) while the app isn't running: the startup page
        // opens, and the main page then shows the Explore tab.
        PageRouter.handleDeepLink(app, "blessedApp://premium/main")
        assertEquals(listOf(StartupActivity::class.java.name), started().map { it.component!!.className })
        onMainPage {
            compose.onNode(hasText("Explore") and isSelectable()).assertIsSelected()
            compose.onNode(hasText("Today") and isSelectable()).assertIsNotSelected()
        }
    }

    @Test
    fun termsPageClosesWhenAlreadyAgreed() {
        PrivacyPolicy.termsOfServiceAgreeConfig = TermsOfServiceAgreeConfig(true, 2L)
        ActivityScenario.launchActivityForResult(TermsOfServiceActivity::class.java).use { scenario ->
            idle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun ratingPromptNeedsFiveDaysFirst() {
        AppPreferences.ratingPromptConfig = RatingPromptConfig(true, "2.0")
        // Four days recorded: no prompt.
        AppPreferences.ratingPromptRecord = RatingPromptRecord(setOf("2024-05-01", "2024-05-02", "2024-05-03", "2024-05-04"), false, null)
        onMainPage { }
        assertEquals(emptyList<Intent>(), started())
        // Five days: the rating page opens, and the record starts again from today, marked shown.
        AppPreferences.ratingPromptRecord = RatingPromptRecord(setOf("2024-05-01", "2024-05-02", "2024-05-03", "2024-05-04", "2024-05-05"), false, null)
        onMainPage { }
        val rating = started().single()
        assertEquals(WebViewActivity::class.java.name, rating.component!!.className)
        val navigation = IntentCompat.getParcelableExtra(rating, WebViewPageNavigation::class.java.name, WebViewPageNavigation::class.java)!!
        assertEquals("https://web.app.example/app_rating?t=1", navigation.action.url)
        assertEquals(RatingPromptRecord(setOf(todayDateString()), true, "2.0"), AppPreferences.ratingPromptRecord)
        // Shown before for this version: no prompt again.
        onMainPage { }
        assertEquals(emptyList<Intent>(), started())
    }
}
