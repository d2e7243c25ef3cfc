package app.player.control

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.launch.AppCoroutineScope
import app.player.control.PlayerUtils.Companion.startPlayback
import app.player.control.PlayerUtils.Companion.toPlaybackStatus
import app.player.plan.PlanPlayerViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.startup.StartupTaskCoroutine
import kotlinx.coroutines.Dispatchers
import app.verse.player.VersePlayerViewModel
import inject.DependencyResolver
import media.MediaLoadRequest
import session.PlaybackPlayer
import androidx.media3.session.SessionCommand
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Job
import viewmodel.ControlViewModel
import app.dispatch3.ActionDispatcher
import app.playback.ControllerConnector
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.launch
import media.artwork
import media.metadata
import session.clear
import session.disconnect
import session.sendCommand
import app.player.control.PlayerMode as ControlMode

// Singleton object.
object PlayerStateHolder : PlayerUtils {
    val events = MutableSharedFlow<Long>()

    private val viewModel: ControlViewModel = DependencyResolver(ControlViewModel::class.java).resolve()

    /** UI state display in mini player */
    @JvmField
    val uiState: PlayerWidgetViewState

    @JvmField
    var player: PlaybackPlayer? = null

    /** Job to update playback progress in real time */
    @JvmField var progressJob: Job? = null

    /** Collect player events and update UI */
    private val callbacks: PlayerEventListener

    /**
     * Whether to display PlayerVerse, update when switching between Verse playback and Plan playback
     */
    val verseVisible: MutableState<Boolean>

    /**
     * Whether to display PlayerPlan, update when switching between Verse playback and Plan playback
     */
    val planVisible: MutableState<Boolean>

    init {
        verseVisible = mutableStateOf(false)
        planVisible = mutableStateOf(false)

        uiState = PlayerWidgetViewState(
            mutableStateOf(false),
            mutableStateOf(""),
            mutableStateOf(""),
            mutableStateOf(""),
            mutableStateOf(null),
            mutableStateOf(PlayerButton.Playing),
            ::playMedia,
            ::pauseMedia,
            ::onClickCloseButton,
            ::onClickWidget
        )

        callbacks = PlayerEventListener()

        // Runs once, on first access of this object, since object init runs a single time.
        AppCoroutineScope.INSTANCE.launch(Dispatchers.Main) { events.collect { connect() } }
    }

    private fun playMedia() {
        player?.startPlayback()
    }

    private fun pauseMedia() {
        // Pause is sent only while playing; with no player this does nothing.
        player?.let { if (it.isPlaying) it.pause() }
    }

    private fun onClickCloseButton() {
        release()
    }

    private fun onClickWidget() {
        ActionDispatcher(20, this).invoke()
    }

    /**
     * Update playback status display in mini player
     */
    @JvmStatic
    fun updateMediaInfo(mediaItem: MediaLoadRequest) {
        // playerSource is not set here, so visibility uses whatever source was set before this
        // call.
        uiState.visible.value = true
        uiState.mediaId.value = mediaItem.mediaId
        // A null title or artwork becomes an empty string.
        uiState.title.value = mediaItem.metadata.title?.toString() ?: ""
        uiState.artwork.value = mediaItem.metadata.artwork?.toString() ?: ""
        // With no player the button shows Paused.
        uiState.playerState.value = player?.toPlaybackStatus() ?: PlayerButton.Paused
        updateContentVisibility()
    }

    /**
     * Update mini player display with player playback status
     */
    @JvmStatic
    fun refreshPlaybackStatus() {
        uiState.playerState.value = player?.toPlaybackStatus() ?: PlayerButton.Paused
    }

    /**
     * Reset state when playback stops.
     */
    fun resetUiState() {
        uiState.visible.value = false
        uiState.mediaId.value = ""
        uiState.title.value = ""
        uiState.artwork.value = ""
        // A null source makes updateContentVisibility hide both the verse and plan players.
        uiState.playerSource.value = null
        updateContentVisibility()
    }

    /**
     * Stop the playback service and release the player.
     */
    private fun stopService() {
        // The StopService command goes out before the listener is removed and the player is
        // stopped and disconnected.
        player?.apply {
            sendCommand(SessionCommand("StopService", Bundle.EMPTY))
            removeListener(callbacks)

            clear()
            stop()
            disconnect()
        }

        // Clearing the reference makes later play, pause and status calls no-ops until a new
        // player is set.
        player = null
    }

    /**
     * Each step tolerates null state, so calling release twice only repeats the UI reset.
     */
    @JvmStatic
    fun release() {
        progressJob?.cancel()
        progressJob = null

        stopService()

        PlanPlayerViewModel.currentPlan = null
        VersePlayerViewModel.currentVerse = null

        resetUiState()
    }

    /**
     * Show the verse or plan player depending on the current source.
     */
    @JvmStatic
    fun updateContentVisibility() {
        val visible: Boolean = uiState.visible.value
        val playerSource: ControlMode? = uiState.playerSource.value

        // At most one of the two is true; both are false when the widget is hidden or the source
        // is null.
        verseVisible.value = visible && playerSource == ControlMode.Verse
        planVisible.value = visible && playerSource == ControlMode.Plan
    }

    /**
     * Connects the mini player's controller to the audio session once a player page has started
     * playback, and shows what the session holds.
     */
    suspend fun connect() {
        if (player != null) return
        val controller = ControllerConnector(u2c8_2.application, "WidgetController").create() ?: return
        if (player != null) {
            controller.release()
            return
        }
        player = controller
        controller.addListener(callbacks)
        controller.currentMediaItem?.let { updateMediaInfo(it) }
    }
}
