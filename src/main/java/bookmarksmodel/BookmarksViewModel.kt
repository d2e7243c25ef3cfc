package bookmarksmodel

/** The bookmarks page view model under the name the compiled screen lambdas use. */
typealias BookmarksViewModel = bookmarks.BookmarksViewModel
