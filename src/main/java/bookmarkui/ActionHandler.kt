package bookmarkui

/** The bookmarks page view model under the name the activity uses. */
typealias ActionHandler = bookmarks.BookmarksViewModel
