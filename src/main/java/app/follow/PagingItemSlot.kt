package app.follow

/** A follow list's rows block (PagingStateAction) under the name the list content uses. */
typealias PagingItemSlot = PagingStateAction
