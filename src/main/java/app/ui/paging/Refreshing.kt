package app.ui.paging

/** A paged list's header state while a refresh runs (the list shows the pull-refresh spinner). */
object Refreshing
