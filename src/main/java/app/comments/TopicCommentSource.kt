package app.comments

/** The comments under a devotion topic ([topicId]) of the CyriRen page. */
data class TopicCommentSource(val topicId: Long) : CommentSource {
    override val subjectId: Long get() = topicId
    override val type: Int get() = 2
}
