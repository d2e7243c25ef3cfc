package downloadsmodel

/** The download pages' state under the name the compiled screen lambdas use. */
typealias DownloadUiState = app.bible.download.DownloadBibleVersion
