package app.donation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService2
import app.dispatch.call
import app.lantaren.ColorStop
import app.lantaren.LantaRenPickedBarrage
import app.lantaren.SortOrder
import app.model.PagingWrap
import kotlin.coroutines.cancellation.CancellationException

/**
 * One list of a room's recommend wall (the picked-barrages dialog), page by page: [type] is the
 * wall's tab (1 every barrage, 2 the picked ones), [sortType] gives the order each page is asked in;
 * a page's key is the id of the last barrage before it.
 */
class PageSortedList(
    private val api: ApiService2,
    private val roomId: String,
    private val type: Int,
    private val sortType: () -> Any?,
) : PagingSource<Long, LantaRenPickedBarrage>() {

    override fun getRefreshKey(state: PagingState<Long, LantaRenPickedBarrage>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, LantaRenPickedBarrage> = try {
        val descending = if (sortType() == SortOrder.AscendingOrder) 0 else 1
        @Suppress("UNCHECKED_CAST")
        val page = api.call { it.getRecommendWallPage(roomId, type, descending, params.key) } as PagingWrap<app.model.LantaRenPickedBarrage>
        // A barrage without an id, a name or a text is left out, as the room detail's top message is.
        val items = page.list.mapNotNull { barrage ->
            val messageId = barrage.msgId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val name = barrage.displayName?.takeIf { it.isNotBlank() }?.trim() ?: return@mapNotNull null
            val content = barrage.msgContent?.takeIf { it.isNotBlank() }?.trim() ?: return@mapNotNull null
            LantaRenPickedBarrage(barrage.id, messageId, name, content, ColorStop.Idle)
        }
        LoadResult.Page(items, null, if (page.hasMore) page.list.lastOrNull()?.id else null)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        LoadResult.Error(e)
    }
}
