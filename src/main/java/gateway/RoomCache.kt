package gateway

import achievement.BlessingStore
import app.bible.records.BibleRecords

/**
 * Where a chapter marked as read goes: [store] keeps it in the reader's local records, and
 * [gateway] is the store whose API runner reports it to the server.
 */
object RoomCache {
    val store = BibleRecords
    val gateway = BlessingStore()
}
