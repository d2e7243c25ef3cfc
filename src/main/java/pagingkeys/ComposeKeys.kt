package pagingkeys

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType

/** paging-compose's itemContentType under the name compiled code calls. */
object ComposeKeys {
    @JvmStatic
    fun remember(contentType: (Any?) -> Any?, items: LazyPagingItems<Any>): (Int) -> Any? =
        items.itemContentType { contentType(it) }
}
