/*
 * Turns each value a flow emits into a UI action: finishing activities, setting results, launching
 * screens, updating Compose state or calling view models. The behavior comes from the integer kind
 * fixed at construction, and the value's expected type depends on that kind. emit routes timed
 * closes to runDelayed and startup or sync work to refreshData, and both of those branch on kind
 * again. Each instance serves one screen object, held in target, and every branch casts it to the
 * type it expects.
 */
package app.dispatch2




import kotlinx.coroutines.delay
import app.dialog2.LoadingDialogViewState as LoadingController
import app.prayer.detail.PrayerDetailHost
import app.usercard.UserCardState
import kotlinx.coroutines.flow.FlowCollector
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import amen.blessed.app.player.internal.MediaPlayerActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.FinishPage
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import app.audience.AudienceViewModel
import app.balance.BalanceEvent
import app.balance.MyBalanceViewModel
import app.balancehistory.BalanceHistoryViewModel
import app.blessing.feedback.DailyBlessingFeedbackHost
import app.quiz.state.SetResultAndFinishActivity
import app.quiz.home2.OpenChallengeAnswersPage as OpenAnswersPage
import app.quiz.home2.OpenChallengePage
import app.quiz.home2.QuizPage
import app.room.editor.CloseEditorEvent as EditorAction
import app.room.editor.CloseEditorEvent as ScheduleAction
import app.model.User
import app.balancehistory.BalanceHistoryTimePickerDialogViewState

import app.sync.SyncController
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import widget.guide.AppWidgetGuideContinuation
import widget.guide.WidgetGuideViewModel as AppWidgetGuideViewModel
import app.ui.compose.BibleShareDialog
import app.bible.host.BibleShareHost
import app.bible.SelectedVerses
import quiz.ChallengeCancelled
import quiz.ChallengeMarker
import quiz.ChallengeStarted
import app.session.SessionCoroutine
import app.tasks.ChallengeFlowTask
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.paging.LoadIdle
import app.paging.LoadMoreState
import app.bible.share.ShowNoticeTask
import app.startup.LoadStartupTask
import app.startup.StartupManager
import tasks.BackgroundTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects what is done with each emitted value
 * and [target] is the object it acts on.
 */
class BlessingController : FlowCollector<Any?> {

