package comments

/** A comment that was deleted: only a placeholder line is shown. */
object CommentDeleted : CommentStatus {
    val INSTANCE: CommentDeleted get() = this
}
