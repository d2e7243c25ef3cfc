package download

/** The download page state under the name the compiled download callbacks use. */
typealias DownloadUiState = app.bible.download.DownloadBibleVersion
