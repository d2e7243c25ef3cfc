package app.launcher

import amen.blessed.app.R
import androidx.compose.runtime.State
import quiz.ConsecutiveCorrectState
import quiz.QuizChallengeViewModel
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail
import quiz.QuizQuestion

/*
 * The challenge page's state under the names QuizComposables reads.
 */

/** The loaded challenge; read it only while the screen state holds one. */
@Suppress("UNCHECKED_CAST")
internal val QuizChallengeViewModel.challengeUiState: State<QuizDetail>
    get() = (this as QuizChallengeViewModel2).screenState as State<QuizDetail>

internal val QuizChallengeViewModel.animationState: State<ConsecutiveCorrectState>
    get() = (this as QuizChallengeViewModel2).consecutiveCorrectState

internal val QuizDetail.currentIndex: Int get() = currentQuestionIndex

internal val QuizDetail.questions: List<QuizQuestion> get() = questionList

internal val QuizDetail.onClickSilent: () -> Unit get() = onClickSilentIcon

internal fun QuizDetail.onOptionClick(question: QuizQuestion, index: Int) = onClickOption(question.optionList[index])

internal val QuizQuestion.title: String get() = questionContent

internal val QuizQuestion.options get() = optionList

/** Two or more right answers in a row play the flame; fewer play nothing. */
internal val ConsecutiveCorrectState.rawRes: Int
    get() = if (consecutiveCorrectAnswers >= 2) R.raw.pic_flame else 0
