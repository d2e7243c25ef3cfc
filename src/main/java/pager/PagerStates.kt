/*
 * Wraps rememberPagerState for a caller that holds an explicit composer. The page count comes from
 * a lambda whose result is read as a Number.
 */
package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberPagerState called the compiled way; bit 1 of [default] leaves the page offset at 0. */
object PagerStates {
    @JvmStatic
    fun rememberPagerState(initialPage: Int, changed: Int, default: Int, pageCount: Function0<*>, composer: Composer): PagerState {
        // pageCount is invoked whenever the pager needs its count. A result that isn't a Number
        // throws a ClassCastException.
        val body: @Composable () -> PagerState = {
            rememberPagerState(initialPage) { (pageCount.invoke() as Number).toInt() }
        }
        // The composable lambda is cast to its compiled form and invoked with changed 0, and the
        // remembered PagerState is returned.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return (body as Function2<Composer, Int, PagerState>).invoke(composer, 0)
    }
}
