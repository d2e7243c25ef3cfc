/*
 * Plays the tapped playlist entry: it marks the entry as playing, sets the page title, seeks the
 * controller to that item's default position and starts playback. Does nothing without a
 * controller.
 */
package app.player.plan

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import app.player.control.PlayerUtils

class PlaylistItemClickAction(
    private val receiver: PlanPlayerViewModel,
) : (PlanMediaItem) -> Unit {

    override fun invoke(data: PlanMediaItem) {
        val viewModel = receiver
        val module = viewModel.playlistDialogState
        val seriesPlayer = viewModel.mediaController ?: return
        // An entry not found in the list falls back to index 0, the first item.
        val targetIndex = module.itemList.value
            .indexOf(data)
            .takeIf { it >= 0 }
            ?: 0
        module.playingSessionId.value = data.sessionId
        viewModel.planInfoState.title.value = data.sessionTitle
        seriesPlayer.seekToDefaultPosition(
            targetIndex,
        )
        PlayerUtils.startPlayback(seriesPlayer)
    }
}
