package lazylist

/** The content of one item of a lazy layout, under its key. */
interface ItemContent {
    val key: Any
}
