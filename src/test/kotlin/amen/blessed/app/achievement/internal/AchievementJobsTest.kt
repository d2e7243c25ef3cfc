package amen.blessed.app.achievement.internal

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation3.PathHelper
import di.DependencyResolver
import backend.BackendServer
import backend.idle
import backend.awaitText
import backend.backendData
import repository.TaskRepository
import navigation.NavigationBuilder
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The achievement pages, opened as the Me tab, a profile and the pop-up's callers open them. */
@RunWith(RobolectricTestRunner::class)
class AchievementJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun achievementPage() {
        // The Me tab's achievements entry.
        PathHelper.processPath("AchievementPage")
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            compose.idle()
            compose.onNodeWithText("My achievements").assertExists()
            // Every kind the server lists, with the user's progress towards its next level.
            compose.awaitText("Faithful streak")
            compose.onNodeWithText("Amen").assertExists()
            compose.onNodeWithText("Prayer warrior").assertExists()
            assertTrue(compose.onAllNodesWithText("0/1").fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun personalAchievementPage() {
        // Another user who has shared once: the first sharing badge is theirs.
        backendData("POST", "behavior/achievement/recordShare", device = "friend")
        val friend = backendData("GET", "user/user/info", device = "friend")!!.asJsonObject.get("id").asLong
        NavigationBuilder.of("PersonalAchievementPage").push(
            PersonalAchievementPageNavigation::class.java.name, PersonalAchievementPageNavigation(friend, "Ann"),
        ).commit()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            compose.idle()
            compose.onNodeWithText("Ann's achievements").assertExists()
            // Only what they have received.
            compose.awaitText("Sharing the word")
            compose.onNodeWithText("Amen").assertDoesNotExist()
        }
    }

    @Test
    fun achievementTransparentPage() {
        // A finished task earned the first Amen level: the task store announces it.
        val amen = Achievement(2, "Amen", System.currentTimeMillis(), "Say Amen 1 times", 1f, "1/1", 1f, "1/1", 1, 1,
            listOf(Achievement.AchievementLevel(1, "Say Amen 1 times")))
        (DependencyResolver(TaskRepository::class.java).resolve() as TaskRepository).notifyAchievements(listOf(amen))
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { scenario ->
            // The pop-up shows 200 ms after the page.
            compose.awaitText("Achievement unlocked")
            compose.onNodeWithText("Amen").assertExists()
            compose.onNodeWithText("Lv.1").assertExists()
            // Closing the pop-up closes the page.
            compose.onNodeWithText("Close").performClick()
            compose.idle()
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }
}
