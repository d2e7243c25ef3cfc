package app.comments

/**
 * What a page's comments belong to: the subject the server files them under ([subjectId]) and the
 * kind of subject ([type]), as getCommentListV2 and addCommentV2 take them.
 */
interface CommentSource {
    val subjectId: Long
    val type: Int
}
