/*
 * Reconnects the plan screen to the media session and then either queues a plan's sessions as a
 * new playlist or rebinds to the item already playing. It emits a timestamp to PlayerStateHolder,
 * releases the old controller, creates a new one, and attaches the view model's listener, repeat
 * mode and speed. The path is chosen by whether the view model's player carries a parameter. Both
 * paths end by syncing the play/pause state and the seek position.
 */
package app.player.plan

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel.Companion as BasicActivityLauncher
import app.player.control.PlayerButton as PlaybackStatus
import app.player.control.PlayerMode as PlayerEntry
import app.player.control.PlayerStateHolder
import app.player.control.PlayerUtils
import app.player.control.PlayerViewModel
import app.player.media.MediaItemFactory
import kotlinx.coroutines.launch

class PlanLoadCoroutine(private val controller: PlanPlayerViewModel) {
    suspend operator fun invoke() {
        PlayerStateHolder.events.emit(SystemClock.elapsedRealtime())
        controller.mediaController?.release()
        controller.mediaController = null
        val player = app.playback.ControllerConnector(
            BasicActivityLauncher.getApp(),
            "PlanController",
        ).createOnIo()
        controller.mediaController = player
        // If no controller could be created, the play state and seek position are left as they
        // were.
        if (player == null) return

        player.addListener(controller.playerListener)
        controller.applyRepeatMode(PlayerViewModel.getRepeatOrder())
        player.setPlaybackSpeed(controller.selectedSpeed.value)

        val planParameter = controller.player.parameter
        if (planParameter != null) {
            val plan = planParameter.plan
            // This is set on the class rather than the instance, so it is shared across view model
            // instances.
            PlanPlayerViewModel.currentPlan = plan
            val sessions = plan.sessionList.orEmpty()
            // Sessions with a null or blank audioUrl are dropped, so item positions can differ
            // from session positions.
            val items = sessions.mapNotNull { session ->
                val itemId = session.audioUrl
                if (itemId.isNullOrBlank()) {
                    null
                } else {
                    // The session id is passed as the first build argument and also stored as the
                    // MediaObjectId extra.
                    val duration = session.id.toString()
                    val title = session.title.orEmpty()
                    val planTitle = plan.title.orEmpty()
                    val coverPicUrl = plan.coverPicUrl.orEmpty()
                    val extras = Bundle().apply {
                        putString("MediaObjectId", duration)
                        putString("MediaObjectType", "plan_session")
                    }
                    MediaItemFactory.buildMediaItem(
                        duration,
                        itemId,
                        title,
                        planTitle,
                        coverPicUrl,
                        extras,
                    )
                }
            }
            // With no playable sessions, nothing is queued or started.
            if (items.isNotEmpty()) {
                val targetId = planParameter.targetSessionId?.toString()
                // Find where to start playback
                val startIndex = if (targetId != null) {
                    // For example, a target id of 42 that matches the third item gives index 2; a
                    // target that is missing or not found falls back to 0.
                    items.indexOfFirst { it.mediaId == targetId }
                        .takeIf { it >= 0 }
                        ?: 0
                } else {
                    0
                }
                player.setMediaItems(items, startIndex, 0L)
                PlayerUtils.startPlayback(player)
            }
        } else {
            val mediaItem = player.getCurrentMediaItem()
            if (mediaItem != null) {
                controller.bindPlanInfo(mediaItem)
                // Cancels any earlier lyric load so that only the current item's lyrics are
                // loaded.
                controller.mediaJob?.cancel()
                controller.mediaJob = controller.viewModelScope.launch {
                    controller.loadLyric(mediaItem)
                }
            }
        }

        controller.planInfoState.playerState.value =
            (controller.mediaController?.let { PlayerUtils.toPlaybackStatus(it) } ?: PlaybackStatus.Paused)

        PlayerStateHolder.refreshPlaybackStatus()
        controller.updateSeekPosition(PlayerEntry.Plan)
    }
}
