/*
 * Runs one of a fixed set of screen actions picked by an integer index, casting the bound receiver
 * to whatever type that action needs. Each call to invoke re-evaluates a when over index, so one
 * instance always performs the same action on the same receiver. Most branches return Unit; index
 * 12 instead returns a plan id and playing flag, or null, and ignores the receiver. Several
 * branches read or drive the shared PlayerStateHolder rather than the receiver. A receiver of the
 * wrong type for its index throws ClassCastException at invoke time, and any unlisted index lands
 * in the final PrayerDemandViewModel branch.
 */
package app.dispatch3

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.LoginPageNavigation
import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.launch.ActivityTracker
import app.planplayback.PlanPlaybackService
import app.player.control.PlayerButton as PlaybackStatus
import app.player.control.PlayerMode
import app.player.control.PlayerStateHolder
import app.player.control.PlayerUtils
import app.player.control.PlayerUtils.Companion.startPlayback
import app.player.control.PlayerViewModel
import app.player.plan.PlanPlayerViewModel
import app.blessing.detail2.VerseDetailLoader
import app.blessing.detail2.VerseDetailViewModel
import app.service.ServiceProvider
import app.launch.ToastUtils
import app.util2.SaveProfileCoroutine
import app.util2.saveProfile
import feedback.viewmodel.DailyBlessingFeedbackViewModel
import kotlinx.coroutines.launch
import navigation.NavigationBuilder as PageRouter
import app.analytics2.AnalyticsEvents
import app.launch.AppCoroutineScope
import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanDetailViewModel
import app.prayer.ui3.PrayerDemandViewModel
import widget.guide.WidgetGuideViewModel

/**
 * Bound no-argument action; [index] selects which action runs on [receiver].
 */
