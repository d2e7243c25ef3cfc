package app.handlers

import app.bible.download.BibleDownloadFragment
import app.bible.download.BibleViewModel
import app.bible.download.DownloadBibleAllVersion

/** Builds the my-downloads page's lazily loaded book structure of every version (raw/bible). */
class ClickHandler(val viewModel: BibleViewModel) : () -> DownloadBibleAllVersion {
    override fun invoke(): DownloadBibleAllVersion = BibleDownloadFragment.loadBible()
}
