package amen.blessed.app.streak.internal

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.router.StreakCalendarPageNavigation
import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import app.component.StreakCheckHelper
import app.model.TaskType
import app.launch.AppPreferences
import app.model.LockScreenPreference
import app.streak.service.StreakCheckService
import di.DependencyResolver
import backend.BackendServer
import backend.idle
import navigation.NavigationBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The streak pages, opened by their router paths as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class StreakJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The intent the router starts for [path] with [navigation] under its class name. */
    private fun routed(path: String, navigation: Parcelable): Intent {
        NavigationBuilder.build(path).putExtra(navigation.javaClass.name, navigation).start()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun streakCalendarPage() {
        ActivityScenario.launch<Activity>(routed("StreakCalendarPage", StreakCalendarPageNavigation(""))).use {
            compose.idle()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Day streak").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Perfect days").assertExists()
            // The months run up to this one, which the pager shows.
            val month = YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
            compose.onNodeWithText(month).assertExists()
        }
    }

    @Test
    fun streakCheckPage() {
        // A finished quiz with a three-day streak (no goal yet): the streak service opens the check page.
        val week = (6 downTo 0).map { Streak.StreakRecently7Days(LocalDate.now().minusDays(it.toLong()).toString(), it <= 2) }
        val streak = Streak(0L, 0L, 3L, false, false, false, false, true, week)
        val service = DependencyResolver(StreakCheckService::class.java).resolve() as StreakCheckService
        service.navigateToFinish(app, PageRoute.QuizPage, TaskType.Quiz, null, streak)
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            compose.idle()
            compose.onNodeWithText("3").assertExists()
            compose.onNodeWithText("Day streak").assertExists()
            compose.onNodeWithText("You are off to a great start! Small steps lead to big transformations.").assertExists()
            compose.onNodeWithText("Continue").assertExists()
            // The offered lock screen reminder: once overlays are allowed, Continue switches the lock screen verse on.
            ShadowSettings.setCanDrawOverlays(true)
            compose.onNodeWithText("Continue").performClick()
            compose.idle()
            assertEquals(LockScreenPreference(true), AppPreferences.lockScreenPreference)
        }
    }

    @Test
    fun streakGoalSettingPage() {
        ActivityScenario.launch<Activity>(routed("StreakGoalSettingPage", StreakGoalSettingPageNavigation(3L, 0L))).use { scenario ->
            compose.idle()
            // The goals offered above a three-day streak.
            compose.onNodeWithText("Start small").assertExists()
            compose.onNodeWithText("Stay committed").assertExists()
            compose.onNodeWithText("30").assertExists()
            compose.onNodeWithText("7").performClick()
            compose.onNodeWithText("Confirm").performClick()
            // The goal is saved on the server, the streak store reloaded, and the page closes.
            compose.waitUntil(20_000) {
                compose.idle()
                StreakCheckHelper.streakRepository.checkpointFlow.value.second == 7L
            }
            compose.idle()
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }
}
