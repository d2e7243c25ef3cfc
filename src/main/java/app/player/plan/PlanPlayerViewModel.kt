/*
 * Drives a plan player screen by building the Compose state for its header, timer dialog, playlist
 * dialog and lyric view, and by wiring each player button to an action object that holds this view
 * model. On creation it fills the header from the launch parameter or, without one, from the
 * shared currentPlan, then starts a load coroutine. Later, bindPlanInfo overwrites the header from
 * a MediaItem and loadLyric fills the lyric view. The base class's media controller is released on
 * clear. After that, session ids come from the launch parameter or shared player state.
 */
package app.player.plan

import amen.blessed.app.base.models.Plan
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import app.player.control.PlayerCombinedClick
import app.player.control.PlayerStateHolder
import app.player.control.PlayerViewModel
import app.prayer.blessing.PrayerTaskHost
import app.prayer.page.PrayerPageLaunchAction
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.ScrollState
import app.dispatch3.ActionDispatcher
import androidx.media3.common.MediaItem
import androidx.compose.foundation.lazy.LazyListState

class PlanPlayerViewModel(val player: MediaPlayerAction.PlanPlayer) : PlayerViewModel() {

    private var sessionJob: Job? = null
    var mediaJob: Job? = null
    private var playbackJob: Job? = null

    /**
     * Each button gets its own action object holding this view model. One action type serves seek
     * back, seek forward and the speed dialog, told apart only by its integer argument.
     */
    val playerCallbacks = PlayerCombinedClick(
        playMedia = RestartPlayback(this),
        pauseMedia = PausePlayback(this),
        onClickSeekBack = PlayerControlAction(this, 0),
        onClickSeekForward = PlayerControlAction(this, 1),
        onClickRepeatMode = CyclePlayMode(this),
        showSpeedDialog = PlayerControlAction(this, 2),
        showTimerDialog = StartScheduledShutdown(this),
        showPlayListDialog = PlaylistOpenAction(this),
        showLyric = LyricToggleAction(this)
    )

    /**
     * Timer choices are in minutes. selectedMinute starts at 0, the entry labelled None.
     */
    val timerDialogState: MutableState<PlayerTimerDialogViewState> = mutableStateOf(
        PlayerTimerDialogViewState(
            visible = false,
            supported = listOf(
                PlayerTimer(0, "None"),
                PlayerTimer(10, "10 min"),
                PlayerTimer(30, "30 min"),
                PlayerTimer(60, "60 min"),
                PlayerTimer(90, "90 min"),
                PlayerTimer(120, "120 min")
            ),
            selectedMinute = 0,
            onSelect = PlayerTimerStateUpdater(this),
            onSure = CancelScheduledShutdown(this)
        )
    )

    val playlistDialogState: PlayListDialogViewState = PlayListDialogViewState(
        mutableStateOf(false),
        mutableStateOf(emptyList<PlanMediaItem>()),
        mutableStateOf(""),
        mutableStateOf(LazyListState()),
        PlaylistItemClickAction(this),
        ResetFlagAction(this)
    )

    /**
     * playerState copies the shared holder's value once at construction, so later changes there do
     * not reach this state unless something writes it.
     */
    val planInfoState: PlanPlayerPageViewState = PlanPlayerPageViewState(
        subtitle = mutableStateOf(""),
        title = mutableStateOf(""),
        artwork = mutableStateOf(""),
        repeatMode = mutableStateOf(PlayerViewModel.getRepeatOrder()),
        playerState = mutableStateOf(PlayerStateHolder.uiState.playerState.value)
    )
    /**
     * Private so that reads and writes go through viewState. It starts hidden, empty and not full.
     */
    private val lyricState: MutableState<PlanLyricViewState> =
        mutableStateOf(PlanLyricViewState(visible = false, lyric = ContentLambda.Empty, full = false))

    /**
     * Passed to downloadFileTask when loadLyric fetches a text file.
     */
    val repository = PrayerTaskHost(u2c8_2.application)

