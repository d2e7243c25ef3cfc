package chat

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * The request of page [page] (20 lives a page) of the upcoming-live list, run by the list's use case
 * with the app's ApiService; [kind] 15 is this request.
 */
class ChatViewModel2(
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = (api as ApiService).getRoomSchedulePage(page, 20)
}
