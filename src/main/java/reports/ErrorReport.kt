package reports

import kotlin.coroutines.CoroutineContext

/** A failure of an IM coroutine: where it happened ([source]), its coroutine and the exception. */
data class ErrorReport(val source: Int, val context: CoroutineContext, val exception: Throwable)
