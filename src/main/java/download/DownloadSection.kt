package download

/** A book of the download page under the name the compiled download callbacks use. */
typealias DownloadSection = app.bible.download.DownloadBook
