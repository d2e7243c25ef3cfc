/*
 * Wraps paging-compose's itemKey so that callers get a key function of the row index.
 */
package app.pagingsupport

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/** androidx.paging.compose.itemKey called the compiled way. */
object PagingKeys {
    @JvmStatic fun <T : Any> itemKey(key: (T) -> Any, items: LazyPagingItems<T>): (Int) -> Any = items.itemKey(key)
}
