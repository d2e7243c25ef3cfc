package reminder

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a suspend lambda class in another coroutine context (kotlinx's withContext). */
object RemindDialogCallback {
    @JvmStatic
    suspend fun run(context: CoroutineContext, block: suspend (CoroutineScope) -> Unit) = withContext(context) { block(this) }
}
