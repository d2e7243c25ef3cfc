package follow

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.api.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A view model of a page-by-page list from the backend: [items] holds the pages loaded, [loading]
 * and [failed] tell where loading stands, [hasMore] whether another page follows.
 */
abstract class PagedListViewModel<T> : BaseViewModel() {
    val items = mutableStateListOf<T>()
    val loading = mutableStateOf(false)
    val failed = mutableStateOf(false)
    val hasMore = mutableStateOf(true)
    private var nextPage = 1
    private var job: Job? = null

    /** Loads [page]: its items and whether more follow. */
    protected abstract suspend fun loadPage(page: Int): Pair<List<T>, Boolean>

    /** Loads the first page in place of the list. */
    open fun refresh() {
        job?.cancel()
        nextPage = 1
        hasMore.value = true
        job = load(replace = true)
    }

    /** Loads the next page after the list, unless one is loading or none follows. */
    fun loadMore() {
        if (job?.isActive == true || !hasMore.value) return
        job = load(replace = false)
    }

    private var rowSource: PagingSource<Int, *>? = null

    /**
     * The list as paged rows ([row] of each item), each page loaded through [loadPage]: the form the
     * compiled list screens draw (a paging flow).
     */
    protected fun <R : Any> pagedRows(row: (T) -> R): Flow<PagingData<R>> = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<Int, R>() {
            override fun getRefreshKey(state: PagingState<Int, R>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, R> {
                val page = params.key ?: 1
                return runCatching { loadPage(page) }.fold(
                    { (list, more) -> LoadResult.Page(list.map(row), if (page == 1) null else page - 1, if (more && list.isNotEmpty()) page + 1 else null) },
                    { LoadResult.Error(it) },
                )
            }
        }.also { rowSource = it }
    }.flow.cachedIn(viewModelScope)

    /** Loads the paged rows again from the first page. */
    fun reloadRows() {
        rowSource?.invalidate()
    }

    private fun load(replace: Boolean): Job = viewModelScope.launch {
        loading.value = true
        failed.value = false
        runCatching { loadPage(nextPage) }
            .onSuccess { (page, more) ->
                if (replace) items.clear()
                items.addAll(page)
                hasMore.value = more && page.isNotEmpty()
                nextPage++
            }
            .onFailure { if (it is CancellationException) throw it; failed.value = true }
        loading.value = false
    }
}
