/*
 * Forwards player callbacks to PlanPlayerViewModel. The callback that receives a MediaItem ignores
 * null. Otherwise it records the item's mediaId as the playing session, binds its plan info and
 * starts a fresh lyric load in viewModelScope. The other four callbacks all call restartPlayback.
 */
package app.player.plan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import u1d54u2c8.u5d9u5d9_2

class PlaybackListener(
    private val viewModel: PlanPlayerViewModel,
) : u5d9u5d9_2 {

    override fun ʽʽ(index: Int, request: MediaItem?) {
        if (request == null) {
            return
        }
        val sessionId = request.mediaId
        viewModel.playlistDialogState.playingSessionId.value = sessionId
        viewModel.bindPlanInfo(request)

        // Cancelling first stops an older lyric load from finishing after a newer one.
        viewModel.mediaJob?.cancel()
        viewModel.mediaJob = viewModel.viewModelScope.launch {
            viewModel.loadLyric(request)
        }
    }

    override fun ˈ(repeatMode: Int) {
        PlanPlayerViewModel.restartPlayback(viewModel)
    }

    override fun ˏˏ(shuffleModeEnabled: Boolean) {
        PlanPlayerViewModel.restartPlayback(viewModel)
    }

    override fun ﹶ(isPlaying: Boolean) {
        PlanPlayerViewModel.restartPlayback(viewModel)
    }

    override fun ﾞﾞ(reason: Int, playWhenReady: Boolean) {
        PlanPlayerViewModel.restartPlayback(viewModel)
    }
}
