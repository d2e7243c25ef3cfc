package downloadsmodel

/** The download page view model under the name the compiled screen lambdas use. */
typealias DownloadViewModel = app.bible.download.BibleDownloadViewModel
