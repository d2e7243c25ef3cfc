package app.syvetia.coroutines

import android.app.Activity
import app.analytics2.PageRoute
import app.prayer.SimpleVerse
import syvetia.TodaySyveTiaCoroutine
import app.cybeza.RoomEventDispatcher
import app.welvevan.showPrivacyOptions
import app.streak.calendar.StreakCalendarDate
import app.streak.calendar.StreakCalendarViewModel
import com.tencent.imsdk.v2.V2TIMMessage
import kotlin.coroutines.Continuation
import app.profile.update.UpdateSource
import app.profile.update.UpdateTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks that R8 merged into one class, chosen by [kind]; launched as a
 * `suspend CoroutineScope.() -> Unit`.
 */
class SyveTiaSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    /** [arg] is the launching scope, or the value a flow collects (kind 12). */
    override fun invoke(arg: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(arg) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun run(arg: Any?) {
        when (kind) {
            // A room IM message: its custom data is the room event's JSON.
            5 -> {
                val message = second as V2TIMMessage
                val data = message.customElem?.data ?: return
                (first as RoomEventDispatcher).onRoomMessage(String(data, Charsets.UTF_8))
            }
            // A page's call through the H5 bridge (JsBridge.dispatch): WebView calls in on its own
            // thread, and the page's action works on the activity, so it runs on the main thread.
            25 -> withContext(Dispatchers.Main) { (second as Function0<*>).invoke() }
            // The settings page's "privacy options": the consent form shows on the page's activity.
            8 -> showPrivacyOptions(second as Activity)
            // A day picked in the streak calendar: the page returns it.
            9 -> (second as StreakCalendarViewModel).onClickDate((first as StreakCalendarDate).date)
            // The latest value a flow collects, through the update [first] into the target [second].
            12 -> (second as UpdateTarget).update((first as UpdateSource).apply(arg))
            // Today's verse picked in the liked verses: the detail page opens on today's date.
            19 -> withContext(Dispatchers.Main) {
                TodaySyveTiaCoroutine(PageRoute.LikedVersePage, (second as SimpleVerse).prayerType).invoke()
            }
            else -> throw IllegalStateException("no suspend block for kind $kind")
        }
    }
}
