package app.bible

import achievement.BlessingActions
import app.bible.records.BibleRecords
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

@Suppress("all")
class LoadPagesContinuation(
    val owner: BibleVerse,
    private val variant: Int,
) {
    // Variant 0 works on the verse's bookmark, any other value on its note.
    public suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Returns without reading when the flow completes empty or its first value is
                // null. Only the first emitted value is read.
                val value = owner.bookmark.firstOrNull() ?: return
                // The read runs on the IO dispatcher, and invoke suspends until it finishes.
                withContext(Dispatchers.IO) {
                    BibleRecords.deleteBookmark(value)
                }
            }

            else -> {
                val value = owner.note.firstOrNull() ?: return
                withContext(Dispatchers.IO) {
                    BibleRecords.deleteNote(value)
                }
            }
        }
    }
}
