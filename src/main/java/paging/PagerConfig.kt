package paging

/** A paged list's set-up: [api] loads one page's items by its number (TaskRunner task 23 builds its source). */
class PagerConfig(val api: suspend (Int) -> List<Any>)
