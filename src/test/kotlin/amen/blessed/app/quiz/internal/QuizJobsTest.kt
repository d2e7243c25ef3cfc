package amen.blessed.app.quiz.internal

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.ClassRule
import org.junit.Rule
import backend.BackendServer
import backend.awaitText
import backend.idle
import backend.started
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz challenge, opened as the quiz home opens it. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTestApi::class)
class QuizJobsTest {
    // The challenge's load writes the page state from an IO thread, which can land during the first
    // composition. The rule's default unconfined dispatcher would run the recomposer inside that
    // composition's apply, before its scopes are in the slot table, and lose the change; a standard
    // dispatcher runs it after, as the main thread's dispatcher does on a device.
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }


    @Test
    fun quizChallenge() {
        // As QuizHomeActivity.openChallenge starts the normal challenge.
        val intent = Intent(app, QuizChallengeActivity::class.java)
            .putExtra(QuizChallengePageNavigation::class.java.name, QuizChallengePageNavigation.NormalChallenge(PageRoute.QuizPage))
        ActivityScenario.launch<QuizChallengeActivity>(intent).use {
            // The first question of the challenge, with its options.
            compose.awaitText("Who built the ark?")
            compose.awaitText("Moses")
        }
    }

    @Test
    fun challengeFromTheQuizHome() {
        // The quiz home's Start opens the challenge, whose first composition comes after the home's.
        ActivityScenario.launch<QuizHomeActivity>(Intent(app, QuizHomeActivity::class.java)).use {
            compose.awaitText("Start", substring = false)
            compose.onNodeWithText("Start").performClick()
            compose.waitUntil(20_000) { compose.idle(); shadowOf(app).peekNextStartedActivity() != null }
            ActivityScenario.launch<QuizChallengeActivity>(started(QuizChallengeActivity::class.java)).use {
                compose.awaitText("Who built the ark?")
            }
        }
    }

    @Test
    fun retryChallenge() {
        // As the quiz home reopens a failed challenge with its questions (QuizHomeResultListener).
        val question = QuizQuestionSimpleData.Question(
            7L, "Who built the ark?",
            listOf(QuizQuestionSimpleData.Option(1L, "A", "Noah", true), QuizQuestionSimpleData.Option(2L, "B", "Moses", false)),
        )
        val intent = Intent(app, QuizChallengeActivity::class.java).putExtra(
            QuizChallengePageNavigation::class.java.name,
            QuizChallengePageNavigation.TryChallenge(PageRoute.QuizAnswerPage, QuizQuestionSimpleData(listOf(question))),
        )
        // The questions are there at once: the page shows them, not its spinner.
        ActivityScenario.launch<QuizChallengeActivity>(intent).use {
            compose.awaitText("Who built the ark?")
            compose.awaitText("Noah")
        }
    }

    @Test
    fun challengeAnswers() {
        // As a failed challenge opens its answers page (QuizChallengeFlowHandler).
        val question = QuizQuestionSimpleData.Question(
            7L, "Who built the ark?",
            listOf(QuizQuestionSimpleData.Option(1L, "A", "Noah", true), QuizQuestionSimpleData.Option(2L, "B", "Moses", false)),
        )
        val navigation = QuizChallengeAnswersPageNavigation.ChallengeFailed(QuizQuestionSimpleData(listOf(question)), arrayListOf())
        val intent = Intent(app, QuizChallengeAnswersActivity::class.java)
            .putExtra(QuizChallengeAnswersPageNavigation::class.java.name, navigation)
        ActivityScenario.launch<QuizChallengeAnswersActivity>(intent).use {
            compose.awaitText("Who built the ark?")
            compose.awaitText("Noah")
        }
    }
}
