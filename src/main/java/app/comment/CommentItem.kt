package app.comment

/**
 * One changed entry of a comment list: [type] says whether it is a "MainComment" or a "SubComment",
 * [value] holds the comment's id.
 */
data class CommentItem(val type: String, val value: Any?)
