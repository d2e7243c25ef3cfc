package app.comment.ui

import app.model.PublishedComment

/** Keys of the paged comment rows: [kind] 9 gives a row's key (the comment id), 10 its content type. */
class CommentListKeys(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        9 -> (item as PublishedComment).id
        else -> "comment"
    }
}
