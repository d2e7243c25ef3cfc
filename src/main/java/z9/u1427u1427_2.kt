package z9

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** R8-renamed kotlinx.coroutines CoroutineExceptionHandler's companion: the context key. */
object u1427u1427_2 {
    @JvmField
    val `ᐧ`: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}
