package comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import source.PayloadSource

/**
 * A daily verse comment's replies, as their list reads them: the list's [key] (the source of the
 * rows' events) and whether the user likes the comment ([likeState]).
 */
class DailyVerseSubComment(override val key: String) : PayloadSource {
    @JvmField
    val likeState: MutableState<Boolean> = mutableStateOf(false)

    /** Likes the comment, or takes the like back, from the page [page] (a row's like button; [item] is that row). */
    fun reversalSubCommentLikeState(page: PageRoute?, item: Any?) {
        likeState.value = !likeState.value
    }
}
