package actions

/** What a grid page's cells do: [onItemClick] gets the page and the tapped item. */
class PageActions(val onItemClick: (page: Int, item: Any?) -> Unit)
