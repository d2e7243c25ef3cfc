package daily

import androidx.compose.runtime.State

/**
 * The home page's daily blessing card: today's verse, its status line, whether today's blessing
 * is done and when it was last reviewed, and the card's actions (start, review, the side button).
 */
class DailyTaskState(
    val verse: String,
    val status: State<Status>,
    val completed: Boolean,
    val lastReviewedAt: Long?,
    val onStart: () -> Unit,
    val onReview: () -> Unit,
    val onSecondary: () -> Unit,
) {
    /** The card's status line. */
    class Status(private val text: String) {
        fun label(): String = text
    }
}
