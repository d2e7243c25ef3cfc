package styling

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Paging data kept for [scope], so the pages survive a new collector (cachedIn). */
object ColorStop {
    @JvmStatic
    fun create(pages: Flow<PagingData<Any>>, scope: CoroutineScope): Flow<PagingData<Any>> = pages.cachedIn(scope)
}
