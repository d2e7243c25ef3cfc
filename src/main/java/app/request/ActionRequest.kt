package app.request

import app.api.ApiService
import app.bible.BibleService
import app.session.UserStore
import inject.DependencyResolver
import kotlin.coroutines.Continuation

/**
 * A request block that a view model's request runner sends ([app.coroutine2.AbstractCacheCoroutine.send]);
 * [kind] picks the call: 4 loads the live room's floating window, 7 saves the streak goal of [value]
 * days, 9 the finished daily blessing of the record id [value], 10 the verse detail of the id [value] in the
 * current Bible version, 11 the signed-in anchor's live scheduled to start now.
 */
class ActionRequest(
    private val value: Any?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(service: Any?): Any? = when (kind) {
        4 -> (service as ApiService).getFloatingWindow()
        7 -> (service as ApiService).setStreakGoal(value as Long)
        9 -> (service as ApiService).getDailyBlessingDetail(value as Long)
        10 -> (service as ApiService).getVerseDetail(
            value as Long,
            DependencyResolver(BibleService::class.java).resolve().currentBible().versionId,
        )
        11 -> (service as ApiService).getNextSchedule(UserStore.currentUserId()?.toString() ?: "", true)
        else -> throw IllegalStateException("ActionRequest kind $kind")
    }
}
