package app.bible.download

import amen.blessed.app.R
import amen.blessed.app.base.router.BibleDownloadPageNavigation
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel.Companion.showToastRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BibleDownloadViewModel : BibleDownloadFragment() {
    var navigation: BibleDownloadPageNavigation? = null

    var pageIndex: Int = 0

    companion object {
        /**
         * False when no navigation has been set.
         */
        fun BibleDownloadViewModel.matchesNavigation(chapter: DownloadChapter): Boolean {
            return navigation?.run {
                chapter.bookNo == bookNo && chapter.chapterNo.toInt() == chapterNo
            } ?: false
        }
    }

    /**
     * Uses the version's downloadSize with the same free-space rule as BibleDownloadManager.
     * Throws if the state is not DownloadBibleVersion.
     */
    fun checkStorageAndDownload() {
        val uiState = repository.value
        val audioSize: Long = (uiState as DownloadBibleVersion).downloadSize
        val memorySpace = if ("mounted" == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val availableBlocksLong = if (TextUtils.isEmpty(memorySpace)) {
            0L
        } else {
            val fs = StatFs(memorySpace)
            fs.availableBlocksLong * fs.blockSizeLong
        }
        val secondBlocks = 1024 * 100
        // When space is short it returns without emitting or showing a toast.
        if (availableBlocksLong / 1000 - audioSize <= secondBlocks) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) { emitStateChapter(this@BibleDownloadViewModel, false) }
        showToastRes(R.string.audios_are_downloading)
    }

    /** Rebuilds the lists for the shown version (what the page does when downloads change). */
    fun requestAll() {
        viewModelScope.launch(Dispatchers.Default) { loadDownloads(true) }
    }

    /**
     * Rebuilds both testaments of the shown version, leaving out chapters on disk or in the queue.
     * Without [refresh], the checked chapters first go to the download queue, which then starts.
     */
    suspend fun loadDownloads(refresh: Boolean) {
        emitStateChapter(this, refresh)
    }

    /** What the download page asks for. */
    fun onAction(action: DownloadAction) {
        when (action) {
            DownloadAction.Download -> checkStorageAndDownload()
            is DownloadAction.SelectVersion -> viewModelScope.launch(Dispatchers.Default) {
                val state = repository.value
                if (state.bibleVersion != action.version) {
                    repository.emit(state.copy(bibleVersion = action.version, downloadSize = 0L))
                    loadDownloads(true)
                }
            }
        }
    }
}

/** What the download page asks its view model for. */
sealed interface DownloadAction {
    /** Queue the checked chapters. */
    data object Download : DownloadAction
    data class SelectVersion(val version: app.model.BibleVersion) : DownloadAction
}
