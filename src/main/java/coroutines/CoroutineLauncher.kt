package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines builders (BuildersKt: launch, withContext) under an invented name. Blocks are the tree's SuspendLambda classes, typed Function2. */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    /** launch with launch$default's mask: bit 0 = context defaulted, bit 1 = start defaulted. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** launch as Kotlin writes it: launch(scope, block = ...). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<*, *, *>,
    ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /** launch(scope, action = ...). */
    @JvmStatic
    @JvmName("launchAction")
    fun launch(scope: CoroutineScope, action: Function2<*, *, *>): Job =
        scope.launch(block = action as suspend CoroutineScope.() -> Unit)

    /** Same as launch with the mask (the launch$default call under another name). */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** withContext with a decompiled block; Java passes the continuation as a third argument. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** withContext(context) { ... } with a Kotlin lambda. */
    @JvmName("withContextLambda")
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** withContext under another name. */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** withContext for a suspend block written as a class (R8-merged tasks), keeping its result type. */
    @JvmStatic
    @JvmName("runTaskInContext")
    suspend fun <T> runInContext(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        kotlinx.coroutines.withContext(context) { block(this) }

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** delay under another name. */
    @JvmStatic
    suspend fun pause(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Job() */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    /** launch with a Kotlin suspend block (a class implementing a suspend function type). */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Any?,
    ): Job = scope.launch(context, start) { block() }

    /** launchDefault (the mask form) with a Kotlin suspend block. */
    @JvmStatic
    @JvmName("launchDefaultBlock")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { block() }
}
