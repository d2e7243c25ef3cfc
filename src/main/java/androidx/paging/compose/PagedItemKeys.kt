package androidx.paging.compose

/** paging-compose's itemKey under the name compiled code calls: the rows' keys, from [key] over each loaded item. */
fun u2bb_2(key: (Any?) -> Any?, items: LazyPagingItems<Any>): (Int) -> Any = items.itemKey { key(it)!! }
