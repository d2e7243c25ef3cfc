package app.launcher

import amen.blessed.app.R
import androidx.compose.runtime.State
import quiz.ConsecutiveCorrectState
import quiz.QuizChallengeViewModel
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail

/*
 * The challenge page's state under the names QuizComposables reads.
 */

/** The loaded challenge; read it only while the screen state holds one. */
@Suppress("UNCHECKED_CAST")
internal val QuizChallengeViewModel.challengeUiState: State<QuizDetail>
    get() = (this as QuizChallengeViewModel2).screenState as State<QuizDetail>

internal val QuizChallengeViewModel.animationState: State<ConsecutiveCorrectState>
    get() = (this as QuizChallengeViewModel2).consecutiveCorrectState

internal val QuizDetail.onClickSilent: () -> Unit get() = onClickSilentIcon

/** Two or more right answers in a row play the flame; fewer play nothing. */
internal val ConsecutiveCorrectState.rawRes: Int
    get() = if (consecutiveCorrectAnswers >= 2) R.raw.pic_flame else 0
