package syncing

import sync.SyncService

/** The background sync service; the shared state refresh looks it up before flushing the sync queue. */
class SyncServiceImpl : SyncService
