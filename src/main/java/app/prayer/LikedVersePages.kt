package app.prayer

import app.api.ApiService
import app.api.ApiService2
import app.model.CollectedSyveTia
import app.model.PagingWrap
import app.model.PrayerType
import kotlin.coroutines.Continuation

/** A liked verse's picture. */
class VerseFile(val url: String)

/** One liked verse as the collection lists it. */
class LikedVerse(val verseId: Long, val fileUpload: VerseFile, val prayerType: PrayerType, val onlineDate: String?)

/** A page of liked verses with the keys of the pages before and after it (null at either end). */
class LikedVersePage(val data: List<LikedVerse>, val prevKey: Int?, val nextKey: Int?)

/** Page [page] (from 0) of the user's liked verses. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiService2.getVerses(page: Int): LikedVersePage {
    val block: suspend (Any?) -> Any? = { api -> (api as ApiService).getVerseLikeList(page + 1, 0) }
    val wrap = execute(block as Function2<Any?, Continuation<Any?>, Any?>) as PagingWrap<CollectedSyveTia>
    val verses = wrap.list.map { LikedVerse(it.id, VerseFile(it.picUrl.orEmpty()), it.getType(), it.onlineDateStr) }
    return LikedVersePage(verses, if (page > 0) page - 1 else null, if (wrap.hasMore) page + 1 else null)
}
