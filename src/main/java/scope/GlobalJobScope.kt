package scope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines.GlobalScope under an invented name: launch(block = ...) with a decompiled block. */
@Suppress("UNCHECKED_CAST")
@OptIn(DelicateCoroutinesApi::class)
object GlobalJobScope {
    @JvmStatic
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<*, *, *>,
    ): Job = GlobalScope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /**
     * The same launch with a block that is a suspend function type (the player's shutdown timer),
     * on the main thread, where the service's player is used.
     */
    fun launch(block: suspend (CoroutineScope) -> Any?): Job = GlobalScope.launch(Dispatchers.Main) { block(this) }
}
