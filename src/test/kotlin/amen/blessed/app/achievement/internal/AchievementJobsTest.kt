package amen.blessed.app.achievement.internal

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation3.PathHelper
import backend.Backend
import di.DependencyResolver
import repository.TaskRepository
import com.google.gson.JsonParser
import navigation.NavigationBuilder
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The achievement pages, opened as the Me tab, a profile and the pop-up's callers open them. */
@RunWith(RobolectricTestRunner::class)
class AchievementJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun start() {
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            Backend.stop()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun waitForText(text: String) {
        compose.waitUntil(20_000) {
            idle()
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** A call to the backend as the user of device [device]; returns the answer's data. */
    private fun backend(method: String, path: String, device: String) =
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(Backend.url() + "/" + path)).header("deviceId", device)
                .header("Content-Type", "application/json; charset=UTF-8")
                .method(method, if (method == "GET") HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString("{}"))
                .build(),
            HttpResponse.BodyHandlers.ofString(),
        ).body().let { JsonParser.parseString(it).asJsonObject.get("data") }

    @Test
    fun achievementPage() {
        // The Me tab's achievements entry.
        PathHelper.processPath("AchievementPage")
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            idle()
            compose.onNodeWithText("My achievements").assertExists()
            // Every kind the server lists, with the user's progress towards its next level.
            waitForText("Faithful streak")
            compose.onNodeWithText("Amen").assertExists()
            compose.onNodeWithText("Prayer warrior").assertExists()
            assertTrue(compose.onAllNodesWithText("0/1").fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun personalAchievementPage() {
        // Another user who has shared once: the first sharing badge is theirs.
        backend("POST", "behavior/achievement/recordShare", "friend")
        val friend = backend("GET", "user/user/info", "friend").asJsonObject.get("id").asLong
        NavigationBuilder.of("PersonalAchievementPage").push(
            PersonalAchievementPageNavigation::class.java.name, PersonalAchievementPageNavigation(friend, "Ann"),
        ).commit()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            idle()
            compose.onNodeWithText("Ann's achievements").assertExists()
            // Only what they have received.
            waitForText("Sharing the word")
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
            waitForText("Achievement unlocked")
            compose.onNodeWithText("Amen").assertExists()
            compose.onNodeWithText("Lv.1").assertExists()
            // Closing the pop-up closes the page.
            compose.onNodeWithText("Close").performClick()
            idle()
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }
}
