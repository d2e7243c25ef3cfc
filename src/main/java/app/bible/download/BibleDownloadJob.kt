/*
 * Two extensions on BibleViewModel refresh the download page's state. One re-emits the current
 * version's flags from the manager's error list. The other rebuilds one version's status, but only
 * when that version has chapters cached on disk or tracked by BibleDownloadManager.
 */
package app.bible.download

import app.bible.download.BibleDownloadFragment.Companion.structureFor
import app.model.BibleVersion

internal suspend fun BibleViewModel.updateDownloadVersion(bibleVersion: BibleVersion) {
    val oldState = repository.value as DownloadBibleVersion
    val downloadStateChapter = oldState.isDownloadState
    // Only a matching version is re-emitted, so a call for a version the page no longer shows
    // changes nothing.
    if (bibleVersion == oldState.bibleVersion) {
        val downloadState = oldState.copy(
            isNetWork = !BibleDownloadManager.hasDownloadErrors(),
            isStorageMemory = !downloadStateChapter,
        )
        repository.emit(downloadState)
    }
}

internal suspend fun BibleViewModel.emitDownloadAll(bibleVersion: BibleVersion) {
    val cachedChapters = scanDownloads()[bibleVersion]
    // getAllDownloads refills the manager's shared allDownloads list from the pending and failed
    // lists, so this filter sees both.
    val allDownloads = BibleDownloadManager.getAllDownloads().filter {
        it.bibleVersion == bibleVersion
    }
    if (cachedChapters != null || allDownloads.isNotEmpty()) {
        val downloadBibleAllVersion = bibleState.value as DownloadBibleAllVersion
        val downloadStructure = downloadBibleAllVersion.structureFor(bibleVersion)
        BibleViewModel.emitDownloadStatus(this, downloadStructure, cachedChapters, bibleVersion, null)
    }
}
