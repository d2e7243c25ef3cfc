package comments

import app.dispatch.call
import app.model.PublishedComment
import follow.PagedListViewModel
import model.PageCommentList

/** The signed-in user's comments and replies (each with the comment it answers), page by page, newest first. */
class CommentListModel : PagedListViewModel<PublishedComment>() {
    override suspend fun loadPage(page: Int): Pair<List<PublishedComment>, Boolean> {
        val comments = scope.call { it.getPageCommentList(page) } as PageCommentList
        return (comments.list ?: emptyList()) to comments.hasMore
    }

    init {
        refresh()
    }
}
