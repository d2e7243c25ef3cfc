package app.dispatch2

// R8 merged these cases of kotlinx-coroutines (channel flow) internals and of other screens' compiled flow collectors (chat, Bible share, startup, quiz, editors, balance, audience, widget guide, blessing feedback) into BlessingController; nothing in this program constructs them, so they stay out of the build

import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import amen.blessed.app.player.internal.MediaPlayerActivity
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.FinishPage
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.audience.AudienceViewModel
import app.balance.BalanceEvent
import app.balance.MyBalanceViewModel
import app.balancehistory.BalanceHistoryViewModel
import app.ui.compose.BibleShareDialog
import app.bible.host.BibleShareHost
import app.bible.SelectedVerses
import app.bible.share.ShowNoticeTask
import app.blessing.feedback.DailyBlessingFeedbackHost
import app.loading.LoadingController
import app.paging.LoadIdle
import app.paging.LoadMoreState
import app.prayer.detail.PrayerDetailHost
import app.quiz.answers.SetResultAndFinishActivity
import app.quiz.challenge.ChallengeCancelled
import quiz.ChallengeMarker
import app.quiz.challenge.ChallengeStarted
import app.quiz.home.OpenAnswersPage
import app.quiz.home2.OpenChallengePage
import app.quiz.home2.QuizPage
import app.room.editor.EditorAction
import app.room.editor.ScheduleAction
import app.session.SessionCoroutine
import app.startup.LoadStartupTask
import app.startup.StartupManager
import app.tasks.BackgroundTask
import app.tasks.ChallengeFlowTask
import app.model.User
import app.usercard.UserCardState
import widget.guide.AppWidgetGuideContinuation
import app.widget.AppWidgetGuideViewModel

            KIND_CHAT_STATE -> {
                val vm = target as ChatViewModel
                val state = value as ChatState
                vm.state = state
                vm.loadRoom(state.room.id, RoomRequest.GENERAL)
            }
            KIND_SEND_TO_CHANNEL -> {
                // null values travel through the channel as a marker object
                (target as ProducerScope<Any>).send(value ?: da.u2bd_2.ʼ)
            }
            // The dialog is built fresh for each emitted selection and shown under the tag
            // "showBibleShareDialog".
            KIND_SHOW_BIBLE_SHARE -> {
                if (value !is SelectedVerses) throw NoWhenBranchMatchedException()
                val activity: FragmentActivity = (target as BibleShareHost).activity
                val items = value.items
                val dialog = BibleShareDialog()
                // The list is cleared first so the dialog shows exactly the selected verses.
                val verses = dialog.verses
                verses.clear()
                verses.addAll(items)
                dialog.show(activity.supportFragmentManager, "showBibleShareDialog")
            }
            KIND_DISMISS_LOADING -> {
                (target as LoadingController).dismiss()
            }
            KIND_INVOKE_CALLBACK -> {
                val flag = value as Boolean
                val callback = target as MutableState<(Boolean) -> Unit>
                // An exception thrown by the callback is swallowed, so the collector keeps
                // receiving values.
                runCatching { callback.value.invoke(flag) }
            }
            KIND_REFRESH_SESSION -> {
                (target as SessionCoroutine).refresh()
            }
            KIND_LOAD_STARTUP -> refreshData()
            KIND_ACCEPT_TERMS -> {
                (target as TermsOfServiceActivity).apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            KIND_LOAD_MORE -> {
                val lastIndex = (value as Number).toInt()
                val state = target as LoadMoreState
                // Load more only when the emitted index reaches the count read from the list state
                // minus one, nothing is loading, and the list already has items. For example, with
                // a count of 20, an index of 19 or more triggers it.
                if (lastIndex >= state.listState.value.ˈ().י - 1 &&
                    state.loadStatus.value == LoadIdle &&
                    state.items.isNotEmpty()
                ) {
                    state.onLoadMore()
                }
            }
            KIND_UPDATE_IS_SELF -> {
                val user = value as User
                val cardState = target as UserCardState
                // isSelf is true only when the emitted user's id equals the card's userId.
                cardState.isSelf.value = user.id == cardState.userId
            }
            KIND_CLOSE_EDIT_PROFILE -> {
                (target as PersonalEditProfileActivity).apply {
                    hideKeyboard()
                    finish()
                }
            }
            KIND_CLOSE_WIDGET_GUIDE -> {
                // Only CLOSE is accepted here. Any other continuation throws.
                if (value != AppWidgetGuideContinuation.CLOSE) throw NoWhenBranchMatchedException()
                (target as AppWidgetGuideActivity).finish()
            }
            KIND_WIDGET_GUIDE_TIMER -> runDelayed((value as Number).toLong())
            KIND_CLOSE_MEDIA_PLAYER -> {
                (target as MediaPlayerActivity).finish()
            }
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
            KIND_DISMISS_PRAYER_DETAIL -> {
                (target as PrayerDetailHost).let { if (value as Boolean) it.onDismiss() }
            }
            KIND_RETURN_ANSWERS -> {
                val activity = target as QuizChallengeAnswersActivity
                if (value !is SetResultAndFinishActivity) throw NoWhenBranchMatchedException()
                val intent = Intent()
                // The result extra uses the same key, the navigation class name, that the quiz
                // home uses to launch this screen.
                intent.putExtra(QuizChallengeAnswersPageNavigation::class.java.name, value.navigation)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            KIND_CHALLENGE -> {
                val marker = value as ChallengeMarker
                val activity = target as QuizChallengeActivity
                // Cancellation is matched by equality and returns RESULT_CANCELED. Any other
                // marker must be ChallengeStarted.
                if (marker == ChallengeCancelled) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    if (marker !is ChallengeStarted) throw NoWhenBranchMatchedException()
                    val flow: QuizChallengeFlow = marker.flow
                    val job = activity.challengeJob
                    // only one challenge flow runs at a time
                    if (job == null || job.isCompleted) {
                        // The job is kept on the activity. A ChallengeStarted that arrives while a
                        // flow is still running is dropped, not queued.
                        activity.challengeJob = activity.lifecycleScope.launch(
                            block = ChallengeFlowTask(flow, activity, null, 12),
                        )
                    }
                }
            }
            KIND_QUIZ_HOME -> {
                val page = value as QuizPage
                val activity = target as QuizHomeActivity
                if (page is OpenChallengePage) {
                    val navigation: QuizChallengePageNavigation = page.navigation
                    activity.openChallenge(navigation)
                } else {
                    if (page !is OpenAnswersPage) throw NoWhenBranchMatchedException()
                    val navigation: QuizChallengeAnswersPageNavigation = page.navigation
                    val intent = Intent(activity, QuizChallengeAnswersActivity::class.java)
                    // The key is the navigation class name, and the answers screen returns its
                    // result under that same key.
                    intent.putExtra(QuizChallengeAnswersPageNavigation::class.java.name, navigation)
                    activity.answersLauncher.launch(intent)
                }
            }
            KIND_CLOSE_EDITOR_ROOM -> {
                val activity = target as EditorRoomActivity
                // The value is compared by equality with EditorAction. Anything else throws before
                // the keyboard is hidden.
                if (value != EditorAction) throw NoWhenBranchMatchedException()
                activity.hideKeyboard()
                activity.finish()
            }
            KIND_CLOSE_EDITOR_SCHEDULE -> {
                if (value != ScheduleAction) throw NoWhenBranchMatchedException()
                (target as EditorScheduleActivity).finish()
            }
            KIND_CLOSE_BALANCE -> {
                if (value !is BalanceEvent) throw NoWhenBranchMatchedException()
                (target as MyBalanceActivity).finish()
            }
            KIND_CHECK_GOLD_COIN -> {
                (target as MyBalanceViewModel).checkGoldCoinReissue()
            }
            KIND_RESET_BALANCE_HISTORY -> {
                val vm = target as BalanceHistoryViewModel
                vm.refresh()
                // The picker is reset and the selected item and date are cleared after the refresh
                // has been requested.
                vm.pickerState.value = vm.pickerState.value.copy(false, null, null)
                vm.selectedItem.value = null
                vm.selectedDate.value = null
            }
            KIND_AUDIENCE_JOIN -> {
                // A join result that arrives while a join is still in progress is ignored.
                if (!(target as AudienceViewModel).joinInProgress) {
                    (target as AudienceViewModel).handleJoinResult(value as User)
                }
            }
            else -> {
                (target as DailyBlessingFeedbackHost).onFinishPage()
            }
            KIND_LOAD_STARTUP -> {
                val manager = target as StartupManager
                // withContext suspends until BackgroundTask finishes, so the startup load always
                // starts after it.
                withContext(z9.u1d54u1d54_2.ʻ, BackgroundTask(2, 10, null))
                val result = withContext(z9.u1d54u1d54_2.ʻ, LoadStartupTask(manager, null))
                // If the load returns null, both values are null and nothing is shown or saved.
                val notice = result?.notice
                val items = result?.items
                if (notice != null) {
                    // The notice is shown on the main thread before any items are saved.
                    withContext(Dispatchers.Main.immediate, ShowNoticeTask(manager, notice, null, 28))
                }
                // Only a non-empty item list is saved. An empty result leaves the stored items
                // untouched.
                if (items != null && items.isNotEmpty()) {
                    manager.store.save(items)
                }
            }
    /**
     * Always builds the callback kind, with state as the target.
     */
    constructor(scope: z9.u2bdu2bd_2, state: MutableState<(Boolean) -> Unit>) {
        this.kind = KIND_INVOKE_CALLBACK
        this.target = state
    }

