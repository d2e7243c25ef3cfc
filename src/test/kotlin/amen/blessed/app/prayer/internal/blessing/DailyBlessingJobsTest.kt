/*
 * Drives the daily blessing pages under Robolectric against one backend server shared by the
 * class. Each test opens its page with compose.open through a routing call, acts on it through the
 * Compose rule, and then checks one of three outcomes: what the server kept, which activity the
 * app started next, or which analytics event went out. The full flow takes a mood, a reason and
 * free text. The review test seeds a finished blessing through the API before it opens the detail
 * page.
 */
package amen.blessed.app.prayer.internal.blessing

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.flutter.internal.pages.DefaultFlutterActivity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import backend.awaitText
import backend.open
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import app.bible.callApi
import app.model.DailyBlessingReportPrayer
import app.model.PrayerList
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import navigation.NavigationBuilder
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily blessing's pages, each opened by the app's own route call. */
@RunWith(RobolectricTestRunner::class)
class DailyBlessingJobsTest {
    /**
     * The rule starts empty, so any activity it drives is the one that compose.open launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun dailyBlessingFlow() {
        // The page is opened on today's year, month and day, taken from the local clock.
        val today = LocalDate.now()
        compose.open {
            PageRouter.navigateTo(NewTaskPageNavigation.DailyBlessing(DailyBlessingPageNavigation(today.year, today.monthValue, today.dayOfMonth)))
        }.use { scenario ->
            // How do you feel, why, and in your words.
            compose.onNodeWithText("Happy").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.awaitText("Work")
            compose.onNodeWithText("Work").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.awaitText("Tell God more about it")
            // The text typed here comes back inside the prayer checked below, so changing one
            // means changing the other.
            compose.onNode(hasSetTextAction()).performTextInput("A hard week at work")
            compose.onNodeWithText("Continue").performClick()
            // The server's blessing for the mood: its verse, the inspiration, then the prayer with the words given.
            compose.awaitText("Rejoice in the Lord alway: and again I say, Rejoice.")
            compose.onNodeWithText("PHP 4:4").assertExists()
            compose.onNodeWithText("Continue").performClick()
            compose.awaitText("Your joy today is a reflection of God's goodness.")
            compose.onNodeWithText("Continue").performClick()
            // This is an exact match, so the prayer must contain the typed words verbatim within
            // the server's fixed wording.
            compose.awaitText("About A hard week at work, I praise you, and I ask that my gladness point others to you. Amen.")
            compose.onNodeWithText("Amen").performClick()
            // The lambda below writes this flag, and it ends the wait once the activity reports
            // that it is finishing.
            var closed = false
            // What follows amen waits on the main looper's clock (delays), which is let run here.
            compose.waitUntil(20_000) {
                // Each poll moves the main looper's clock forward 100 ms so delayed posts run; the
                // 20 s limit is real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity { closed = it.isFinishing }
                closed
            }

            // The finished blessing is kept by the server, the routine finish page opens and this page closes.
            val kept = runBlocking { callApi<PrayerList> { it.getPrayerList(1) } }.list!!.first()
            assertEquals("A blessing for when you feel happy.", kept.title)
            assertEquals(listOf("Daily Blessing"), kept.tagList)
            // nextStartedActivity removes the intent it returns, so it yields the finish page only
            // once.
            val finish = shadowOf(app).nextStartedActivity
            assertEquals(DefaultFlutterActivity::class.java.name, finish.component?.className)
            assertEquals("/amenFinish?source=daily_blessing_prayer", finish.getStringExtra("route"))
        }
    }

    @Test
    fun reviewFinishedBlessing() {
        // The id comes from inserting a blessing and then reading back the first entry of prayer
        // list page 1.
        val id = runBlocking {
            callApi<Any?> {
                it.dailyBlessingInsert(
                    DailyBlessingReportPrayer(
                        "PSA", 23, 1, "The LORD is my shepherd; I shall not want.", "He leads you today.",
                        "Lord, lead me.", LocalDate.now().toString(), "A calm day",
                        listOf(DailyBlessingReportPrayer.Answer("1", "calm")), System.currentTimeMillis(),
                    )
                )
            }
            callApi<PrayerList> { it.getPrayerList(1) }.list!!.first().id
        }
        compose.open {
            // The navigation parameter is keyed by the navigation class's full name.
            NavigationBuilder.build("DailyBlessingDetailPage")
                .withParam(DailyBlessingDetailPageNavigation::class.java.name, DailyBlessingDetailPageNavigation(id)).navigate()
        }.use {
            compose.awaitText("The LORD is my shepherd; I shall not want.")
            compose.onNodeWithText("He leads you today.").assertExists()
            compose.onNodeWithText("Lord, lead me.").assertExists()
            compose.onNodeWithText("PSA 23:1", substring = true).assertExists()
        }
    }

    @Test
    fun feedbackForm() {
        compose.open {
            NavigationBuilder.of("DailyBlessingFeedbackPage")
                .withParameter(DailyBlessingFeedbackPageNavigation::class.java.name, DailyBlessingFeedbackPageNavigation(PageRoute.DailyBlessingPrayer, "db_manual")).navigate()
        }.use { scenario ->
            compose.onNode(hasSetTextAction()).performTextInput("More psalms, please")
            // The counter reads 19 because "More psalms, please" has 19 characters out of the 1000
            // allowed.
            compose.onNodeWithText("1000", substring = true).assertTextEquals("19/1000")
            compose.onNodeWithText("Submit").performClick()
            compose.waitForIdle()
            // The text goes out with the page it came from, and the page closes.
            val sent = SensorsDataAPI.sharedInstance().events.last { it.name == "daily_blessing_feedback" }.properties
            assertEquals("More psalms, please", sent.getString("content"))
            assertEquals("db_manual", sent.getString("jump_from"))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /**
     * One server is started for the whole class, so every test here reads and writes the same
     * backend.
     */
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }
}
