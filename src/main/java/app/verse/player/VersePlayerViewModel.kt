/*
 * Backs the verse player page: it holds the verse, the title, subtitle, artwork and play state,
 * the control callbacks and the unlock prompt state. On creation it runs VersePlayCoroutine, which
 * either plays through playVerse or shows the unlock prompt, and reloadVerseAccess repeats that
 * check only while the prompt is visible. The media controller is built and released by
 * PlaybackPollCoroutine and released again in onCleared. The companion's currentVerse is shared by
 * every instance, so analytics and later checks use the last verse that was checked.
 */
package app.verse.player

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.community.ui.singletonListOf
import androidx.media3.common.MediaItem
import android.app.Activity
import app.welvevan.SyveTiaMediaTask
import media.artwork
import media.metadata
import session.sendCommand
import app.model.DependencyResolver
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import app.player.control.RepeatMode
import app.player.control.PlayerButton
import app.player.control.PlayerCombinedClick
import app.player.control.PlayerMode as PlayerContentType
import app.player.control.PlayerMediaSpeed
import app.player.control.PlayerStateHolder
import app.player.control.PlayerUtils
import app.player.control.PlayerViewModel
import app.player.media.MediaItemFactory
import unlock.VerseMediaUnlockApi as AudioUnlockHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.verse.player.VerseMediaUnlockAudioNowViewState as BooleanState

class VersePlayerViewModel(player: MediaPlayerAction.VersePlayer) : PlayerViewModel() {
    /**
     * This is null when the player action carries no verse, and VersePlayCoroutine then falls back
     * to currentVerse.
     */
    val verse: VerseDetail? = player.verseDetail
    /**
     * The initial play state is copied from the shared holder's state at the moment the view model
     * is created.
     */
    val uiState = VersePlayerPageViewState(
        title = mutableStateOf(""),
        subtitle = mutableStateOf(""),
        artwork = mutableStateOf(""),
        playerState = mutableStateOf(PlayerStateHolder.uiState.playerState.value)
    )

    /**
     * Seek back, seek forward and speed go through AudioPlayerControlAction with selectors 0, 1
     * and 2, while the repeat, timer, playlist and lyric actions do nothing here.
     */
    val controls = PlayerCombinedClick (
        playMedia = PlayMediaRef( receiver = this),
        pauseMedia = PauseMediaRef( receiver = this),
        onClickSeekBack = AudioPlayerControlAction(this, 0),
        onClickSeekForward = AudioPlayerControlAction(this, 1),
        onClickRepeatMode = { },
        showSpeedDialog = AudioPlayerControlAction(this, 2),
        showTimerDialog = { },
        showPlayListDialog = { },
        showLyric = { }
    )

    /**
     * Holds the unlock prompt's click handler and whether the prompt is visible, and starts hidden
     * with a handler that does nothing.
     */
    val sessionState = mutableStateOf(
        BooleanState(
        { },
        false
    ))

    /** The page's look: the players' dark background. */
    val screenStyle = ScreenStyle(androidx.compose.ui.graphics.Color(0xFF101820))

    val repository: AudioUnlockHelper = DependencyResolver(AudioUnlockHelper::class.java).resolve()
    val ticker = MutableSharedFlow<Long>()

    /**
     * A single listener instance, so the same object that was added can later be removed before
     * release.
     */
    val playerListener = VersePlayerListener(this)

    override fun onCleared() {
        super.onCleared()
        // Removes the listener, then releases and drops the controller, and any error is ignored
        // so clearing finishes.
        try {
            mediaController?.let { ctrl ->
                ctrl.removeListener(playerListener)
                ctrl.release()
            }
            mediaController = null
        } catch (_: Throwable) {}

    }

    companion object {
        @JvmStatic
        fun logPlayerEvent(activity: String) {
            // Reads the shared currentVerse rather than this instance's verse, and sends empty
            // keys when there is none.
            val detail = currentVerse
            AnalyticsEvents.trackMediaControl(PageRoute.VersePlayerPage, detail?.verseKey ?: "", detail?.key ?: "", activity)
        }

        /**
         * Adds the listener to the given player but sets speed and sends the command through
         * vm.mediaController, so both must be the same controller, as VersePlayCoroutine passes
         * them.
         */
        fun playVerse(vm: VersePlayerViewModel, player: MediaController, detail: VerseDetail) {
            player.addListener(vm.playerListener)
            vm.applyRepeatMode(RepeatMode.OrderPlay)
            val speed: PlayerMediaSpeed = vm.selectedSpeed
            vm.mediaController?.setPlaybackSpeed(speed.value)
            // Sends the scheduled-shutdown session command with a minute value of 0.
            vm.mediaController?.sendCommand(
                SessionCommand(
                    "PlayerScheduledShutdown",
                    Bundle().apply { putInt("PlayerScheduledShutdownCommandMinuteKey", 0) }
                )
            )

            val item: MediaItem = MediaItemFactory.fromVerseDetail(BaseViewModel.getApp(), detail)
            // Items are compared by media id: a different verse replaces the queue at index 0 and
            // time 0, and the same verse keeps its position unless playback has ended (state 4),
            // in which case it is reloaded from the start.
            val same = player.currentMediaItem?.mediaId == item.mediaId
            if (!same) {
                player.setMediaItems(singletonListOf(item), 0, 0L)
            } else {
                // 4: playback has ended
                if (player.playbackState == 4) {
                    player.setMediaItems(singletonListOf(item), 0, 0L)
                }
            }
            PlayerUtils.startPlayback(player)
            // The status is read right after playback starts, and falls back to Paused when there
            // is no controller.
            vm.uiState.playerState.value = vm.mediaController?.let { PlayerUtils.toPlaybackStatus(it) } ?: PlayerButton.Paused
            vm.updateMetadata(item)
            vm.updateSeekPosition(PlayerContentType.Verse)
        }

        /**
         * Last verse the access check ran for, written whether that verse turned out playable or
         * locked.
         */
        @JvmField
        var currentVerse: VerseDetail? = null

        @JvmStatic
        fun startPolling(vm: VersePlayerViewModel) {
            // Cancels any earlier poll, so only one status refresh is pending per view model.
            vm.pollJob?.cancel()
            vm.pollJob = vm.viewModelScope.launch { PlaybackPollCoroutine(vm, 2).invoke() }
        }
    }

    init {
        // Runs the access check at once on the main thread after the properties above have been
        // set.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            VersePlayCoroutine(this@VersePlayerViewModel).invoke()
        }
    }
    private var pollJob: Job? = null

    /** Checks the verse's access again while it is locked (after an unlock), and plays it once it is open. */
    suspend fun reloadVerseAccess() {
        // Skipped when the prompt is hidden, so a verse that is already playing is not restarted.
        if (sessionState.value.visible) {
            VersePlayCoroutine(this).invoke()
        }
    }

    /** Loads and shows the rewarded ad that unlocks the verse's audio, on the current page. */
    fun onClickUnlockAudioNow(activity: Activity) {
        SyveTiaMediaTask.INSTANCE.requestLoad(activity, "VersePlayerPage")
    }

    /**
     * A missing title, artist or artwork is shown as an empty string.
     */
    fun updateMetadata(item: MediaItem) {
        val metadata = item.metadata
        uiState.title.value = metadata.title?.toString() ?: ""
        uiState.subtitle.value = metadata.artist?.toString() ?: ""
        uiState.artwork.value = metadata.artwork?.toString() ?: ""
    }
}
