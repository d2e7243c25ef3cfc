package downloadsmodel

/** A chapter row of the download pages under the name the compiled screen lambdas use. */
typealias DownloadItemState = app.bible.download.DownloadChapter
