package dispatch

import coroutines.CoroutineDispatchers
import kotlin.coroutines.CoroutineContext

/** The app's default coroutine context: the default dispatcher. */
object ContextDefaults : CoroutineContext by CoroutineDispatchers.defaultContext
