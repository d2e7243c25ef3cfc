package app.bible.download

/**
 * Why the download queue last stopped: not at all (IDLE/RUNNING), for lack of storage (MEMORY;
 * handleLowStorage resumes it) or for lack of a network (NETWORK_INVALID; the chapters wait in
 * downloadError).
 */
enum class StorageState {
    IDLE,
    RUNNING,
    MEMORY,
    NETWORK_INVALID,
}