    /**
     * Kept in a field so onCleared can remove this same listener instance.
     */
    val playerListener = PlaybackListener(this)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below planInfoState, which it writes.
     */
    init {
        var plan: Plan?
        var currentSessionTitle: String
        var coverUrl: String

        val parameter = player.parameter
        if (parameter == null) {
            // Without a parameter the header uses the shared currentPlan and leaves the session
            // title empty.
            plan = currentPlan
            currentSessionTitle = ""
            coverUrl = plan?.coverPicUrl ?: ""
        } else {
            plan = parameter.plan
            val targetSessionId = parameter.targetSessionId
            val sessionList = plan.sessionList
            // A target session that is not in the list falls back to the first one
            val safeTargetId = if (sessionList.isNullOrEmpty() || targetSessionId == null) {
                0
            } else {
                val index = sessionList.indexOfFirst { it.id == targetSessionId }
                // For session ids [7, 9, 12], target 9 gives index 1. Target 5 gives -1, which is
                // coerced to 0. The empty-list guard above keeps the upper bound non-negative, so
                // coerceIn does not throw.
                index.coerceIn(0, sessionList.size.dec())
            }
            val currentSession = sessionList?.getOrNull(safeTargetId)
            currentSessionTitle = currentSession?.title ?: ""
            coverUrl = plan.coverPicUrl ?: ""
        }
        planInfoState.title.value = currentSessionTitle
        planInfoState.subtitle.value = plan?.title ?: ""
        planInfoState.artwork.value = coverUrl
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { PlanLoadCoroutine(this@PlanPlayerViewModel).invoke() }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is removed before release so it gets no further callbacks. Nulling the
        // field afterwards sends getCurrentSessionId to its fallback branch.
        mediaController?.let {
            it.removeListener(playerListener)
            it.release()
        }
        mediaController = null
    }

    fun getCurrentSessionId(): String {
        val controller = mediaController
        if (controller != null) {
            // With a controller, only its current item counts: if none is loaded the method
            // returns an empty string instead of using the launch parameter.
            val mediaId = controller.currentMediaItem?.mediaId
            if (mediaId != null) {
                return mediaId
            }
        } else {
            // Without a controller the order is: shared player state when there is no parameter,
            // then the target session id, then the first session's id, else empty.
            val parameter = player.parameter ?: return PlayerStateHolder.uiState.mediaId.value
            val sessionList = parameter.plan.sessionList
            parameter.targetSessionId?.let { return it.toString() }
            sessionList?.firstOrNull()?.let { return it.id.toString() }
        }
        return ""
    }

    var viewState: PlanLyricViewState
        get() = lyricState.value
        set(state) {
            lyricState.value = state
        }

    fun bindPlanInfo(request: MediaItem) {
        planInfoState.apply {
            val metadata = request.mediaMetadata
            // Null metadata fields become empty strings, so the header never holds null. The
            // artist fills the subtitle.
            title.value = metadata.title?.toString().orEmpty()
            subtitle.value = metadata.artist?.toString().orEmpty()
            artwork.value = metadata.artworkUri?.toString().orEmpty()
        }
    }

    fun logSessionEvent(action: String) {
        // Each event carries a fixed page route and label plus the id from getCurrentSessionId, so
        // it follows whichever source that method picks.
        AnalyticsEvents.trackMediaControl(
            PageRoute.PremiumSessionPage,
            "plan_session",
            getCurrentSessionId(),
            action
        )
    }

    /**
     * Shows the lyric of [request]'s session: its text file is downloaded into the app's files
     * and read off the main thread; a session without one, or a failed download, shows nothing.
     */
    suspend fun loadLyric(request: MediaItem) {
        // Looks the session up in the shared currentPlan, not the launch parameter, matching its
        // id as text against the item's mediaId.
        val session = currentPlan?.sessionList?.firstOrNull { it.id.toString() == request.mediaId }
        val url = session?.textUrl
        val text = if (url.isNullOrBlank()) null else withContext(Dispatchers.IO) {
            // The file is named after the media id. A null result from the download ends as the
            // empty lyric.
            downloadFileTask(url, request.mediaId + ".txt", repository)?.readText()
        }
        // copy keeps visible and full unchanged, so only the lyric is replaced. The callback
        // writes the full flag back through viewState.
        viewState = viewState.copy(
            lyric = if (text == null) ContentLambda.Empty
            else Content(text, ScrollState(0), ActionDispatcher(21, this), { full: Boolean -> viewState = viewState.copy(full = full) }),
        )
    }

    fun restartPlayback() {
        // Cancelling the previous job first keeps at most one of these launches running.
        playbackJob?.cancel(null)
        playbackJob = viewModelScope.launch(block = PrayerPageLaunchAction(this, null, 5))
    }

    companion object {
        /**
         * Shared by every instance. init reads it when there is no launch parameter, and loadLyric
         * always reads it.
         */
        var currentPlan: Plan? = null

        /** Refreshes [viewModel]'s play button after a player change (its listener's callbacks). */
        fun restartPlayback(viewModel: PlanPlayerViewModel) = viewModel.restartPlayback()
    }
}
