// R8 merged these media3 session callbacks (a compiled copy of the Bible player's own session callback, MediaPlayerCallback) into ChatViewModel2; nothing in this program constructs ChatViewModel2 as a session callback, so they stay out of the build
import androidx.fragment.app.u2c9u2c9_2
import future.CommandResultFuture
import future.MediaItemsFuture
import jobs.launch
import playback.PlaybackHelper
import scope.GlobalJobScope
import app.ui.compose.SuspendTask

    override fun onSetMediaItems(
        mediaSession: PlaybackSession,
        controller: RoomUser,
        mediaItems: List<androidx.media3.common.MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): MediaItemsFuture {
        // The hints are copied into a new Bundle; a missing key reads as null.
        val controllerType = Bundle(controller.connectionHints).getString("ControllerType")
        val mediaPlaybackService = target as MediaPlaybackService
        val current = mediaPlaybackService.playbackHelper
        if (current != null) {
            // The old helper is stopped, and cancelled if still active, before the field is
            // replaced.
            current.owner.stop(current.flow)
            if (current.isActive) {
                current.cancel()
            }
        }
        var replacement: PlaybackHelper? = null
        // Either controller type gets a new helper. Any other type, or a missing hint, leaves the
        // field null.
        if (controllerType == "PlanController") {
            replacement = PlaybackHelper(mediaPlaybackService.player, null)
        } else if (controllerType == "VerseController") {
            replacement = PlaybackHelper(mediaPlaybackService.player, null)
        }
        mediaPlaybackService.playbackHelper = replacement
        return super<RememberedValue>.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
    }

    override fun onCustomCommand(
        session: PlaybackSession,
        controller: RoomUser,
        customCommand: SessionCommand,
        args: Bundle
    ): CommandResultFuture {
        val mediaPlaybackService = target as MediaPlaybackService
        when (customCommand.customAction) {
            "PlayerScheduledShutdown" -> {
                // A missing key reads as 0, so the command only cancels the timer.
                val minutes = customCommand.customExtras.getInt("PlayerScheduledShutdownCommandMinuteKey")
                // Any running timer is cancelled first, so a new schedule replaces the old one
                // rather than running beside it.
                mediaPlaybackService.progressTask?.cancel(null)
                mediaPlaybackService.progressTask = null
                if (minutes > 0) {
                    MediaPlaybackService.setPlayerState(minutes)
                    mediaPlaybackService.progressTask =
                        GlobalJobScope.launch(block = SuspendTask(minutes, mediaPlaybackService))
                } else {
                    MediaPlaybackService.setPlayerState(0)
                }
            }

            "StopService" -> mediaPlaybackService.stopPlayback()
        }
        // The default result is returned for every action, unknown ones included.
        return super<RememberedValue>.onCustomCommand(session, controller, customCommand, args)
    }

