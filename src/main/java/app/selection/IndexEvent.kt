package app.selection

/** A tap on the item at [index] of a list. */
class IndexEvent(val index: Int)
