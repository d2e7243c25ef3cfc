/*
 * Runs one of four suspend jobs picked by the case index, and millis means a different thing
 * depending on the case. Case 0 may trigger a blessing after checking the stored record timestamp.
 * Case 1 pads a wait and case 2 polls login status. Any other index returns a lock-screen verse,
 * from the stored preference if fresh, else fetched and stored.
 */
package achievement

import android.os.SystemClock
import bible.BibleApi
import bible.BibleVerseResult
import com.tencent.imsdk.v2.V2TIMManager
import di.DependencyResolver
import java.time.Duration
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.lock.screen.Verse
import app.model.BibleResponse
import app.model.LockScreenVerseData
import network.Fetchable
import app.launch.AppPreferences
import app.launch.UserPrefs
import app.session.UserStore

class CachedAchievementFetch(
    private val caseIndex: Int,
    private val millis: Long,
) {

    suspend fun run(): Any? = when (caseIndex) {
        0 -> fetchRecord()
        1 -> {
            // Waits until at least 500 ms have passed since the given elapsed-realtime stamp.
            val remaining = 500L - (SystemClock.elapsedRealtime() - millis)
            if (remaining > 0L) delay(remaining)
            Unit
        }
        2 -> {
            // Polls until the IM SDK reports a logged-in status.
            while (V2TIMManager.getInstance().loginStatus != 1) {
                // Here millis is the poll interval; the loop has no timeout.
                delay(millis)
            }
            true
        }
        else -> fetchVerse()
    }

    private suspend fun fetchRecord(): Any? {
        try {
            val date = UserPrefs.bibleRecordTimestamp
            // A missing or non-positive timestamp skips the server check and goes straight to the
            // blessing.
            if (date <= 0L) {
                suspendCoroutineUninterceptedOrReturn<Any?> { BlessingActions.performBlessing(it) }
                return Unit
            }
            val response = BlessingActions.store.holder.execute(BibleRecordCheck(date)) as BibleResponse
            if (response.status) {
                val userId = response.userId
                val roomId = UserStore.currentUserId()
                // A null current user never matches, so no blessing runs then.
                if (roomId != null && userId == roomId) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { BlessingActions.performBlessing(it) }
                }
            }
            return Unit
        } catch (ignored: Throwable) {
            return Unit
        }
    }

    private suspend fun fetchVerse(): Any? {
        val prefs = AppPreferences
        val cached = prefs.lockScreenVerseData
        val now = System.currentTimeMillis()
        // A cached verse is reused for up to two hours.
        return if (cached != null && now - cached.cachedTime <= Duration.ofHours(2L).toMillis()) {
            Verse(cached.verseContent, cached.verseCode)
        } else {
            val api = DependencyResolver(BibleApi::class.java).resolve() as Fetchable<*>
            val verse = api.fetch() as BibleVerseResult?
            val content: String
            val ref: String
            // A null fetch is still stored as empty strings, so that blank verse is reused for the
            // next two hours.
            if (verse == null) {
                content = ""; ref = ""
            } else {
                content = verse.content
                ref = "${verse.book} ${verse.chapter}:${verse.verse}"
            }
            prefs.lockScreenVerseData =
                LockScreenVerseData(now, content, ref)
            Verse(content, ref)
        }
    }
}
