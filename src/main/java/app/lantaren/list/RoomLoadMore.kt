package app.lantaren.list

/** A paged room list's state while more items can still be loaded. */
object RoomLoadMore
