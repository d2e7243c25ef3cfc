/*
 * Holds one quiz question with its options.
 */
package quiz

import kotlinx.collections.immutable.ImmutableList

/**
 * runChallengeStep counts the deleted options in optionList.
 */
data class QuizQuestion(
    val questionContent: String,
    val optionList: ImmutableList<QuizOption>,
    val selected: Boolean,
)
