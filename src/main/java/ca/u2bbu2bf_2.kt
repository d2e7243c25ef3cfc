package ca

import androidx.compose.foundation.pager.PagerState
import home.ScrollTarget
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ʻʿ (U+02BB U+02BF): R8's merged flow operator; [kind] 1 (BlessingCoroutine2 case 20) turns each
 * page [upstream] asks for into a [ScrollTarget] of [state], animated when it is next to the page
 * shown; a page already shown, or a value that is no page, gives none.
 */
class u2bbu2bf_2(private val upstream: Flow<Any?>, private val state: PagerState, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { page ->
            if (page is Int && page != state.currentPage) collector.emit(ScrollTarget(page, abs(page - state.currentPage) <= 1))
        }
    }
}
