package verse

import amen.blessed.app.base.models.VerseDetail
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.di.DependencyResolver
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.AppWidgetSyveTiaData
import app.model.PrayerType
import app.streak.service.StreakCheckService
import bible.BibleVersionService
import java.time.LocalDate
import kotlin.coroutines.Continuation

/** Today's devotional verse for the daily verse widgets. */
class DailyVerseRepository {
    /**
     * The morning or night devotional of today (by the device clock): the stored one when it is
     * today's of that time, else the server's, which is then stored; when the server fails, the
     * stored one of an earlier day. Null when neither is had.
     */
    suspend fun loadTodayVerse(): VerseDetail? {
        val today = LocalDate.now().toString()
        val timeOfDay = DependencyResolver(StreakCheckService::class.java).resolve()?.timeOfDay() ?: PrayerType.Morning
        val stored = AppPreferences.appWidgetSyveTiaData
        if (stored != null && stored.date == today && stored.syveTia.timeOfDay == timeOfDay) return stored.syveTia
        val version = DependencyResolver(BibleVersionService::class.java).resolve()?.currentVersion()?.versionId ?: 1
        val prayerType = if (timeOfDay == PrayerType.Morning) 1 else 2
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getVerseDetailByPrayer(today, prayerType, version) }
        val verse = try {
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>) as VerseDetail?
        } catch (e: CodedException) {
            null
        } ?: return stored?.syveTia
        AppPreferences.appWidgetSyveTiaData = AppWidgetSyveTiaData(today, verse)
        return verse
    }
}
