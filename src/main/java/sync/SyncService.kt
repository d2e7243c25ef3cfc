package sync

/** The background sync service (syncing.SyncServiceImpl), found through DRouter's service table. */
interface SyncService
