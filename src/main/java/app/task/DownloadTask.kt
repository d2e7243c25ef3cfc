package app.task

import app.bible.download.BibleDownloadManager
import app.bible.download.DownloadChapter
import app.bible.download.DownloadStatus
import app.bible.download.StorageState

/**
 * The download queue's work item: fetches [chapter]'s audio on the manager's worker thread, then
 * hands the queue on to the next pending chapter. [kind] is the task's case in the compiled task
 * class; the chapter download is the only one here.
 */
class DownloadTask(val chapter: DownloadChapter, val kind: Int) : Runnable {
    override fun run() {
        val manager = BibleDownloadManager
        manager.networkState = StorageState.RUNNING
        try {
            manager.download(chapter)
            manager.downloadList.remove(chapter)
        } catch (e: Throwable) {
            // A chapter the user removed meanwhile is not reported as failed.
            if (manager.downloadList.remove(chapter)) {
                manager.downloadError.add(chapter.copy(downloadAudio = DownloadStatus.Failed))
            }
        } finally {
            manager.pendingQueue.remove(chapter)
            if (manager.networkState == StorageState.RUNNING) {
                manager.networkState = StorageState.IDLE
            }
        }
        manager.startNextDownload()
    }
}
