/*
 * Describes one answer option of a quiz question.
 */
package quiz

/**
 * An animateState of ChallengePhase.Deleted marks a removed option.
 */
data class QuizOption(
    val questionId: Long,
    val optionId: Long,
    val optionLetter: String,
    val optionContent: String,
    val isCorrect: Boolean,
    val animateState: ChallengePhase,
)
