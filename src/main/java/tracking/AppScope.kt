package tracking

import app.launch.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** The process-wide coroutine scope: work launched here outlives any screen. */
val AppScope: CoroutineScope
    get() = AppCoroutineScope.INSTANCE
