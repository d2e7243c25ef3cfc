package downloadui

import androidx.lifecycle.viewModelScope
import app.bible.download.BibleDownloadManager
import app.bible.download.DownloadChapter
import app.bible.download.emitDownloadAll
import app.bible.download.updateDownloadVersion
import app.coroutine.SwitchingSuspendLambda
import app.model.BibleVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The my-downloads page's view model: the audio of one version that is on disk or in the download
 * queue, by testament and book, with delete and retry.
 */
class BibleViewModel : app.bible.download.BibleViewModel() {

    /** What the my-downloads page asks for. */
    sealed interface Action {
        /** Read the disk and the queue again for the shown version. */
        data object Refresh : Action

        data class SelectVersion(val version: BibleVersion) : Action

        /** Delete a chapter's audio, or drop it from the queue. */
        data class Delete(val chapter: DownloadChapter) : Action

        /** Queue the failed chapters again. */
        data object Retry : Action
    }

    fun onAction(action: Action) {
        viewModelScope.launch(Dispatchers.Default) {
            when (action) {
                // The first commit's refresh (SwitchingSuspendLambda case 4): the shown version's download status again.
                Action.Refresh -> SwitchingSuspendLambda(this@BibleViewModel, null, 4).invokeSuspend(Result.success(Unit))
                is Action.SelectVersion -> show(action.version)
                is Action.Delete -> {
                    val version = repository.value.bibleVersion
                    withContext(Dispatchers.IO) { deleteCachedVerse(this@BibleViewModel, action.chapter, version) }
                    BibleDownloadManager.startNextDownload()
                    show(version)
                }
                Action.Retry -> {
                    BibleDownloadManager.retryFailedDownloads()
                    show(repository.value.bibleVersion)
                }
            }
        }
    }

    /** Downloads stopped for lack of storage or network while fetching [version]'s audio. */
    fun onInsufficientStorage(version: BibleVersion?) {
        if (version == null) return
        viewModelScope.launch { updateDownloadVersion(version) }
    }

    /** Shows [version]: emptied first, then filled when it has audio on disk or in the queue. */
    private suspend fun show(version: BibleVersion) {
        val state = repository.value
        repository.emit(
            state.copy(
                oldTestament = state.oldTestament.copy(audioBookList = emptyList(), audioSize = 0L),
                newTestament = state.newTestament.copy(audioBookList = emptyList(), audioSize = 0L),
                bibleVersion = version,
            )
        )
        emitDownloadAll(version)
    }
}
