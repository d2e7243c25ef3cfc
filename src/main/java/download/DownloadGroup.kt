package download

/** A testament of the download page under the name the compiled download callbacks use. */
typealias DownloadGroup = app.bible.download.DownloadTestament
