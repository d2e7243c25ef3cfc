/*
 * Launches the quiz history activity directly, with a BackendServer shared by the whole class, and
 * checks its empty state and its layout. It waits for the two empty-state texts, then compares
 * bounds measured from the root.
 */
package amen.blessed.app.quiz.internal

import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.awaitText
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The quiz history, opened as the quiz home opens it: with no image collected yet, the way to start a quiz;
 * the grid begins below the top bar.
 */
@RunWith(RobolectricTestRunner::class)
class QuizHistoryJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }
    @Test
    fun quizHistory() {
        ActivityScenario.launch<QuizChallengeHistoryActivity>(Intent(app, QuizChallengeHistoryActivity::class.java)).use {
            compose.awaitText("No images collected yet")
            compose.awaitText("Start a quiz")
            // The grid is found as the node with a scroll-to-index action; fetching its bounds
            // fails if no node or several nodes match.
            val grid = compose.onNode(hasScrollToIndexAction()).getUnclippedBoundsInRoot()
            // The grid's top edge may touch the bottom of the "My images" title but must not lie
            // above it.
            assertTrue(grid.top >= compose.onNodeWithText("My images").getUnclippedBoundsInRoot().bottom)
        }
    }
}
