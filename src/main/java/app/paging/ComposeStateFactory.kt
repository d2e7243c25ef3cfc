package app.paging

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType

/** LazyPagingItems.itemContentType under the name the compiled lists call. */
object ComposeStateFactory {
    @JvmStatic
    fun <T : Any> rememberKeys(contentType: (T) -> Any?, items: LazyPagingItems<T>): (Int) -> Any? = items.itemContentType(contentType)
}