    /**
     * Chosen once per instance and read by emit, runDelayed and refreshData, so one collector
     * always follows the same branch for every emission.
     */
    val kind: Int
    /**
     * Cast to a concrete type only when a value arrives, so pairing a kind with the wrong target
     * fails with a ClassCastException at the first emission rather than at construction.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes the kind to the callback branch and keeps the MutableState itself rather than its
     * current lambda, so each emission invokes whatever callback the state holds at that moment.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, state: MutableState<(Boolean) -> Unit>) {
        this.kind = KIND_INVOKE_CALLBACK
        this.target = state
    }

    /**
     * Several branches accept a single value type or constant and throw
     * NoWhenBranchMatchedException for anything else, and a mismatched value type fails the cast.
     * Either failure propagates out of emit into the collecting coroutine.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Both this kind and the next go to refreshData, which tells them apart by kind.
            KIND_SYNC -> refreshData()
            KIND_LOAD_STARTUP -> refreshData()
            KIND_CHAT_STATE -> {
                val vm = target as ChatViewModel
                val state = value as ChatState
                // The emitted state is stored on the view model before the room is loaded, and the
                // room id comes from that same state.
                vm.state = state
                vm.loadRoom(state.room.id, RoomRequest.GENERAL)
            }
            KIND_INVOKE_CALLBACK -> {
                val flag = value as Boolean
                val callback = target as MutableState<(Boolean) -> Unit>
                // Any exception thrown by the callback is caught and discarded, so a failing
                // callback does not end collection.
                runCatching { callback.value.invoke(flag) }
            }
            KIND_DISMISS_LOADING -> {
                (target as LoadingController).hide()
            }
            KIND_UPDATE_IS_SELF -> {
                val user = value as User
                val cardState = target as UserCardState
                // Recomputed on every emission: true only when the emitted user's id equals the
                // card's userId.
                cardState.isSelf.value = user.id == cardState.userId
            }
            // Only true triggers onDismiss; false does nothing.
            KIND_DISMISS_PRAYER_DETAIL -> {
                (target as PrayerDetailHost).let { if (value as Boolean) it.onDismiss() }
            }
            KIND_ACCEPT_TERMS -> {
                (target as TermsOfServiceActivity).apply {
                    // The result is set before finish so the launching screen receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            KIND_CLOSE_EDIT_PROFILE -> {
                (target as PersonalEditProfileActivity).apply {
                    // The keyboard is hidden before the activity finishes.
                    hideKeyboard()
                    finish()
                }
            }
            KIND_CLOSE_WIDGET_GUIDE -> {
                // CLOSE is the only value accepted here; it is also the value the widget-guide
                // timer branch in runDelayed emits.
                if (value != AppWidgetGuideContinuation.CLOSE) throw NoWhenBranchMatchedException()
                (target as AppWidgetGuideActivity).finish()
            }
            // The numeric value is converted to Long before the call. The runDelayed branch for
            // this kind waits 500 ms and then emits CLOSE to the guide view model.
            KIND_WIDGET_GUIDE_TIMER -> runDelayed((value as Number).toLong())
            KIND_CLOSE_MEDIA_PLAYER -> {
                (target as MediaPlayerActivity).finish()
            }
            // For this kind, runDelayed hides the keyboard, waits 50 ms and then finishes the
            // feedback activity.
            KIND_CLOSE_BLESSING_FEEDBACK -> runDelayed((value as Number).toLong())
            KIND_CLOSE_DAILY_BLESSING -> {
                if (value !is FinishPage) throw NoWhenBranchMatchedException()
                (target as DailyBlessingActivity).finish()
            }
            KIND_CLOSE_PRAYER -> {
                (target as PrayerActivity).finish()
            }
            KIND_CLOSE_PRAYER_DEMAND -> {
                (target as PrayerDemandActivity).finish()
            }
            KIND_RETURN_ANSWERS -> {
                val activity = target as QuizChallengeAnswersActivity
                if (value !is SetResultAndFinishActivity) throw NoWhenBranchMatchedException()
                val intent = Intent()
                // The extra key is the fully qualified name of QuizChallengeAnswersPageNavigation,
                // the same key used when this activity is launched from the quiz home branch, so
                // the navigation goes back under the key it arrived with.
                intent.putExtra(QuizChallengeAnswersPageNavigation::class.java.name, value.navigation)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            KIND_QUIZ_HOME -> {
                // Two page types are handled. OpenChallengePage goes to openChallenge,
                // OpenAnswersPage starts the answers activity through answersLauncher so its
                // result can come back, and any other page throws.
                val page = value as QuizPage
                val activity = target as QuizHomeActivity
                if (page is OpenChallengePage) {
                    val navigation: QuizChallengePageNavigation = page.navigation
                    activity.openChallenge(navigation)
                } else {
                    if (page !is OpenAnswersPage) throw NoWhenBranchMatchedException()
                    val navigation: QuizChallengeAnswersPageNavigation = page.navigation
                    val intent = Intent(activity, QuizChallengeAnswersActivity::class.java)
                    intent.putExtra(QuizChallengeAnswersPageNavigation::class.java.name, navigation)
                    activity.answersLauncher.launch(intent)
                }
            }
            KIND_CLOSE_EDITOR_ROOM -> {
                val activity = target as EditorRoomActivity
                // EditorAction and ScheduleAction are both aliases of the same CloseEditorEvent,
                // so one emitted value closes either editor, depending on which kind this
                // collector was built with.
                if (value != EditorAction) throw NoWhenBranchMatchedException()
                activity.hideKeyboard()
                activity.finish()
            }
            KIND_CLOSE_EDITOR_SCHEDULE -> {
                if (value != ScheduleAction) throw NoWhenBranchMatchedException()
                (target as EditorScheduleActivity).finish()
            }
            KIND_CLOSE_BALANCE -> {
                // Any BalanceEvent closes the balance screen; the event's contents are not read.
                if (value !is BalanceEvent) throw NoWhenBranchMatchedException()
                (target as MyBalanceActivity).finish()
            }
            KIND_CHECK_GOLD_COIN -> {
                (target as MyBalanceViewModel).checkGoldCoinReissue()
            }
            KIND_RESET_BALANCE_HISTORY -> {
                // refresh runs first. After it, the picker is hidden and its year and month are
                // cleared through copy, which keeps the picker's other fields. The selected item
                // and date are then cleared. If pickerState holds another type, the cast throws.
                val vm = target as BalanceHistoryViewModel
                vm.refresh()
                vm.pickerState.value = (vm.pickerState.value as BalanceHistoryTimePickerDialogViewState).copy(visible = false, year = null, month = null)
                vm.selectedItem.value = null
                vm.selectedDate.value = null
            }
            KIND_SHOW_BIBLE_SHARE -> {
                if (value !is SelectedVerses) throw NoWhenBranchMatchedException()
                val activity: FragmentActivity = (target as BibleShareHost).activity
                val items = value.selectedVerse
                // A new dialog is built for each emission. Its verse list is cleared and then
                // filled, so it holds exactly the emitted selection before it is shown under the
                // fixed tag.
                val dialog = BibleShareDialog()
                val verses = dialog.selectedVerses
                verses.clear()
                verses.addAll(items)
                dialog.show(activity.supportFragmentManager, "showBibleShareDialog")
            }
            KIND_REFRESH_SESSION -> {
                (target as SessionCoroutine).refresh()
            }
            KIND_CHALLENGE -> {
                val marker = value as ChallengeMarker
                val activity = target as QuizChallengeActivity
                // A cancel sets RESULT_CANCELED and finishes the activity. ChallengeStarted starts
                // the flow, and any other marker throws.
                if (marker == ChallengeCancelled) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    if (marker !is ChallengeStarted) throw NoWhenBranchMatchedException()
                    val flow: QuizChallengeFlow = marker.challengeFlow
                    val job = activity.pendingState
                    // only one challenge flow runs at a time
                    if (job == null || job.isCompleted) {
                        // The job is stored in pendingState so that the next ChallengeStarted can
                        // see it. It runs in the activity's lifecycleScope, so it is cancelled
                        // when that lifecycle is destroyed. A start that arrives while the job is
                        // active is dropped, not queued.
                        activity.pendingState = activity.lifecycleScope.launch(
                            block = ChallengeFlowTask(flow, activity, null, 12),
                        )
                    }
                }
            }
            KIND_LOAD_MORE -> {
                // The emitted number is read as a list index and compared with one less than the
                // value read through listState. For example, if that value is 20, index 19 or
                // higher passes.
                val lastIndex = (value as Number).toInt()
                val state = target as LoadMoreState
                // onLoadMore runs only when that index check passes, the load status is LoadIdle,
                // and there is at least one item. An empty list or a load already in progress
                // never triggers it.
                if (lastIndex >= state.listState.value.ˈ().י - 1 &&
                    state.loadStatus.value == LoadIdle &&
                    state.items.isNotEmpty()
                ) {
                    state.onLoadMore()
                }
            }
            KIND_AUDIENCE_JOIN -> {
                // While a join is in progress the emitted user is ignored. Otherwise it goes to
                // handleJoinResult.
                if (!(target as AudienceViewModel).joinInProgress) {
                    (target as AudienceViewModel).handleJoinResult(value as User)
                }
            }
            else -> {
                (target as DailyBlessingFeedbackHost).onFinishPage()
            }
        }
    }

    /**
     * Runs the time-based steps for the two kinds that emit sends here, with a fixed delay for
     * each kind.
     */
    suspend fun runDelayed(tick: Long) {
        when (kind) {
            KIND_WIDGET_GUIDE_TIMER -> {
                // Waits 500 ms before emitting CLOSE.
                delay(500L)
                (target as AppWidgetGuideViewModel).events.emit(AppWidgetGuideContinuation.CLOSE)
            }
            else -> {
                val activity = target as DailyBlessingFeedbackActivity
                activity.hideKeyboard()
                // The keyboard is hidden first, and the activity finishes 50 ms later.
                delay(50L)
                activity.finish()
            }
        }
    }

