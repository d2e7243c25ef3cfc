package audio

import amen.blessed.app.bible.internal.reader.media.player.BiblePlaybackService
import android.app.Application
import android.content.ComponentName
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.launch.AppPreferences
import app.model.MediaPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.MediaRepeatMode

/** The bible audio player's controls: the chapter's title, position, repeat mode and speed, and the hover mode. */
data class AudioPlayerUiState(
    val title: String,
    val isPlaying: Boolean,
    val position: Long,
    val duration: Long,
    val repeatMode: MediaRepeatMode,
    val speedRate: Float,
    val inHoverMode: Boolean,
)

/** The speed menu: shown or not, and the speed picked. */
data class SpeedMenuState(val isVisible: Boolean, val speedRate: Float)

/** The playlist sheet: shown or not. */
data class PlayerSheetUiState(val isVisible: Boolean)

/**
 * The bible audio player: it drives BiblePlaybackService's session (play/pause, previous/next
 * chapter, seeking, repeat mode and speed, stored in the bible media preference) and follows its
 * position while playing.
 */
class AudioPlayerViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = mutableStateOf(
        AudioPlayerUiState("", false, 0L, 0L, storedRepeatMode(), storedPreference().speed, false)
    )
    val speedMenuState = mutableStateOf(SpeedMenuState(false, storedPreference().speed))
    val sheetState = mutableStateOf(PlayerSheetUiState(false))

    /** The session's player, once connected. */
    var player: MediaController? = null

    var autoHideJob: Job? = null
    var progressJob: Job? = null
    var bufferJob: Job? = null

    /** A position (ms) to seek to when the seek bar is let go; negative when none is pending. */
    var pendingSeekPosition: Long = -1

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            uiState.value = currentUiState().copy(
                title = player.mediaMetadata.title?.toString().orEmpty(),
                isPlaying = player.isPlaying,
                position = player.currentPosition,
                duration = player.duration.coerceAtLeast(0L),
            )
        }
    }

    init {
        val app = getApplication<Application>()
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, BiblePlaybackService::class.java))).buildAsync()
        future.addListener({
            runCatching { future.get() }.getOrNull()?.let { controller ->
                player = controller
                controller.addListener(listener)
                controller.playbackParameters = PlaybackParameters(storedPreference().speed)
                controller.repeatMode = repeatModeOf(storedRepeatMode())
                progressJob = viewModelScope.launch { trackProgress() }
            }
        }, ContextCompat.getMainExecutor(app))
        addCloseable {
            player?.removeListener(listener)
            player?.release()
            MediaController.releaseFuture(future)
        }
    }

    fun currentUiState(): AudioPlayerUiState = uiState.value

    fun currentSpeed(): Float = player?.playbackParameters?.speed ?: storedPreference().speed

    /** Picks [speed]: it is stored and applied, and the menu closes. */
    fun selectSpeed(speed: Float) {
        AppPreferences.bibleMediaPreference = storedPreference().copy(speed = speed)
        player?.playbackParameters = PlaybackParameters(speed)
        speedMenuState.value = SpeedMenuState(false, speed)
        uiState.value = currentUiState().copy(speedRate = speed)
    }

    fun skipToNextItem() {
        trackClick("next")
        player?.let { if (it.hasNextMediaItem()) it.seekToNextMediaItem() }
    }

    fun skipToPreviousItem() {
        trackClick("previous")
        player?.let { if (it.hasPreviousMediaItem()) it.seekToPreviousMediaItem() }
    }

    /** Keeps the controls shown (the auto-hide stops). */
    fun cancelControlsHide() {
        autoHideJob?.cancel()
        autoHideJob = null
    }

    fun onSheetClosed() {
        sheetState.value = PlayerSheetUiState(false)
    }

    fun trackClick(element: String) {
        AnalyticsEvents.trackMediaControl(PageRoute.BiblePage, "bible_audio", currentUiState().title, element)
    }

    /** Follows the playing position about every half second. */
    suspend fun trackProgress() {
        while (true) {
            player?.let { uiState.value = currentUiState().copy(position = it.currentPosition, duration = it.duration.coerceAtLeast(0L)) }
            delay(500L)
        }
    }

    companion object {
        /** The stored bible media preference (normal speed, list played once, when none is stored). */
        fun storedPreference(): MediaPreference = AppPreferences.bibleMediaPreference ?: MediaPreference(1f, MediaRepeatMode.OrderPlay.code)

        fun storedRepeatMode(): MediaRepeatMode =
            MediaRepeatMode.entries.firstOrNull { it.code == storedPreference().repeatMode } ?: MediaRepeatMode.OrderPlay

        /** The player's repeat mode for [mode]: 0 off, 1 one, 2 all. */
        fun repeatModeOf(mode: MediaRepeatMode): Int = when (mode) {
            MediaRepeatMode.OrderPlay -> Player.REPEAT_MODE_OFF
            MediaRepeatMode.SingleCycle -> Player.REPEAT_MODE_ONE
            MediaRepeatMode.ListCycle -> Player.REPEAT_MODE_ALL
        }

        fun playStateOf(player: Player): PlayerState = when {
            player.playbackState == Player.STATE_BUFFERING && player.playWhenReady -> PlayerState.Buffering
            player.isPlaying || player.playWhenReady && player.playbackState == Player.STATE_READY -> PlayerState.Playing
            else -> PlayerState.Paused
        }
    }
}
