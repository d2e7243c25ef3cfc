package app.playback

import amen.blessed.app.player.internal.logic.MediaPlaybackService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Connects a controller of the plan/verse audio session (MediaPlaybackService); [controllerType]
 * goes to the session in the connection hints ("ControllerType").
 */
class ControllerConnector(private val context: Context, private val controllerType: String) {

    /** The connected controller, or null when the session refused or could not be reached. */
    suspend fun create(): MediaController? {
        val token = SessionToken(context, ComponentName(context, MediaPlaybackService::class.java))
        val hints = Bundle().apply { putString("ControllerType", controllerType) }
        val future = MediaController.Builder(context, token).setConnectionHints(hints).buildAsync()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { MediaController.releaseFuture(future) }
            future.addListener({
                continuation.resume(runCatching { future.get() }.getOrNull())
            }, MoreExecutors.directExecutor())
        }
    }

    /**
     * [create] on an IO thread, carried through to its end: when the caller is cancelled meanwhile,
     * the controller it made is released and the cancellation goes on.
     */
    suspend fun createOnIo(): MediaController? {
        val controller = withContext(Dispatchers.IO + NonCancellable) { create() }
        if (!currentCoroutineContext().isActive) {
            controller?.release()
            currentCoroutineContext().ensureActive()
        }
        return controller
    }
}
