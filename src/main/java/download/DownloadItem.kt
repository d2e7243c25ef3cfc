package download

/** A chapter of the download page under the name the compiled download callbacks use. */
typealias DownloadItem = app.bible.download.DownloadChapter
