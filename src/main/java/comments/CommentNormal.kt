package comments

/** A comment that is shown. */
object CommentNormal : CommentStatus {
    val INSTANCE: CommentNormal get() = this
}
