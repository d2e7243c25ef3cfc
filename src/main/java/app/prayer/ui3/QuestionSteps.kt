package app.prayer.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import quiz.QuizChallengeViewModel2
import quiz.QuizOption
import quiz.QuizSessionCoroutine
import quiz.answerQuizOption
import quiz.loadCurrentDetail

/*
 * The challenge page's steps that SuspendTaskLambda's question load (10) calls by name.
 */

/** An option tapped: the current question is answered with it. */
internal fun QuizChallengeViewModel2.onClickOption(option: QuizOption) {
    viewModelScope.launch {
        val detail = loadCurrentDetail() ?: return@launch
        val optionIndex = detail.questionList[detail.currentQuestionIndex].optionList
            .indexOfFirst { it.optionId == option.optionId }
        if (optionIndex >= 0) answerQuizOption(optionIndex)
    }
}

/** Retry after a failed load: the questions load again (QuizSessionCoroutine step 1). */
internal fun QuizChallengeViewModel2.onClickRetry() {
    viewModelScope.launch(block = QuizSessionCoroutine(1, null, this))
}
