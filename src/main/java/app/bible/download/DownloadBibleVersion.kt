/*
 * Holds one download screen's state with a Gson name on each field: both testaments' download
 * data, the selectable versions, the total size, network, download and storage flags, the current
 * version and a Compose list scroll state. Its companion builds an updated copy in which a mask
 * bit, or a null reference argument, keeps the existing value.
 */
package app.bible.download

import app.model.BibleVersion
import com.google.gson.annotations.SerializedName
import androidx.compose.foundation.lazy.LazyListState

/**
 * Every field is val, so an updated state comes from copy or copyDefault rather than from setting
 * a field.
 */
data class DownloadBibleVersion(
    @SerializedName("oldTestament") val oldTestament: DownloadTestament,
    @SerializedName("newTestament") val newTestament: DownloadTestament,
    @SerializedName("downloadVersion") val downloadVersion: List<BibleVersion>,
    @SerializedName("downloadSize") val downloadSize: Long,
    @SerializedName("isNetWork") val isNetWork: Boolean,
    @SerializedName("bibleVersion") val bibleVersion: BibleVersion,
    @SerializedName("isDownloadState") val isDownloadState: Boolean,
    @SerializedName("isStorageMemory") val isStorageMemory: Boolean,
    @SerializedName("listState") val listState: LazyListState,
) {
    /**
     * A null reference argument also keeps the old value. The Long and Boolean arguments have no
     * null form, so only their mask bit keeps them. Example: mask 9 (1 + 8) keeps oldTestament and
     * downloadSize and takes every other non-null argument.
     */
    companion object {
        /** copy as the compiled Java callers call it: a set bit of [mask] keeps that field (bit i = field i). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: DownloadBibleVersion,
            oldTestament: DownloadTestament?,
            newTestament: DownloadTestament?,
            downloadVersion: List<BibleVersion>?,
            downloadSize: Long,
            isNetWork: Boolean,
            bibleVersion: BibleVersion?,
            isDownloadState: Boolean,
            isStorageMemory: Boolean,
            listState: LazyListState?,
            mask: Int,
        ): DownloadBibleVersion = state.copy(
            oldTestament = if (mask and 1 != 0 || oldTestament == null) state.oldTestament else oldTestament,
            newTestament = if (mask and 2 != 0 || newTestament == null) state.newTestament else newTestament,
            downloadVersion = if (mask and 4 != 0 || downloadVersion == null) state.downloadVersion else downloadVersion,
            downloadSize = if (mask and 8 != 0) state.downloadSize else downloadSize,
            isNetWork = if (mask and 16 != 0) state.isNetWork else isNetWork,
            bibleVersion = if (mask and 32 != 0 || bibleVersion == null) state.bibleVersion else bibleVersion,
            isDownloadState = if (mask and 64 != 0) state.isDownloadState else isDownloadState,
            isStorageMemory = if (mask and 128 != 0) state.isStorageMemory else isStorageMemory,
            listState = if (mask and 256 != 0 || listState == null) state.listState else listState,
        )
    }
}
