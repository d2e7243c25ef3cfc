package achievement

import app.api.ApiService
import app.api.ApiService2
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.DaoDispatcher
import app.launch.AppCoroutineScope
import app.model.BiblePushRecord
import app.model.TextHighlightStyle
import com.facebook.appevents.u2cb_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The user's highlighted verses. */
object BibleHighlightsRepo {
    /**
     * Removes [highlights] (verses of one chapter) from the record database and from the server;
     * [last] names the chapter and colour. When the server cannot be reached, the deletion is kept
     * as an offline record to report later.
     */
    suspend fun delete(highlights: List<BibleHighlightDetail>, last: BibleHighlightDetail) {
        val dao = RecordSync.repository.dao
        u2cb_2.ʻˈ(dao.database, false, true, DaoDispatcher(dao, highlights, 0))
        val record = BiblePushRecord(
            last.bookNo, last.chapterNo, last.verseNo, highlights.joinToString(",") { it.verseNo.toString() },
            TextHighlightStyle.Highlight, colorType = last.color,
        )
        val deleted = try {
            val send: suspend (Any?) -> Any? = { api -> (api as ApiService).deleteBible(record) }
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(send as Function2<Any?, Continuation<Any?>, Any?>)
            true
        } catch (e: Exception) {
            false
        }
        if (!deleted) {
            suspendCoroutineUninterceptedOrReturn<Any?> { BlessingActions.blessPrayer(record, it) }
        }
    }
}
