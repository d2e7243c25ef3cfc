package downloadsmodel

/** The my-downloads page view model under the name the compiled screen lambdas use. */
typealias MyDownloadViewModel = downloadui.BibleViewModel
