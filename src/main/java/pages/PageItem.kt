package pages

/** One page of a pager: its text. */
class PageItem(val content: String)
