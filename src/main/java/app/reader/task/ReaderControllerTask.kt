package app.reader.task

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Settles the reader's pager [controller] on its target page, as a coroutine body run in a scope; [kind] is its case. */
class ReaderControllerTask(
    private val controller: PagerState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { controller.animateScrollToPage(controller.targetPage) }.startCoroutineUninterceptedOrReturn(completion)
}
