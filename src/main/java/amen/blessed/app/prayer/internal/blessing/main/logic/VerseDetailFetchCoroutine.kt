/*
 * Runs the daily blessing request through the repository's cacheCoroutine and flattens the
 * returned verse, inspiration and prayer parts into one cache Content entry. The request itself is
 * the lambda built by BlessingLogicCoroutine, which is resolved against ApiService. A missing
 * required field or any failure yields null.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import app.model.DailyBlessingDataCache
import app.model.DailyBlessingPrayer
import kotlin.coroutines.cancellation.CancellationException

class VerseDetailFetchCoroutine(
    private val repository: BlessingController,
    private val versionCode: String,
    private val bookCode: String,
    private val chapterNo: String
) {

    /**
     * Returns null when any of the seven required texts is null or blank, or when the request
     * throws anything other than cancellation.
     */
    suspend fun fetch(): DailyBlessingDataCache.Content? {
        try {
            val dailyBlessingPrayer: DailyBlessingPrayer? =
                repository.cacheCoroutine.execute(
                    BlessingLogicCoroutine(
                        versionCode = versionCode,
                        bookCode = bookCode,
                        chapterNo = chapterNo
                    )
                )
            val verseInfo = dailyBlessingPrayer?.verse
            val verse = verseInfo?.verse
            val verseIntro = verseInfo?.verseIntroduction
            val chapter = verseInfo?.chapter

            val theme = dailyBlessingPrayer?.inspiration?.inspirationIntroduction
            val themeIntro = dailyBlessingPrayer?.inspiration?.inspirationContent

            val title = dailyBlessingPrayer?.prayer?.title
            val prayer = dailyBlessingPrayer?.prayer?.prayer

            // The summary is optional: null becomes "" and, unlike the seven fields checked below,
            // never makes the fetch fail.
            val summary = dailyBlessingPrayer?.blessingSummary ?: ""

            // Incomplete data is treated as a failed fetch
            if (verseIntro.isNullOrBlank() || verse.isNullOrBlank() || chapter.isNullOrBlank() ||
                theme.isNullOrBlank() || themeIntro.isNullOrBlank() || title.isNullOrBlank() || prayer.isNullOrBlank()
            ) return null

            // verseInfo!! cannot throw here, because a non-blank verse means verseInfo was
            // non-null.
            return DailyBlessingDataCache.Content(
                versionCode,
                bookCode,
                chapterNo,
                verseIntro,
                verse,
                chapter,
                verseInfo!!.bookNo,
                verseInfo.chapterNo,
                verseInfo.verseNo,
                theme,
                themeIntro,
                title,
                prayer,
                summary
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops normally instead of seeing
            // null, which VerseFetchRetryCoroutine would retry a second later.
            throw e
        } catch (e: Throwable) {
            // Network, parsing or other errors are reported exactly like incomplete data.
            return null
        }
    }

}

/**
 * The blessing request as the fetch runs it: the mood ([versionCode]), its reason ([bookCode]) and
 * the free text ([chapterNo]) with the Bible version the user reads.
 */
internal fun BlessingLogicCoroutine(
    versionCode: String,
    bookCode: String,
    chapterNo: String,
): suspend app.api.ApiService.() -> app.model.HttpModel<DailyBlessingPrayer> = {
    val version = di.DependencyResolver(bible.BibleVersionService::class.java).resolve()?.currentVersion()
    getPrayerForDailyBlessing(app.model.RequestDailyBlessingPrayer(versionCode, bookCode, chapterNo, version?.code ?: "KJV"))
}
