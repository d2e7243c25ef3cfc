package comments

/** Whether a comment is shown or was deleted. */
sealed interface CommentStatus

/** One comment as the comment list shows it: author, time, text and the user it answers. */
class CommentItem(
    val userName: String,
    val avatarUrl: String?,
    val time: String,
    val content: String,
    val replyToName: String?,
    val status: CommentStatus,
)
