package listsync

/** Where an update's items go: the [store] and the list's [target] in it. */
class ListSyncer(val store: Any?, val target: Any?)
