package app.bible.download

import app.model.BibleVersion

// The download view models' members under the names the compiled jobs use.

/** The audio on disk by version, book and chapter (a fresh scan). */
internal fun BibleViewModel.cachedFiles() = scanDownloads()

/** The book structure of [bibleVersion] in the structure of every version. */
internal fun BibleDownloadFragment.Companion.buildStructure(all: DownloadBibleAllVersion, bibleVersion: BibleVersion) =
    all.structureFor(bibleVersion)
