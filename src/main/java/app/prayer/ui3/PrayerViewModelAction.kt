/*
 * Turns one integer id plus a receiver object into a no-argument callback that performs a single
 * UI action for the prayer, prayer-recording, quiz or paged-list screens. The receiver's expected
 * type depends on the id, and each branch casts it before use. Most branches either flip dialog
 * visibility flags held in the view model's state objects, launch a coroutine on the receiver's
 * viewModelScope, or track an analytics click and navigate. Because the dispatch is a plain when,
 * the same instance does the same thing on every call, so any state guards live inside the
 * branches.
 */
package app.prayer.ui3

import amen.blessed.app.R
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.prayer.internal.prayer.logic.PrayMode
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.billing.SyncCoroutine
import app.compose.state.PagedListLoader
import app.launch.AppPreferences
import chat.ChatRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import handlers.ChatResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import quiz.QuizChallengeViewModel2
import quiz.QuizSessionCoroutine
import navigation.NavigationBuilder
import util.JsonUtils
import app.prayer.ui3.PrayerReportCoroutine as PrayerCoroutineLambda

// Bound action on a view model or screen, selected by actionId.
internal class PrayerViewModelAction(
    private val actionId: Int,
    private val receiver: Any,
) : () -> Unit {

    /**
     * Each branch casts the receiver to the type its id expects, so pairing an id with the wrong
     * receiver throws ClassCastException. Ids 3 and 5 never touch the receiver, and any id outside
     * 0 to 28 falls through to the PagedListLoader branch.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val viewModel = receiver as PrayerViewModel
                viewModel.restartPolling()
            }
            1 -> {
                val viewModel = receiver as PrayerViewModel
                // Launching on viewModelScope ties the coroutine's lifetime to the view model, so
                // it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = PrayerCoroutineLambda(viewModel, null, 4) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val viewModel = receiver as PrayerViewModel
                val pollingJob = viewModel.pollingJob
                // Returns early while polling or an earlier page load is still running, so
                // repeated triggers never start overlapping loads.
                if (pollingJob != null && pollingJob.isActive) return
                val pendingJob = viewModel.pendingJob
                if (pendingJob != null && pendingJob.isActive) return
                // Only a PrayerDetailViewState with a positive pageNo and resources other than
                // BibleViewModel.ʼ or LoadFinishedState.INSTANCE can start a sync; any other state does nothing.
                val state = viewModel.prayerState
                if (state !is PrayerDetailViewState) return
                val pageNo = state.pageNo
                val resources = state.loadMoreState
                if (pageNo <= 0 || resources == BibleViewModel.ʼ || resources == LoadFinishedState.INSTANCE) return
                // Storing the new job in pendingJob is what lets the isActive check above reject
                // further triggers until this load finishes.
                viewModel.pendingJob = viewModel.viewModelScope.launch {
                    SyncCoroutine().loadPrayerPage(viewModel, state, pageNo)
                }
            }
            3 -> {
                // The click is tracked before navigating, so it is recorded even if the page never
                // opens.
                AnalyticsEvents.trackPageClick(PageRoute.PrayerPage, "prayer_about")
                val navigation = WebViewPageNavigation(
                    WebViewPageNavigationAction.Common("https://h5.app.example/prayer_instruction?t=1"),
                )
                // The navigation payload is stored under the fully qualified class name of
                // WebViewPageNavigation.
                NavigationBuilder.of("WebViewPage").put(WebViewPageNavigation::class.java.name, navigation).navigate()
            }
            4 -> {
                val viewModel = receiver as PrayerViewModel
                AnalyticsEvents.trackPageClick(PageRoute.PrayerPage, "start_praying")
                // Tracking happens before the request is sent, so the click is counted regardless
                // of how the chat request turns out.
                viewModel.chatClient.send(ChatRequest(2, 27, null), ChatResponseHandler(viewModel, 16))
            }
            5 -> {
                AnalyticsEvents.trackPageClick(PageRoute.PrayerPage, "add_prayer")
                val navigation = WebViewPageNavigation(
                    WebViewPageNavigationAction.Common("https://h5.app.example/record_create?t=2"),
                )
                NavigationBuilder.of("WebViewPage").put(WebViewPageNavigation::class.java.name, navigation).navigate()
            }
            6 -> {
                val viewModel = receiver as PrayerViewModel
                AnalyticsEvents.trackPageClick(PageRoute.PrayerModeSelect, "ready_to_go")
                val navigation = PrayerPageNavigation(PrayMode.ReadyToGo)
                NavigationBuilder.of("PrayerPage").put(PrayerPageNavigation::class.java.name, navigation).navigate()
                // The mode selector is hidden only after navigation has been started; ids 7 and 8
                // also hide it.
                viewModel.prayerModeState.visible.value = false
            }
            7 -> {
                val viewModel = receiver as PrayerViewModel
                AnalyticsEvents.trackPageClick(PageRoute.PrayerModeSelect, "guided_mode")
                val gptStatus = viewModel.prayerModeState.gptStatus.value
                // Guided mode navigates only when the GPT server status flag is true; otherwise it
                // shows a toast. Either way the selector is closed afterwards.
                if (gptStatus.gptServerStatus) {
                    val navigation = PrayerDemandNavigation(false)
                    NavigationBuilder.of("PrayerDemandPage").put(PrayerDemandNavigation::class.java.name, navigation).navigate()
                } else {
                    BaseViewModel.showToastRes(R.string.service_is_temporarily_not_available)
                }
                viewModel.prayerModeState.visible.value = false
            }
            8 -> {
                val viewModel = receiver as PrayerViewModel
                viewModel.prayerModeState.visible.value = false
            }
            9 -> {
                val viewModel = receiver as PrayerViewModel
                val currentState = viewModel.prayerState
                // A new summary counts as seen once its dialog is dismissed.
                if (currentState is PrayerDetailViewState && currentState.hasPrayerSummary && currentState.hasNewPrayerSummary) {
                    viewModel.setPrayerState(currentState.copy(hasNewPrayerSummary = false))
                }
                // The summary dialog is hidden even when the state did not qualify for the update
                // above.
                viewModel.prayerSummaryState.value.visible.value = false
            }
            10 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentBack = viewModel.backStayDialogState.value
                // Only visibility changes; the title and button texts written by id 18 stay in the
                // state.
                viewModel.backStayDialogState.value = currentBack.copy(visible = false)
            }
            11 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentClose = viewModel.closeStayDialogState.value
                // Pairs with id 19: only visible is cleared, and the texts set there are kept.
                viewModel.closeStayDialogState.value = currentClose.copy(visible = false)
            }
            12 -> {
                val viewModel = receiver as PrayerViewModel2
                viewModel.viewModelScope.launch { saveRecordCoroutine(viewModel) }
            }
            13 -> {
                val viewModel = receiver as PrayerViewModel2
                viewModel.viewModelScope.launch(block = PrayerSaveTask(viewModel, null, 0))
            }
            14 -> {
                val viewModel = receiver as PrayerViewModel2
                val uiState = viewModel.uiState
                val recordState = uiState.recordState
                val current = recordState.value
                // Recording can only start from WaitRecord. A repeated tap while already
                // Recording, or in any other state, returns here without tracking or launching
                // anything.
                if (current != RecordingState.WaitRecord) return
                val prayMode = viewModel.navigation.prayMode.modeId
                // Any exception from building the JSON or from the analytics SDK is swallowed, so
                // tracking can never stop recording from starting.
                try {
                    val properties = JSONObject()
                    JsonUtils.putValue(properties, "pray_mode", prayMode)
                    SensorsDataAPI.sharedInstance().track("PrayStart", properties)
                } catch (e: Throwable) {
                    // analytics errors are ignored
                }
                // The state is switched to Recording before the coroutine is launched, so a second
                // invocation hits the WaitRecord guard and returns.
                uiState.recordState.value = RecordingState.Recording
                viewModel.viewModelScope.launch { SuspendTaskLambda(viewModel, uiState, null, 4).invoke(this) }
            }
            15 -> {
                val viewModel = receiver as PrayerViewModel2
                PrayerViewModel2.stopRecord(viewModel)
            }
            16 -> {
                val viewModel = receiver as PrayerViewModel2
                // The flag is set before the dialog is shown, so this automatic display happens
                // only while the preference is still unset. Id 20 shows the same dialog without
                // checking the flag.
                if (!AppPreferences.prayTipsDialogHasBeenDisplayed) {
                    AppPreferences.prayTipsDialogHasBeenDisplayed = true
                    viewModel.prayTipsDialogState.value.visible.value = true
                }
            }
            17 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentPermission = viewModel.permissionDialogState.value
                // Id 22 clears this same flag.
                viewModel.permissionDialogState.value = currentPermission.copy(visible = true)
            }
            18 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentBack = viewModel.backStayDialogState.value
                // Each call rewrites the title and button texts along with visibility, so the
                // dialog always shows the quit-prayer wording.
                viewModel.backStayDialogState.value = currentBack.copy(
                    visible = true,
                    title = R.string.we_are_in_the_middle_of_a_prayer_are_you_sure_about_quiting_now,
                    leftButtonText = R.string.sure_en,
                    rightButtonText = R.string.cancel_en,
                )
            }
            19 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentClose = viewModel.closeStayDialogState.value
                // The close dialog gets the give-up-record wording and yes or no buttons here; id
                // 11 hides it again.
                viewModel.closeStayDialogState.value = currentClose.copy(
                    visible = true,
                    title = R.string.do_you_want_to_give_up_this_prayer_record,
                    leftButtonText = R.string.yes_en,
                    rightButtonText = R.string.no_en,
                )
            }
            20 -> {
                val viewModel = receiver as PrayerViewModel2
                viewModel.prayTipsDialogState.value.visible.value = true
            }
            21 -> {
                val viewModel = receiver as PrayerViewModel2
                val player = viewModel.bgmPlayer
                // The old value is read before toggling and decides the action. For example, if
                // bgmOn was true it becomes false and the existing media player is paused; a null
                // mediaPlayer means there is nothing to pause. If bgmOn was false it becomes true
                // and play() is called.
                val current = viewModel.uiState.bgmOn.value
                viewModel.uiState.bgmOn.value = !current
                if (current) {
                    val mediaPlayer = player.mediaPlayer
                    if (mediaPlayer != null) {
                        mediaPlayer.pause()
                    }
                } else {
                    player.play()
                }
            }
            22 -> {
                val viewModel = receiver as PrayerViewModel2
                val currentPermission = viewModel.permissionDialogState.value
                viewModel.permissionDialogState.value = currentPermission.copy(visible = false)
            }
            23 -> {
                val viewModel = receiver as PrayerViewModel2
                viewModel.prayTipsDialogState.value.visible.value = false
            }
            24 -> {
                val viewModel = receiver as QuizChallengeViewModel2
                // Ids 24, 25 and 26 differ only in the first QuizSessionCoroutine constructor
                // argument; all three run on the quiz view model's scope.
                viewModel.viewModelScope.launch(block = QuizSessionCoroutine(3, null, viewModel))
            }
            25 -> {
                val viewModel = receiver as QuizChallengeViewModel2
                viewModel.viewModelScope.launch(block = QuizSessionCoroutine(4, null, viewModel))
            }
            26 -> {
                val viewModel = receiver as QuizChallengeViewModel2
                viewModel.viewModelScope.launch(block = QuizSessionCoroutine(2, null, viewModel))
            }
            27 -> {
                val viewModel = receiver as QuizChallengeViewModel2
                QuizChallengeViewModel2.hideLeaveDialog(viewModel)
            }
            28 -> {
                val activity = receiver as QuizChallengeHistoryActivity
                val intent = Intent()
                intent.putExtra("StartQuizChallenge", true)
                // -1 equals Activity.RESULT_OK. The result is set before finish() so the launching
                // activity receives the StartQuizChallenge extra.
                activity.setResult(-1, intent)
                activity.finish()
            }
            else -> {
                val source = receiver as PagedListLoader
                // Fallback for every unmatched id: the loader is invalidated.
                source.invalidate()
            }
        }
    }
}
