/*
 * Turns an answers page navigation into Compose view state: each question with its correct option
 * and whether the user got it right, plus flags for a failed challenge and for a free retry. It
 * also launches a coroutine block on creation and sends retry clicks to the retry task with a
 * request type that matches pass or fail.
 */
package app.quiz.state

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.welvevan.QuizChallengeRetryTask
import app.api.BaseViewModel
import app.coroutines.CoroutineBlocks
import app.analytics2.PageRoute
import app.quiz.retry.QuizRetryService
import app.service.ServiceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChallengeAnswersViewModel(val navigation: QuizChallengeAnswersPageNavigation):BaseViewModel() {

    val preferences = ServiceProvider(QuizRetryService::class.java).get()
    val events = MutableSharedFlow<Any>()
    val result: MutableState<QuizChallengeAnswersPageViewState>
    val screenFlag = PageRoute.QuizPage
    val key = "quiz_answer"
    val model: String

    init {
        val isNormalChallengeFailed = navigation is QuizChallengeAnswersPageNavigation.ChallengeFailed
        // A retry counts as free when ads are enabled or when no ad config exists.
        val itIsFreeToRetryAgain = QuizChallengeRetryTask.INSTANCE.isAdEnabled() || QuizChallengeRetryTask.INSTANCE.getAdConfig() == null

        val questionsData = navigation.questinData
        val correctIds = navigation.correctQuestionIds

        val questionAnswerItems = questionsData.questions.map { q ->
            val correctOption = q.options.find { o -> o.isCorrect }
            val title = q.questionContent
            // Example: letter "B" and content "Paris" give "B. Paris"; a question with no correct
            // option gets an empty string.
            val options = if (correctOption == null) "" else correctOption.optionLetter + ". " + correctOption.optionContent
            val answerCorrectly = correctIds.contains(q.questionId)
            QuizChallengeQuestion(title, options, answerCorrectly)
        }

        result = mutableStateOf(QuizChallengeAnswersPageViewState(isNormalChallengeFailed, itIsFreeToRetryAgain, questionAnswerItems, ::onClickWatchToRetry))
        model = if (isNormalChallengeFailed) { "not_pass" } else { "normal_pass" }

        // Launched last in init, so the block sees every field already set.
        viewModelScope.launch { CoroutineBlocks(this@ChallengeAnswersViewModel, 29).run() }
    }

    fun onClickWatchToRetry(activity: AppCompatActivity)
    {
        // Follows the same failed or passed split as model.
        val requestType = if (navigation is QuizChallengeAnswersPageNavigation.ChallengeFailed)
            "not_pass_answer"
        else
            "normal_pass_answer"

        QuizChallengeRetryTask.INSTANCE.requestLoad(activity, requestType)
    }
}