    /**
     * On the startup kind, the background task and the startup load both run on Dispatchers.IO,
     * one after the other. The notice is shown on the main thread, and items are saved to the
     * manager's store. A null result skips both steps. Every other kind waits a second and then
     * calls sync.
     */
    suspend fun refreshData() {
        when (kind) {
            KIND_LOAD_STARTUP -> {
                val manager = target as StartupManager
                // Its result is discarded, but withContext suspends until the task finishes, so
                // the startup load starts only after it.
                withContext(Dispatchers.IO, BackgroundTask(2, 10, null))
                val result = withContext(Dispatchers.IO, LoadStartupTask(manager, null))
                val notice = result?.notice
                val items = result?.items
                if (notice != null) {
                    // Dispatchers.Main.immediate runs the task without re-dispatching when the
                    // caller is already on the main thread.
                    withContext(Dispatchers.Main.immediate, ShowNoticeTask(manager, notice, null, 28))
                }
                // Items are saved only when the list is non-null and non-empty.
                if (items != null && items.isNotEmpty()) {
                    manager.store.save(items)
                }
            }
            else -> {
                // Each emission waits one second before syncing, so rapid emissions each produce
                // their own delayed sync.
                delay(1000L)
                (target as SyncController).sync()
            }
        }
    }

    /**
     * The numbers are fixed codes passed at construction, so renumbering changes which branch an
     * existing collector takes. Kinds whose cases are not built here reach emit's default.
     */
    companion object {
        private const val KIND_CHAT_STATE = 0
        private const val KIND_SEND_TO_CHANNEL = 1
        private const val KIND_SHOW_BIBLE_SHARE = 2
        private const val KIND_DISMISS_LOADING = 3
        private const val KIND_INVOKE_CALLBACK = 4
        private const val KIND_REFRESH_SESSION = 5
        /**
         * This kind and KIND_SYNC both go from emit into refreshData, which picks the startup path
         * for this kind and the sync path for the other.
         */
        private const val KIND_LOAD_STARTUP = 6
        private const val KIND_ACCEPT_TERMS = 7
        private const val KIND_LOAD_MORE = 8
        private const val KIND_UPDATE_IS_SELF = 9
        private const val KIND_SYNC = 10
        private const val KIND_CLOSE_EDIT_PROFILE = 11
        private const val KIND_CLOSE_WIDGET_GUIDE = 12
        /**
         * Handled in both emit and runDelayed: emit passes the value on, and runDelayed's first
         * branch performs the delay and the emit.
         */
        private const val KIND_WIDGET_GUIDE_TIMER = 13
        private const val KIND_CLOSE_MEDIA_PLAYER = 14
        private const val KIND_CLOSE_BLESSING_FEEDBACK = 15
        private const val KIND_CLOSE_DAILY_BLESSING = 16
        private const val KIND_CLOSE_PRAYER = 17
        private const val KIND_CLOSE_PRAYER_DEMAND = 18
        private const val KIND_DISMISS_PRAYER_DETAIL = 19
        private const val KIND_RETURN_ANSWERS = 20
        private const val KIND_CHALLENGE = 21
        private const val KIND_QUIZ_HOME = 22
        private const val KIND_CLOSE_EDITOR_ROOM = 23
        private const val KIND_CLOSE_EDITOR_SCHEDULE = 24
        private const val KIND_CLOSE_BALANCE = 25
        private const val KIND_CHECK_GOLD_COIN = 26
        private const val KIND_RESET_BALANCE_HISTORY = 27
        private const val KIND_AUDIENCE_JOIN = 28
    }
}
