package app.actions

import app.prayer.ui3.AudioRecorder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work the prayer page leaves to the app-wide scope when it closes ([id] 14): the recordings
 * kept in the cache folder recordAudio are deleted, off the main thread.
 */
class PrayerPageLaunchAction(
    private val recorder: AudioRecorder,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            File(recorder.application.cacheDir, "recordAudio").listFiles()?.forEach { it.delete() }
        }
    }
}
