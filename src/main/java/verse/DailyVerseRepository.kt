package verse

import amen.blessed.app.base.models.VerseDetail
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.di.DependencyResolver
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.syvetia.detail.WidgetSyncCoroutine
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
        (WidgetSyncCoroutine(today, timeOfDay, null, 8) as suspend (Any?) -> Any?).invoke(null)?.let { return it as VerseDetail }
        val version = DependencyResolver(BibleVersionService::class.java).resolve()?.currentVersion()?.versionId ?: 1
        val prayerType = if (timeOfDay == PrayerType.Morning) 1 else 2
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getVerseDetailByPrayer(today, prayerType, version) }
        val verse = try {
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>) as VerseDetail?
        } catch (e: CodedException) {
            null
        } ?: return AppPreferences.appWidgetSyveTiaData?.syveTia
        (WidgetSyncCoroutine(today, verse, null, 7) as suspend (Any?) -> Any?).invoke(null)
        return verse
    }
}
