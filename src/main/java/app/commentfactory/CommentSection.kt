package app.commentfactory

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.api.ApiService2
import app.comments.CommentSource
import app.dispatch.call
import app.model.SyveTiaRemoteCommentList
import app.model.SyveTiaRemoteMainComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The comments of one [source] shown on the page [screen]: [start] loads the first page from the
 * server, [release] (or [cancel]) stops loading when the page goes away.
 */
class CommentSection(
    val app: Application,
    private val scope: CoroutineScope,
    val screen: PageRoute,
    val source: CommentSource,
) {
    /** The comments loaded so far, newest first as the server sends them. */
    val comments = mutableStateOf<List<SyveTiaRemoteMainComment>>(emptyList())

    /** How many comments the subject has in all. */
    val total = mutableStateOf(0)

    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = scope.launch {
            // A failed load keeps what was shown; the next start tries again.
            runCatching {
                ApiService2(scope).call { it.getCommentListV2(source.subjectId, source.type, 1) } as SyveTiaRemoteCommentList?
            }.getOrNull()?.let { page ->
                comments.value = page.list.orEmpty()
                total.value = page.total
            }
        }
    }

    fun release() {
        job?.cancel()
        job = null
    }

    fun cancel() = release()
}
