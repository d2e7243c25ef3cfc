package pagelist

/** A pager's pages. */
class PageList(pages: List<pages.PageItem>) : List<pages.PageItem> by pages
