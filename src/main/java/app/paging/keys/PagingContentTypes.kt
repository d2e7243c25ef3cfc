package app.paging.keys

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType

/** paging-compose's itemContentType called the compiled way: each row's content type from [type] over its loaded item. */
object PagingContentTypes {
    @JvmStatic fun itemContentType(type: (Any?) -> Any?, items: LazyPagingItems<Any>): (Int) -> Any? = items.itemContentType { type(it) }
}
