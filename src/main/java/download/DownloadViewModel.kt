package download

/** The download page view model under the name the compiled download callbacks use. */
typealias DownloadViewModel = app.bible.download.BibleDownloadViewModel
