package amen.blessed.app.quiz.internal

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import org.junit.ClassRule
import org.junit.Rule
import backend.BackendServer
import backend.awaitText
import backend.composeRule
import backend.open
import backend.idle
import backend.started
import navigation.NavigationBuilder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz challenge, opened as the quiz home opens it. */
@RunWith(RobolectricTestRunner::class)
class QuizJobsTest {
    @get:Rule
    val compose = composeRule()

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

    @Test
    fun challengeAnswersScrollToTheLast() {
        // A failed challenge of ten questions: more answers than the page's height holds.
        val questions = (1..10).map {
            QuizQuestionSimpleData.Question(
                it.toLong(), "Question $it",
                listOf(QuizQuestionSimpleData.Option(1L, "A", "Answer $it", true), QuizQuestionSimpleData.Option(2L, "B", "Other", false)),
            )
        }
        val navigation = QuizChallengeAnswersPageNavigation.ChallengeFailed(QuizQuestionSimpleData(questions), arrayListOf())
        val intent = Intent(app, QuizChallengeAnswersActivity::class.java)
            .putExtra(QuizChallengeAnswersPageNavigation::class.java.name, navigation)
        ActivityScenario.launch<QuizChallengeAnswersActivity>(intent).use {
            compose.awaitText("Question 1")
            // The last answer sits in the scrolling list of answers.
            compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Question 10"))).assertExists()
        }
    }

    @Test
    fun challengeResult() {
        // As the Today page's quiz card opens the home (openTask); its Start opens the challenge.
        compose.open("amen.blessed.app.quiz.internal.home.QuizHomeActivity") {
            NavigationBuilder.build("QuizHomePage")
                .put(QuizHomePageNavigation::class.java.name, QuizHomePageNavigation.Normal(PageRoute.HomeTodayPage)).go()
        }.use { scenario ->
            compose.awaitText("Start")
            compose.onNodeWithText("Start").performClick()
            compose.idle()
            val request = started(QuizChallengeActivity::class.java)
            // The challenge, whose first composition comes after the home's, shows its question.
            ActivityScenario.launch<QuizChallengeActivity>(request).use { compose.awaitText("Who built the ark?") }
            // The challenge comes back flawless, as its page returns it.
            val flow = QuizChallengeFlow(QuizChallengePageNavigation.NormalChallenge(PageRoute.QuizPage), QuizChallengeResult.FlawlessVictory(5, 5, 5, 2), null, null)
            scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(QuizChallengeFlow::class.java.name, flow)) }
            compose.awaitText("Flawless victory!")
            compose.awaitText("5/5")
        }
    }
}
