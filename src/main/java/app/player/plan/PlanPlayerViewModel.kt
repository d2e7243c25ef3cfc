package app.player.plan

import amen.blessed.app.base.models.Plan
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.player.control.PlayerCombinedClick
import app.player.control.PlayerStateHolder
import app.player.control.PlayerViewModel
import app.prayer.blessing.PrayerTaskHost
import app.prayer.page.PrayerPageLaunchAction
import app.ui.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import u1d54u2c8.u2bdu2bd_2
import u2d1u2bf.ufe76_2

class PlanPlayerViewModel(private val player: MediaPlayerAction.PlanPlayer) : PlayerViewModel() {

    private var sessionJob: Job? = null
    private var mediaJob: Job? = null

    private val playerCallbacks = PlayerCombinedClick(
        onClickMedia = ::playMedia,
        onClickPauseMedia = ::pauseMedia,
        onClickSeekBack = { currentSessionId ->
            delayIfMedia {
                super.onClickSeekBack(currentSessionId)
            }
        },
        onClickSeekForward = { currentSessionId ->
            delayIfMedia {
                super.onClickSeekForward(currentSessionId)
            }
        },
        onClickRepeatMode = ::onClickRepeatMode,
        onClickPlaySpeed = { currentSessionId -> super.onClickPlaySpeed(currentSessionId) },
        onClickTimerMode = ::showTimerDialog,
        onClickList = ::showPlayListDialog,
        onClickLyric = ::showLyrics
    )

    /**
     * Index 0 is the "None" entry. The other entries are labelled in minutes.
     */
    private val timerDialogState: MutableState<PlayerTimerDialogViewState> = mutableStateOf(
        PlayerTimerDialogViewState(
            visible = false,
            list = listOf(
                PlayerTimer(0, "None"),
                PlayerTimer(10, "10 min"),
                PlayerTimer(30, "30 min"),
                PlayerTimer(60, "60 min"),
                PlayerTimer(90, "90 min"),
                PlayerTimer(120, "120 min")
            ),
            currentIndex = 0,
            onClickTimer = ::onSelectPlayerTimer,
            onDismissRequest = ::dismissTimerDialog
        )
    )

    private val playlistDialogState: PlayListDialogViewState = PlayListDialogViewState(
        visible = mutableStateOf(false),
        list = mutableStateOf(emptyList()),
        currentSessionId = mutableStateOf(""),
        scrollState = mutableStateOf(ufe76_2(0, 3, 0)),
        onClickSession = ::onClickSession,
        onDismissRequest = ::dismissPlayListDialog
    )

    private val planInfoState: PlanPlayerPageViewState = PlanPlayerPageViewState(
        subtitle = mutableStateOf(""),
        title = mutableStateOf(""),
        artwork = mutableStateOf(""),
        repeatMode = mutableStateOf(PlayerViewModel.getRepeatOrder()),
        playerButton = mutableStateOf(PlayerStateHolder.uiState.value)
    )
    private val viewState: MutableState<PlanLyricViewState> =
        mutableStateOf(PlanLyricViewState(emptyList = false, content = ContentLambda.Empty, fetchLyric = false))

    private val repository = PrayerTaskHost(AppUtils.getApp())

    private val playerListener = PlaybackListener(this)

    init {
        var plan: Plan?
        var currentSessionTitle: String
        var coverUrl: String

        val parameter = player.parameter
        // Without a parameter, the shared companion plan is used and the session title starts
        // empty.
        if (parameter == null) {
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
                // indexOfFirst returns -1 for a missing id, and coerceIn lifts it to 0. For a
                // 3-item list the range is 0..2.
                index.coerceIn(0, sessionList.size.dec())
            }
            val currentSession = sessionList?.getOrNull(safeTargetId)
            currentSessionTitle = currentSession?.title ?: ""
            coverUrl = plan.coverPicUrl ?: ""
        }
        planInfoState.title.value = currentSessionTitle
        planInfoState.subtitle.value = plan?.title ?: ""
        planInfoState.artwork.value = coverUrl
        // Title, subtitle and artwork are set before the IO load starts, so the page has initial
        // values.
        viewModelScope.launch(Dispatchers.IO, block = PlanLoadCoroutine(this@PlanPlayerViewModel, null))
    }

    override fun onCleared() {
        super.onCleared()
        mediaController?.let {
            it.ﹶ(playerListener)
            it.ʻـ()
        }
        // Clearing the reference makes later getCurrentSessionId calls take the no-controller
        // path.
        mediaController = null
    }

    fun getCurrentSessionId(): String {
        val controller = mediaController
        if (controller != null) {
            val mediaId = controller.ʻʿ()?.ʻ
            if (mediaId != null) {
                return mediaId
            }
        } else {
            // With no controller and no parameter, the id comes from the shared player state.
            val parameter = player.parameter ?: return PlayerStateHolder.currentMediaId.value
            val sessionList = parameter.plan.sessionList
            // The target id is returned as given, without checking it against sessionList. The
            // first session is used only when no target is set.
            parameter.targetSessionId?.let { return it.toString() }
            sessionList?.firstOrNull()?.let { return it.id.toString() }
        }
        // Reached when the controller has no current media id, or the plan has no target and no
        // sessions.
        return ""
    }

    fun getViewState(): PlanLyricViewState = viewState.value

    fun setViewState(state: PlanLyricViewState) {
        viewState.value = state
    }

    fun getTimerDialogState(): PlayerTimerDialogViewState = timerDialogState.value

    private fun bindPlanInfo(request: u2bdu2bd_2) {
        planInfoState.apply {
            val metadata = request.ʾ
            // Null metadata fields become empty strings rather than "null".
            title.value = metadata.ʻ?.toString().orEmpty()
            subtitle.value = metadata.ˆ?.toString().orEmpty()
            artwork.value = metadata.ˑ?.toString().orEmpty()
        }
    }

    /**
     * The session id is resolved when the event is logged, not when the view model is created.
     */
    private fun logSessionEvent(action: String) {
        AnalyticsEvents.trackMediaControl(
            PageRoute.PremiumSessionPage,
            "plan_session",
            getCurrentSessionId(),
            action
        )
    }

    fun restartPlayback() {
        // The previous job is cancelled first, so only one job launched here runs at a time.
        mediaJob?.cancel(null)
        mediaJob = viewModelScope.launch(block = PrayerPageLaunchAction(this, null, 5))
    }

    companion object {
        /**
         * Shared by all instances. It is read only when the player has no parameter.
         */
        var currentPlan: Plan? = null
    }
}
