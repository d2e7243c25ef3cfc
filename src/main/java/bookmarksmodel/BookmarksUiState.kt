package bookmarksmodel

/** The bookmarks page state under the name the compiled screen lambdas use. */
typealias BookmarksUiState = bookmarks.BookmarksUiState
