/*
 * Feeds the Paging library with pages loaded from api by integer page number.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Pages of [api]'s items from page [firstPage] on; an empty page ends the list. */
class PagedSource(private val api: suspend (Int) -> List<Any>, private val firstPage: Int) : PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: firstPage
        val items = api(page)
        // prevKey is null at firstPage, so nothing can be loaded above it. With firstPage 1, page
        // 3 gives prevKey 2 and, if the page is not empty, nextKey 4.
        LoadResult.Page(items, if (page > firstPage) page - 1 else null, if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        // Any exception thrown by api becomes an error result instead of propagating.
        LoadResult.Error(e)
    }

    /**
     * A refresh resumes at the page closest to the anchor, using its prevKey plus one. If there is
     * no anchor or no prevKey, the key is null and load starts from firstPage.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
