package follow

import app.dispatch.call
import app.model.PublishedComment
import app.model.PublishedComments

/** The replies (action 1) or likes (action 2) that reached the signed-in user's comments, newest first. */
open class NoticeListViewModel(private val action: Int) : PagedListViewModel<PublishedComment>() {
    override suspend fun loadPage(page: Int): Pair<List<PublishedComment>, Boolean> {
        val notices = scope.call { it.getReplyAndLikePage(action, page, false, null) } as PublishedComments
        return (notices.list ?: emptyList()) to notices.hasMore
    }

    init {
        refresh()
    }
}
