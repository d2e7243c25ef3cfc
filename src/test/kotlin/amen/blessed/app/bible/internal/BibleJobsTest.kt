package amen.blessed.app.bible.internal

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation3.PathHelper
import app.prayer.blessing.NotificationBuilder
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bible reader's pages, each opened by its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class BibleJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Runs [navigate] (the app's own call) and launches the activity it started. */
    private fun open(navigate: () -> Unit): ActivityScenario<Activity> {
        navigate()
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing was started")
        val scenario = ActivityScenario.launch<Activity>(intent)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        return scenario
    }

    @Test
    fun bookmarksList() {
        runBlocking { NotificationBuilder.of(app).insertBookmark("GEN", 1, 3, "3") }
        open { PathHelper.processPath("BibleBookmarksPage") }.use {
            compose.onNodeWithText("Bookmarks").assertExists()
            compose.onNodeWithText("Genesis 1:3").assertExists()
            compose.onNodeWithText("And God said, Let there be light: and there was light.").assertExists()
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun start() { backend.Backend.start() }

        @AfterClass @JvmStatic
        fun stop() { backend.Backend.stop() }
    }
}
