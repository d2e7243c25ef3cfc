package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionMappingCoroutine
import amen.blessed.app.quiz.internal.challenge.logic.challengeResultFlow
import amen.blessed.app.quiz.internal.challenge.logic.loadQuestionData
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.bible.download.TaskCoroutine
import app.launch.AppPreferences
import coroutine.CoroutineLauncher
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The challenge view model's steps that its session, answer and ad-tip code call by name.
 */

/** The loaded challenge, or null while it loads or after loading failed. */
internal suspend fun QuizChallengeViewModel.state(): QuizDetail? = prepare()

internal suspend fun QuizChallengeViewModel2.loadCurrentDetail(): QuizDetail? = prepare()

internal fun QuizChallengeViewModel2.setScreenState(state: ChallengeState) =
    QuizChallengeViewModel2.setScreenState(this, state)

/** Closes the page without a result. */
internal suspend fun QuizChallengeViewModel2.emitEvent() {
    eventChannel.emit(TextUnits)
}

internal fun QuizChallengeViewModel2.hideLeaveDialog() = QuizChallengeViewModel2.hideLeaveDialog(this)

/** The leave dialog's leave button: closes it and the page. */
internal fun QuizChallengeViewModel2.onClickQuizRetainDialogLevel() {
    viewModelScope.launch(block = QuizSessionCoroutine(3, null, this))
}

/** The leave dialog dismissed: the challenge goes on. */
internal fun QuizChallengeViewModel2.dismissQuizRetainDialog() = hideLeaveDialog()

/** Refreshes what depends on the current question: the ad tip. */
internal suspend fun QuizChallengeViewModel.updateState() = updateAdTipState()

internal fun BaseViewModel.resetLoadingFlags() = BaseViewModel.resetLoadingFlags(this)

internal fun BaseViewModel.showError(throwable: Throwable) = BaseViewModel.showError(throwable)

/** Plays the right or wrong answer sound, unless the challenge is silenced (TaskCoroutine's case 7). */
internal suspend fun QuizChallengeViewModel2.recordAnswerFeedback(isCorrect: Boolean) {
    TaskCoroutine(this, isCorrect, 7).invokeSuspend(Unit)
}

/** Grades, reports and submits the finished challenge. */
internal suspend fun QuizChallengeViewModel2.finishQuizSession(detail: QuizDetail): Result<QuizChallengeFlow> =
    runCatching { challengeResultFlow(detail, this) }

/**
 * Loads the challenge's questions and shows the first one; when they can't be had, the page shows
 * a retry.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun QuizChallengeViewModel2.loadQuestions() {
    val data = try {
        loadQuestionData(this)
    } catch (e: Throwable) {
        null
    }
    if (data == null || data.questions.isEmpty()) {
        setScreenState(FailedState { viewModelScope.launch(block = QuizSessionCoroutine(1, null, this)) })
        return
    }
    val questions = CoroutineLauncher.withContext(Dispatchers.Default, QuizQuestionMappingCoroutine(data, null))
        as ImmutableList<QuizQuestion>
    setScreenState(
        QuizDetail(
            questionData = data,
            questionList = questions,
            correctlySize = 0,
            currentQuestionIndex = 0,
            silent = AppPreferences.quizChallengeSilent,
            onClickOption = { option ->
                viewModelScope.launch {
                    val detail = loadCurrentDetail() ?: return@launch
                    val optionIndex = detail.questionList[detail.currentQuestionIndex].optionList
                        .indexOfFirst { it.optionId == option.optionId }
                    if (optionIndex >= 0) answerQuizOption(optionIndex)
                }
            },
            onClickSilentIcon = { viewModelScope.launch(block = QuizSessionCoroutine(4, null, this)) },
        )
    )
    updateState()
}

/** A copy of the list with [element] at [index]. */
internal fun <E> ImmutableList<E>.set(index: Int, element: E): ImmutableList<E> =
    toMutableList().also { it[index] = element }.toImmutableList()