class ActionDispatcher(val index: Int, private val receiver: Any?) : () -> Any? {
    /** The bound-reference form Java view models build: (arity, receiver, owner, name, signature, flags, index). */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) :
        this(index, receiver)

    companion object {
        /** The empty modifier (Modifier's companion), under the name PrayerLambdas builds its modifiers from. */
        @JvmField
        val INSTANCE: Modifier = Modifier
    }

    /**
     * Branches are grouped by receiver type, not in index order, so the index-to-action mapping
     * must be looked up by the literal case values; the casts run only here, not when the
     * dispatcher is built.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Opens the login page from the Me page with no follow-up action, then closes the
            // login tips dialog in the same call.
            0 -> Unit.also {
                val viewModel = receiver as ProfileViewModel
                val navigation = LoginPageNavigation(PageRoute.MePage, LoginPageNavigation.Action.Nothing)
                // The navigation object is passed under its class's fully qualified name, the same
                // keying branch 20 uses for MediaPlayerPageNavigation.
                val name = LoginPageNavigation::class.java.name
                PageRouter.build("LoginPage").withParam(name, navigation).navigate()
                viewModel.dismissLoginTipsDialogViewState()
            }
            1 -> Unit.also {
                (receiver as ProfileViewModel).dismissLoginTipsDialogViewState()
            }
            2 -> Unit.also {
                val viewModel = receiver as ProfileViewModel
                val current = viewModel.dialogState.value
                // Rebuilds the picker state with false first, keeping the current list but
                // replacing both callbacks with empty lambdas, so earlier callbacks are dropped.
                viewModel.dialogState.value = FeedbackLogFilePickerDialogViewState(false, current.list, {}, {})
            }
            3 -> Unit.also {
                val activity = receiver as PersonalEditProfileActivity
                // onLeavePage runs before finish so it still sees a live activity.
                activity.onLeavePage()
                activity.finish()
            }
            4 -> Unit.also {
                val viewModel = receiver as SaveProfileCoroutine
                val state = viewModel.getUiState()
                // trim on the CharSequence input strips surrounding whitespace; toString turns the
                // result into a String for the comparisons below.
                val tag = state.inputtedPersonalTag.trim().toString()
                if (!tag.isBlank()) {
                    val tags = state.personalTags
                    val maxTags = viewModel.maxPersonalTags
                    // The limit is checked before duplicates: with a max of 5 and 5 tags,
                    // re-entering an existing tag shows the limit toast, not the duplicate one.
                    if (tags.size >= maxTags) {
                        ToastUtils.showToast(ToastUtils.getCurrentContext().getString(R.string.you_can_only_add_up_to_d_tags, maxTags), true)
                    } else if (tags.contains(tag)) {
                        ToastUtils.showToastFromResource(R.string.the_tag_has_already_been_added)
                    } else {
                        val newTags = tags.toMutableList()
                        newTags.add(tag)
                        // A successful add also clears the input field; refreshValidity runs
                        // afterwards so it sees the new tag list.
                        viewModel.setUiState(state.copy(personalTags = newTags, inputtedPersonalTag = ""))
                        viewModel.refreshValidity()
                    }
                }
            }
            5 -> Unit.also {
                val viewModel = receiver as SaveProfileCoroutine
                // The save runs in viewModelScope and is cancelled if the view model is cleared
                // first.
                viewModel.viewModelScope.launch { viewModel.saveProfile() }
            }
            12 -> {
                // Current plan id and whether it is playing, or null when no plan is shown in the player.
                val state = PlayerStateHolder.uiState
                // Both checks are needed: a hidden player or a non-plan source yields null even if
                // a plan id is still stored.
                if (state.visible.value && state.playerSource.value == PlayerMode.Plan) {
                    // Any status other than Paused counts as playing, e.g. a Playing plan gives
                    // (mediaId, true).
                    Pair(state.mediaId.value, state.playerState.value != PlaybackStatus.Paused)
                } else {
                    null
                }
            }
            15 -> Unit.also {
                val viewModel = receiver as PlayerViewModel
                val player = viewModel.mediaController
                if (player != null) {
                    val position = viewModel.lastPosition
                    // -1 marks "no saved position"; 0 is a valid position and resumes from the
                    // start.
                    if (position >= 0L) {
                        player.seekTo(position)
                        player.startPlayback()
                    }
                }
                // The saved position is cleared and the progress job restarted even when there is
                // no controller, so a stale position is never applied later.
                viewModel.lastPosition = -1L
                viewModel.restartProgressJob()
            }
            16 -> Unit.also {
                (receiver as PlayerViewModel).speedState.visible.value = false
            }
            17 -> Unit.also {
                val player = PlayerStateHolder.player
                if (player != null) {
                    // 4: playback has ended, start over
                    if (player.playbackState == 4) {
                        player.seekToDefaultPosition()
                    }
                    // Playback starts in every case; the seek to the default position happens only
                    // when the player had ended.
                    player.startPlayback()
                }
            }
            18 -> Unit.also {
                // Does nothing when no player exists.
                PlayerStateHolder.player?.pause()
            }
            19 -> Unit.also {
                PlayerStateHolder.release()
            }
            20 -> Unit.also {
                // A null source opens nothing; a plan source opens the plan player only when the
                // plan service reports the plan ready.
                when (PlayerStateHolder.uiState.playerSource.value) {
                    null -> {}
                    PlayerMode.Plan -> {
                        if (ServiceProvider(PlanPlaybackService::class.java).get().isPlanReady()) {
                            val navigation = MediaPlayerPageNavigation(MediaPlayerAction.PlanPlayer(null))
                            val name = MediaPlayerPageNavigation::class.java.name
                            PageRouter.build("MediaPlayerPage").withParam(name, navigation).navigate()
                        }
                    }
                    else -> {
                        val activity = ActivityTracker.topActivity
                        // Falls back to PageRoute.Other when there is no top activity or it is not
                        // a BaseActivity.
                        val pageRoute = (activity as? BaseActivity)?.getScreenRecord() ?: PageRoute.Other
                        val navigation = MediaPlayerPageNavigation(MediaPlayerAction.VersePlayer(pageRoute, null))
                        val name = MediaPlayerPageNavigation::class.java.name
                        PageRouter.build("MediaPlayerPage").withParam(name, navigation).navigate()
                    }
                }
            }
            21 -> Unit.also {
                val viewModel = receiver as PlanPlayerViewModel
                // Flips visibility by copying the whole view state, which keeps its other fields.
                viewModel.viewState = viewModel.viewState.copy(visible = !viewModel.viewState.visible)
            }
            22 -> Unit.also {
                val viewModel = receiver as VerseDetailViewModel
                // The loader runs inside viewModelScope, so it stops if the view model is cleared.
                viewModel.viewModelScope.launch { VerseDetailLoader(viewModel).run() }
            }
            23 -> Unit.also {
                (receiver as VerseDetailViewModel).fontSettingState.show()
            }
            24 -> Unit.also {
                val viewModel = receiver as DailyBlessingFeedbackViewModel
                viewModel.viewModelScope.launch { viewModel.copyBlessing() }
            }
            25 -> Unit.also {
                (receiver as PrayerActivity).finish()
            }
            6 -> Unit.also {
                // A companion-level call that takes the view model as its argument.
                WidgetGuideViewModel.setWidgetAdded((receiver as WidgetGuideViewModel))
            }
            7 -> Unit.also {
                val viewModel = receiver as WidgetGuideViewModel
                viewModel.viewModelScope.launch { viewModel.restoreWidgetState() }
            }
            // Indices 8, 9 and 10 all call onLikeIconClicked on a PlanCategoriesViewModel
            // receiver.
            8 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            9 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            10 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            // Indices 11, 13 and 14 all call onLikeIconClicked on a PlanDetailViewModel receiver.
            11 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            13 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            14 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            26 -> Unit.also {
                val activity = receiver as PrayerActivity
                // The leave event is logged before the view model is read and the activity closed.
                AnalyticsEvents.logEvent(PageRoute.PrayerEnding, "leave")
                val viewModel = activity.prayerViewModel
                // leavePrayer is launched on AppCoroutineScope.INSTANCE rather than on a scope of
                // the activity that finish closes on the next line.
                AppCoroutineScope.INSTANCE.launch { viewModel.leavePrayer() }
                activity.finish()
            }
            27 -> Unit.also {
                val uiState = (receiver as PrayerDemandViewModel).confirmationDialogState
                // Hides the confirmation dialog by copying its state with visible set to false,
                // leaving other fields untouched.
                uiState.value = uiState.value.copy(visible = false)
            }
            28 -> Unit.also {
                val viewModel = receiver as PrayerDemandViewModel
                val uiState = viewModel.confirmationDialogState
                uiState.value = uiState.value.copy(visible = false)
                // The dialog is hidden before submitInput runs, so the submission happens with the
                // dialog already closed.
                viewModel.submitInput()
            }
            else -> Unit.also {
                val viewModel = receiver as PrayerDemandViewModel
                val demand = viewModel.inputState
                val uiState = viewModel.confirmationDialogState
                // Input that is empty or only whitespace shows the confirmation dialog instead of
                // submitting; any other input is submitted directly.
                if (demand.input.isBlank()) {
                    uiState.value = uiState.value.copy(visible = true)
                } else {
                    viewModel.submitInput()
                }
            }
        }
    }
}
