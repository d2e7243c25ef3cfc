package ui

import lazylist.ItemContent

/** The composable of item [index] of a lazy layout. */
class ItemComposable(@JvmField val index: Int, @JvmField val content: ItemContent)
