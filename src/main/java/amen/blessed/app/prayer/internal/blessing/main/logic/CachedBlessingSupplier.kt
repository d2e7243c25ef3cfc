/*
 * Returns a value chosen by kind. Kind 0 looks in the preferences cache for content saved for the
 * controller's date key within the last oneDayMillis and returns Reuse, or NoCache when nothing
 * fits. Any other kind returns the current verse guide.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import app.model.DailyBlessingDataCache
import app.launch.AppPreferences

internal class CachedBlessingSupplier(
    private val state: BlessingController, private val kind: Int = 0
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = state
                val dateKey = state.dateKey
                val cacheData = AppPreferences.dailyBlessingDataCache
                var content: DailyBlessingDataCache.Content? = null
                val list = cacheData?.contentList
                if (!list.isNullOrEmpty()) {
                    val currentTime = System.currentTimeMillis()
                    // 只复用同一日期且未过期的缓存
                    for (item in list) {
                        val cacheTime = item.cacheTime
                        // The cache time must be strictly in the past and less than oneDayMillis
                        // old. For example, if it was cached at 1000 and the time is now 1500, the
                        // age of 500 must be below oneDayMillis. A cacheTime ahead of the clock is
                        // rejected.
                        if (item.targetDate == dateKey && currentTime > cacheTime && currentTime - cacheTime < state.oneDayMillis) {
                            content = item.content
                            break
                        }
                    }
                }
                // A missing cache, an empty list or no matching entry all give NoCache. When
                // several entries match, the first one in list order is used.
                if (content == null) NoCache else Reuse(content)
            }

            else -> {
                state.currentVerse.verseGuide
            }
        }
    }


}
