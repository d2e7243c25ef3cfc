package app.paging

import app.api.ApiService
import app.model.HttpModel
import app.model.PagingWrap
import kotlin.coroutines.Continuation

/**
 * A request for page [pageIndex] of the Live list, by [kind]: 3 the rooms that are live now (the
 * list's previous pages), 4 the lives scheduled to come (its next pages). Either answers with one
 * PagingWrap page.
 */
class PageRequest(
    private val pageIndex: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(api: Any?): Any? {
        val service = api as ApiService
        return when (kind) {
            3 -> {
                val model = service.getRoomList(pageIndex)
                // A page of live rooms has more after it while the server names a next one.
                HttpModel(model.code, model.msg, model.data?.let { PagingWrap(!it.next.isNullOrEmpty(), it.roomList.size, it.roomList) })
            }
            4 -> service.getRoomSchedulePage(pageIndex, PAGE_SIZE)
            else -> throw IllegalArgumentException("No page request of kind $kind")
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
