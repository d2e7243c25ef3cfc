package app.bible.download

import app.model.BibleVersion
import g6.u2bd_2
import u2d1u2bf.ufe76_2

/**
 * Bundles both testaments with the chosen version, its download list and size, and network,
 * storage and list state.
 */
data class DownloadBibleVersion(
    @u2bd_2("oldTestament") val oldTestament: DownloadTestament,
    @u2bd_2("newTestament") val newTestament: DownloadTestament,
    @u2bd_2("downloadVersion") val downloadVersion: List<BibleVersion>,
    @u2bd_2("downloadSize") val downloadSize: Long,
    @u2bd_2("isNetWork") val isNetWork: Boolean,
    @u2bd_2("bibleVersion") val bibleVersion: BibleVersion,
    @u2bd_2("isDownloadState") val isDownloadState: Boolean,
    @u2bd_2("isStorageMemory") val isStorageMemory: Boolean,
    @u2bd_2("listState") val listState: ufe76_2,
)
