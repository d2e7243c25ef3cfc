package verse

import kotlin.coroutines.Continuation

/** Hands each download progress value (percent) to [screen]. [completion] is unused. */
class DownloadProgressAction(
    private val screen: DownloadScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(percent: Int) {
        screen.showProgress(percent)
    }
}
