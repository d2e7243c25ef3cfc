package app.prayer.ui3

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The prayer home page's state and requests under the names its actions and coroutines use.

/** fetchPrayers with an explicit continuation (the compiled coroutines' form). */
fun PrayerViewModel.fetchPrayers(cursor: Int, completion: Continuation<*>): Any? {
    val call: suspend () -> Any? = { fetchPrayers(cursor) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** withContext with an explicit continuation (the compiled coroutines' form); [block] is a compiled suspend lambda. */
fun withContext(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body: suspend () -> Any? = { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
