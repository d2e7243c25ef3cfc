package player

import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import app.api.BaseViewModel

/** The prayer music player's page state: loading while the player starts. */
data class AudioPlayerUiState(val isLoading: Boolean, val hasError: Boolean)

/** The prayer music player's volume. */
data class AudioSettings(val volume: Float)

/**
 * The prayer music player: its ExoPlayer (started by BlessingLogicCoroutine2 with the prayer
 * tracks), its volume, shuffle and repeat settings and its page state.
 */
class AudioPlayerViewModel : BaseViewModel() {
    var player: ExoPlayer? = null
    var shuffleEnabled = false
    var settings = AudioSettings(1f)
    val uiState = mutableStateOf(AudioPlayerUiState(isLoading = true, hasError = false))

    fun audioSettings(): AudioSettings = settings

    /** Stops and frees the player, so that a later start creates a new one. */
    fun releasePlayer() {
        player?.release()
        player = null
    }

    fun showPlaybackError() {
        uiState.value = uiState.value.copy(hasError = true)
    }

    override fun onCleared() {
        releasePlayer()
        super.onCleared()
    }

    companion object {
        /** The repeat option chosen last (the whole list at first). */
        var repeat = RepeatOption.All

        fun repeatOption(): RepeatOption = repeat
    }
}
