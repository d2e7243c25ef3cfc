/*
 * Holds the screen state of a running quiz, as a QuizChallengeState.
 */
package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import kotlinx.collections.immutable.ImmutableList
import quiz.ChallengeState as QuizChallengeState

/**
 * runChallengeStep reads questionList at currentQuestionIndex, so the index must lie within the
 * list.
 */
data class QuizDetail(
    val questionData: QuizQuestionSimpleData,
    val questionList: ImmutableList<QuizQuestion>,
    /**
     * 正确答案的题数
     */
    val correctlySize: Int,
    /**
     * 当前显示的题的索引
     */
    val currentQuestionIndex: Int,
    val silent: Boolean,
    val onClickOption: (QuizOption) -> Unit,
    val onClickSilentIcon: () -> Unit,
) : QuizChallengeState()
