package bibledownload

/** The download page view model under the name the compiled callbacks use. */
typealias BibleDownloadViewModel = app.bible.download.BibleDownloadViewModel
