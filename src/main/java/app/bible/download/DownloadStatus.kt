package app.bible.download

/** Where a chapter's audio stands: not queued, waiting in the queue, being fetched, on disk, or failed. */
enum class DownloadStatus {
    IDLE,
    Pending,
    Downloading,
    DownloadSuccess,
    Failed,
}
