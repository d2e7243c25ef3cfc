package retentionsetup

import amen.blessed.app.main.internal.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets the home screen's retention step up (SyveTiaWidgetUpdater variant 5, [kind] 12): [onReady]
 * runs on the main thread in the view model's [scope] while the page is open. [completion] is unused.
 */
class RetentionSetupLambda(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val onReady: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            if (!activity.isFinishing) onReady.invoke()
        }
    }
}
