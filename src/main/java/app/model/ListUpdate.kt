package app.model

/** A new page of items for a list; null or empty items leave the list as it is. */
class ListUpdate(val items: List<Any?>?)
