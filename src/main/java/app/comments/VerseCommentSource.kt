package app.comments

import app.analytics2.PageRoute

/** The comments under a daily devotional verse ([verseId]), opened from [source]. */
data class VerseCommentSource(
    val verseId: Long,
    val verseKey: String,
    val source: PageRoute,
) : CommentSource {
    override val subjectId: Long get() = verseId
    override val type: Int get() = 1
}
