package app

import app.launch.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scope, for work that outlives a screen. */
object AppCoroutines {
    val scope: CoroutineScope get() = AppCoroutineScope.INSTANCE
}
