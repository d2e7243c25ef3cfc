/*
 * Handles a tap on one answer option of the current quiz question. It ignores the tap if the
 * question was already answered or the option is still animating, records the result, marks the
 * option as correct or wrong and publishes the new screen state. It also updates the streak of
 * consecutive correct answers and waits for the answer animation. It then moves to the next
 * question or, on the last question, waits for the finish job started during the animation and
 * emits either a new challenge flow or a plain event.
 */
package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.api.BaseViewModel.Companion.showError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun QuizChallengeViewModel2.answerQuizOption(optionIndex: Int): Unit = coroutineScope {
    val currentScreenState = loadCurrentDetail() ?: return@coroutineScope
    val currentQuestionIndex = currentScreenState.currentQuestionIndex
    val currentQuestion = currentScreenState.questionList[currentQuestionIndex]
    val selectedOption = currentQuestion.optionList[optionIndex]

    // This guard stops repeated taps from counting the same question twice, since each later step
    // adds to the queue, the log and the score.
    if (currentQuestion.selected || selectedOption.animateState != ChallengePhase.Normal) {
        return@coroutineScope
    }

    val isCorrect = selectedOption.isCorrect
    // Feedback is launched separately in viewModelScope so it runs alongside this coroutine
    // instead of holding up the state updates below.
    viewModelScope.launch {
        recordAnswerFeedback(isCorrect)
    }

    // Newest results go to the front, so takeWhile below counts the current streak; for example, a
    // queue of [true, true, false, true] gives a streak of 2.
    questionQueue.add(0, isCorrect)
    if (isCorrect) {
        answerLog.add(selectedOption)
    }

    val animatedOption = selectedOption.copy(
        animateState = if (isCorrect) {
            ChallengePhase.Correct
        } else {
            ChallengePhase.Wrong
        }
    )
    val updatedQuestion = currentQuestion.copy(
        optionList = currentQuestion.optionList.set(optionIndex, animatedOption)
    )
    val updatedScreenState = currentScreenState.copy(
        questionList = currentScreenState.questionList
            .set(currentQuestionIndex, updatedQuestion),
        correctlySize = if (isCorrect) {
            currentScreenState.correctlySize + 1
        } else {
            currentScreenState.correctlySize
        }
    )

    screenState.value = updatedScreenState

    // This is true only when the answered question is the last one in the list.
    val completeIndex = currentQuestionIndex == currentScreenState.questionList.lastIndex
    // started in this coroutine's scope so it runs while the answer animation plays
    val finishQuizDeferred = if (completeIndex) {
        async {
            finishQuizSession(currentScreenState)
        }
    } else {
        null
    }

    val newConsecutiveCount = questionQueue.takeWhile { queuedCorrect -> queuedCorrect }.size
    val isIncreaseNumberConsecutives =
        consecutiveCorrectState.value.consecutiveCorrectAnswers != newConsecutiveCount
    if (isIncreaseNumberConsecutives) {
        consecutiveCorrectState.value = ConsecutiveCorrectState(
            newConsecutiveCount
        )
    }

    // The longer pause is used whenever the streak count changed, including a reset to 0 after a
    // wrong answer.
    delay(if (isIncreaseNumberConsecutives) 1400 else 900)

    if (!completeIndex) {
        QuizChallengeViewModel2.setScreenState(this@answerQuizOption,
            updatedScreenState.copy(
                currentQuestionIndex = currentQuestionIndex + 1
            )
        )
        updateAdTipState()
        return@coroutineScope
    }

    val finishQuizFlow: QuizChallengeFlow? = try {
        resetLoadingFlags(this@answerQuizOption)
        finishQuizDeferred?.await()?.getOrThrow()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        showError(e)
        null
    } finally {
        // cancelJobs runs on every outcome: success, error or cancellation.
        cancelJobs()
    }

    // A missing flow, whether from an error or an empty result, falls back to emitEvent.
    if (finishQuizFlow == null) {
        emitEvent()
    } else {
        eventChannel.emit(ChallengeStarted(finishQuizFlow))
    }
}
