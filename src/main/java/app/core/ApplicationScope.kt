package app.core

import app.launch.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** The process-wide scope, for work that outlives a page (the room's follow on its way out). */
object ApplicationScope {
    @JvmField
    val scope: CoroutineScope = AppCoroutineScope.INSTANCE
}
