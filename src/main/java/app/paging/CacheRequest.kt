package app.paging

import app.analytics2.PageRoute
import app.api.ApiService
import app.model.LikeMainComment
import app.model.LikeSubComment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The like request of a verse comment ([main]) or a reply: [liked] is the state the tap asks for.
 * The request runner hands in the API; [source] is the page the tap came from.
 */
class CacheRequest(
    private val liked: Boolean,
    @Suppress("unused") private val source: PageRoute,
    private val id: Long,
    private val main: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val type = if (liked) 1 else 0
        val call: suspend () -> Any? = {
            if (main) (api as ApiService).likeVerseComment(LikeMainComment(id, type))
            else (api as ApiService).likeReplyComment(LikeSubComment(type, 2, id))
        }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
