package u2d1u2c9

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ⁱ (U+2071): R8-named PagerState scrolls, called the compiled way (page, the caller's continuation, the state). */
object u2071_2 {
    /** animateScrollToPage(page) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ˈ(page: Int, completion: Continuation<*>, state: PagerState): Any? =
        suspend { state.animateScrollToPage(page) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** scrollToPage(page) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ᵔ(page: Int, completion: Continuation<*>, state: PagerState): Any? =
        suspend { state.scrollToPage(page) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
