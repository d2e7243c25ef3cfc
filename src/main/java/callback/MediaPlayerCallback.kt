package callback

import amen.blessed.app.player.internal.logic.MediaPlaybackService
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.launch.AppCoroutineScope
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.PlaybackHelper

/**
 * The plan/verse audio session's callback: controllers may send the two custom commands
 * (scheduled shutdown in minutes, stop the service); media items get back the URI their request
 * carries; each plan or verse controller's items get a new listening tracker.
 */
internal class MediaPlayerCallback(val service: MediaPlaybackService) : MediaSession.Callback {

    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        service.logEvent("onConnect: $controller")
        val result = super.onConnect(session, controller)
        val commands = result.availableSessionCommands.buildUpon()
            .add(SessionCommand("PlayerScheduledShutdown", Bundle.EMPTY))
            .add(SessionCommand("StopService", Bundle.EMPTY))
            .build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands)
            .setAvailablePlayerCommands(result.availablePlayerCommands)
            .build()
    }

    override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
        service.logEvent("onDisconnected: $controller")
    }

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(
        mediaItems.map { item ->
            val uri = item.requestMetadata.mediaUri ?: item.localConfiguration?.uri ?: Uri.EMPTY
            item.buildUpon().setUri(uri).build()
        }.toMutableList()
    )

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        // The previous tracker ends before a plan or verse controller's items get a new one.
        service.playbackHelper?.let {
            it.player.removeListener(it.listener)
            if (it.isRegistered) it.unregister()
        }
        val controllerType = Bundle(controller.connectionHints).getString("ControllerType")
        service.playbackHelper = when (controllerType) {
            "PlanController", "VerseController" -> PlaybackHelper(service.player, null)
            else -> null
        }
        return super.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        when (customCommand.customAction) {
            "PlayerScheduledShutdown" -> {
                // A new schedule replaces the running one; 0 minutes only cancels it.
                val minutes = customCommand.customExtras.getInt("PlayerScheduledShutdownCommandMinuteKey")
                service.progressTask?.cancel(null)
                service.progressTask = null
                MediaPlaybackService.setPlayerState(if (minutes > 0) minutes else 0)
                if (minutes > 0) {
                    service.progressTask = AppCoroutineScope.INSTANCE.launch(Dispatchers.Main) {
                        delay(minutes * 60 * 1000L)
                        service.player.pause()
                        MediaPlaybackService.setPlayerState(0)
                    }
                }
            }

            "StopService" -> service.stopPlayback()
        }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }
}
