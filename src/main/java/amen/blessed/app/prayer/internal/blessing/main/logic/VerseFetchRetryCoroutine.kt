package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model.DailyBlessingDataCache

class VerseFetchRetryCoroutine(
    private val repository: BlessingController,
    private val versionCode: String,
    private val bookCode: String,
    private val chapterNo: String
) {

    /**
     * Never returns null. The loop has no attempt limit, only a 1 s delay, so it ends only with a result or
     * an exception such as cancellation.
     */
    suspend fun fetch(): DailyBlessingDataCache.Content? {
        var result: DailyBlessingDataCache.Content? = null
        // Retries until a complete verse detail has been fetched
        while (true) {
            // Each attempt runs on Dispatchers.IO with a fresh fetcher.
            result = withContext(Dispatchers.IO) {
                VerseDetailFetchCoroutine(
                    repository = repository,
                    versionCode = versionCode,
                    bookCode = bookCode,
                    chapterNo = chapterNo
                ).fetch()
            }
            if (result != null) {
                return result
            }
            delay(1000L)
        }
    }

}
