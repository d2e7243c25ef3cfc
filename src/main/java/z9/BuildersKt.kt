package z9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines' BuildersKt under its R8 package, for the decompiled launch$default call. */
object BuildersKt {
    /** launch with launch$default's mask: bit 0 = context defaulted, bit 1 = start defaulted. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launcher.CoroutineLauncher.launch(scope, context, start, block, mask)
}
