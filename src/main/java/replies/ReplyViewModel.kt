package replies

import app.analytics2.PageRoute
import follow.NoticeListViewModel

/** The replies the signed-in user's comments received. */
class ReplyViewModel : NoticeListViewModel(1) {
    val pageRoute: PageRoute get() = PageRoute.CommentListPage

    /** Empties the list and loads it again (the page was opened anew). */
    fun clear() {
        items.clear()
        refresh()
    }
}
