package sync

import app.model.BibleRecord

/**
 * The user's bible records as the server holds them (each kind's list, every page), with the
 * server's record time [timestamp]: what the record restore writes back into the record database.
 */
class SyncSnapshot(
    val highlights: List<BibleRecord>,
    val favorites: List<BibleRecord>,
    val notes: List<BibleRecord>,
    val reads: List<BibleRecord>,
    val timestamp: Long,
)
