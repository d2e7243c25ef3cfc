/*
 * Loads verses page by page from the remote service for the paging library and maps each item to a
 * SimpleVerse. Each request runs on the IO dispatcher, the response's previous and next keys pass
 * through unchanged, and any exception becomes an error result rather than being thrown.
 */
package app.prayer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService2
import app.config.BillingClientCoroutineImpl
import app.donation2.BillingClientCoroutine
import app.di.DependencyResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersePagingSource(val remoteDataSource: ApiService2) : PagingSource<Int, SimpleVerse>() {

    /**
     * Resolved when the source is constructed; the cast throws if the resolved object is not the
     * Impl type.
     */
    val pageSize = (DependencyResolver(BillingClientCoroutine::class.java).resolve() as BillingClientCoroutineImpl).settings().pageSize

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SimpleVerse> =
        withContext(Dispatchers.IO) {
            // A null key, as on the first load, starts at page 0.
            val page = params.key ?: 0
            try {
                val result = remoteDataSource.getVerses(page)
                LoadResult.Page(
                    data = result.data.map {
                        SimpleVerse(
                            it.verseId,
                            it.fileUpload.url,
                            it.prayerType,
                            it.onlineDate
                        )
                    },
                    prevKey = result.prevKey,
                    nextKey = result.nextKey
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                LoadResult.Error(exception)
            }
        }

    // Refresh from the page nearest the anchor: one past its previous key, else one before its next key.
    override fun getRefreshKey(state: PagingState<Int, SimpleVerse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // An anchor page with prevKey 2 gives 3; one with no prevKey and nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
