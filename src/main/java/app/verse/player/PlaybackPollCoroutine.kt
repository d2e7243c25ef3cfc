/*
 * Runs one of three controller jobs, chosen by mode, on the media controller that the view model
 * shares with the other player classes. Mode 0 announces a rebuild on the shared events flow,
 * releases the old controller and connects a new one. Mode 1 detaches the listener, releases and
 * clears the controller, then emits on the ticker. Any other mode waits briefly and then copies
 * the controller's playback status into the page's play/pause state.
 */
package app.verse.player

import android.os.SystemClock
import app.api.BaseViewModel
import app.playback.ControllerConnector
import app.player.control.PlayerButton
import app.player.control.PlayerStateHolder
import app.player.control.PlayerUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PlaybackPollCoroutine(
    private val viewModel: VersePlayerViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled listener launches: (view model, completion, mode). */
    constructor(viewModel: VersePlayerViewModel, completion: Continuation<*>?, mode: Int) : this(viewModel, mode)

    /**
     * Entry point as a coroutine lambda: the scope is not used and the work goes to the
     * no-argument form.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Sends the current elapsed-realtime stamp on the shared events flow before the
                // old controller is released.
                PlayerStateHolder.events.emit(SystemClock.elapsedRealtime())
                viewModel.mediaController?.release()
                // Cleared before the new connection is made, so the released controller is not
                // left in the field while the new one is created.
                viewModel.mediaController = null
                val application = BaseViewModel.getApp()
                viewModel.mediaController = ControllerConnector(application, "VerseController").createOnIo()
            }
            1 -> {
                try {
                    viewModel.mediaController?.let { ctrl ->
                        ctrl.removeListener(viewModel.playerListener)
                        ctrl.release()
                    }
                    viewModel.mediaController = null
                } catch (_: Throwable) {}
                viewModel.ticker.emit(System.currentTimeMillis())
            }
            else -> {
                // If the poll job is cancelled during this 100 ms delay, as startPolling does when
                // it restarts, the state update is skipped.
                delay(100)
                // With no controller, the button falls back to Paused.
                viewModel.uiState.playerState.value = viewModel.mediaController
                        ?.let { PlayerUtils.toPlaybackStatus(it) }
                        ?: PlayerButton.Paused
            }
        }
    }
}
