package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** CoroutineContext arithmetic as the compiled code calls it. */
object Async {
    /** The context of [job] together with [context] (job + context). */
    @JvmStatic
    fun createScope(job: Job, context: CoroutineContext): CoroutineContext = job + context
}
