package dto

/** A page of a list: whether more pages follow, its count and its items. */
class PageResult<T>(val hasMore: Boolean, val count: Int, val items: List<T>)
