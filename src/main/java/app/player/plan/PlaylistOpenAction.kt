/*
 * Opens the playlist dialog, unless it is already open, and builds its entries from the current
 * plan's sessions. Sessions without an audio URL are dropped, and the rest become PlanMediaItems
 * with their duration in minutes. The dialog then marks the controller's current item as playing
 * and scrolls its list near that item.
 */
package app.player.plan

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import androidx.compose.foundation.lazy.LazyListState

class PlaylistOpenAction(
    private val receiver: PlanPlayerViewModel,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver
        val module = viewModel.playlistDialogState
        if (module.visible.value) {
            return
        }
        viewModel.logSessionEvent("playlist")
        val data = PlanPlayerViewModel.currentPlan?.sessionList
            ?.mapNotNull { item ->
                val audio = item.audioUrl.orEmpty()
                if (audio.isBlank()) {
                    null
                } else {
                    // Seconds rounded to the nearest minute; any positive duration counts as at least one minute
                    val seconds = item.duration
                    // Examples: 45 s gives 1; 89 s gives 1 with remainder 29, so 1; 90 s gives 1
                    // with remainder 30, so 2.
                    val minutes = when {
                        seconds <= 0L -> 0L
                        seconds <= 60L -> 1L
                        else -> try {
                            val whole = seconds / 60L
                            if (seconds % 60L >= 30L) whole + 1L else whole
                        } catch (e: Throwable) {
                            0L
                        }
                    }
                    PlanMediaItem(
                        sessionMediaDurationByMinute = minutes,
                        sessionId = item.id.toString(),
                        sessionTitle = item.title.orEmpty(),
                        sessionMediaUrl = audio,
                        sessionLyricsUrl = item.textUrl.orEmpty(),
                    )
                }
            }
            .orEmpty()
        val currentItem = viewModel.mediaController?.currentMediaItem
        // With no entries or no current item, the playing id is set to an empty string.
        val currentSessionId = when {
            data.isEmpty() || currentItem == null -> ""
            else -> currentItem.mediaId
        }
        // This is -1 when no entry matches, and the scroll target below clamps that to 0. Index 5
        // scrolls to 3.
        val activeIndex = data.indexOfFirst { it.sessionId == currentSessionId }
        module.visible.value = true
        module.itemList.value = data
        module.playingSessionId.value = currentSessionId
        // Scroll so that two items stay visible above the playing one
        module.listState.value = LazyListState(
            maxOf(0, activeIndex - 2),
        )
    }
}
