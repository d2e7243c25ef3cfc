package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines builders (BuildersKt: launch, withContext) under an invented name. Blocks are the tree's SuspendLambda classes, typed Function2. */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    /** withContext with a decompiled block; Java passes the continuation as a third argument. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
