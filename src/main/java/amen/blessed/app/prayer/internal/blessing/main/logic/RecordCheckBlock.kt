package amen.blessed.app.prayer.internal.blessing.main.logic

import achievement.CachedAchievementFetch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blessing logic block of the startup tasks (StartupTaskCoroutine case 12): the bible
 * records check, which pulls the user's records again when the server has newer ones.
 */
@Suppress("UNUSED_PARAMETER")
internal fun BlessingLogicCoroutine(arity: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { CachedAchievementFetch(0, 0L).run() }
