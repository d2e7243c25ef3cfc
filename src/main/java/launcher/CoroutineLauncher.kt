package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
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

    /** launch with launch$default's mask, for a block written in Kotlin as a suspend function type. */
    @JvmName("launchLambda")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, start, block as Function2<*, *, *>, mask)

    /** The decompiled launch$default call, same mask. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDollarDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)
}
