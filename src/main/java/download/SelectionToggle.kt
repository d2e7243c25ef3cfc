package download

/** A chapter check of the download page under the name the compiled download callbacks use. */
typealias SelectionToggle = app.bible.download.DownloadClickChapter
