/*
 * Handles the system back press for nine screens, choosing the screen by the integer mode given at
 * construction and casting the held activity to that screen's type. Each branch then defers to the
 * screen's own state or close logic. The billing branches read their view model's current state,
 * several branches launch coroutines in a view-model or lifecycle scope, and the web branch walks
 * the WebView history. Mode and activity must match, because every cast is unchecked and a
 * mismatch throws ClassCastException only when back is pressed.
 */
package app.billing.flow

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.billing.internal.premium.BillingPremiumActivity
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import amen.blessed.app.web.internal.WebViewActivity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.billing.premium.PremiumFailedState
import app.billing.premium.PremiumIdleState
import app.billing.premium.PremiumPendingState
import app.billing.state.ErrorState
import app.billing.state.LoadingState
import app.billing.state.ReadyState
import app.launch.ActivityTracker
import navigation.NavigationBuilder
import onbackpressed.FeedbackInputData
import kotlinx.coroutines.launch
import quiz.showQuizRetainDialogIfNeeded
import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import androidx.lifecycle.lifecycleScope
import app.balance.BalancePageActions

/**
 * Intercept back press for [BaseActivity] subclass.
 */
class BackPressHandler(
    private val mode: Int,
    private val activity: BaseActivity,
) : FeedbackInputData(true) {
    /** The form the billing activities create: activity first. */
    constructor(activity: BaseActivity, mode: Int) : this(mode, activity)

    /**
     * Runs exactly one branch: modes 0 through 8 each name a screen, and every other value,
     * negatives included, falls through to the web view branch.
     */
    override fun handleOnBackPressed() {
        when (mode) {
            0 -> {
                val casted = activity as BillingAdActivity
                val state = casted.viewModel.stateSource.value
                when (state) {
                    // While products are loading or failed to load, back leaves the page; once the
                    // state is ReadyState the press is swallowed and the page stays.
                    LoadingState, is ErrorState -> {
                        if (ActivityTracker.isMainActivityOpen) {
                            casted.finish()
                        } else {
                            // When ActivityTracker reports no main activity open, the main page is
                            // started first, so one exists behind this screen when it finishes.
                            NavigationBuilder.to("MainPage").go()
                            casted.finish()
                        }
                    }
                    is ReadyState -> Unit
                }
            }
            1 -> {
                val casted = activity as BillingPremiumActivity
                when (casted.viewModel.state) {
                    // Idle or pending purchases hand control to routeAfterBilling; a failed
                    // purchase ignores back.
                    PremiumIdleState, is PremiumPendingState -> {
                        BillingPremiumActivity.routeAfterBilling(casted)
                    }
                    is PremiumFailedState -> Unit
                }
            }
            // Sends the task to the home screen instead of finishing the main activity;
            // runCatching drops any exception that startActivity throws.
            2 -> {
                runCatching {
                    Intent(Intent.ACTION_MAIN).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        addCategory(Intent.CATEGORY_HOME)
                    }.also { (activity as MainActivity).startActivity(it) }
                }
            }
            3 -> {
                (activity as DailyBlessingFeedbackActivity).also { finishScreen ->
                    finishScreen.finishFeedback()
                    // finishFeedback runs first, while the activity is not yet finishing.
                    finishScreen.finish()
                }
            }
            4 -> {
                val casted = activity as QuizChallengeActivity
                casted.viewModel.apply {
                    // The retain check runs in the view model's scope, so the back press only
                    // starts it and returns at once.
                    viewModelScope.launch { showQuizRetainDialogIfNeeded() }
                }
            }
            5 -> {
                (activity as LockScreenActivity).also { finishScreen ->
                    finishScreen.viewModel.userRequestClosePage()
                }
            }
            6 -> {
                (activity as ReminderSettingActivity).also { finishScreen ->
                    finishScreen.settingViewModel.apply {
                        // emit is a suspend call, so it is launched in the view model's scope
                        // instead of run inline.
                        viewModelScope.launch { closeEvents.emit(Unit) }
                    }
                }
            }
            // The balance page's back action (it may show the retention offer first).
            7 -> {
                (activity as MyBalanceActivity).also { finishScreen ->
                    (finishScreen.viewModel.pageActions.value as BalancePageActions).also { it.onBack.invoke() }
                }
            }
            8 -> {
                (activity as SyveTiaDetailActivity).also { finishScreen ->
                    finishScreen.navigator.also {
                        // only one close job at a time
                        if (it == null || it.isCompleted)
                            // Stores the new job so that a second back press is ignored while
                            // actionClose is still running; null means no close has started yet.
                            finishScreen.navigator = finishScreen.lifecycleScope.launch {
                                finishScreen.actionClose()
                            }
                    }
                }
            }
            else -> {
                (activity as WebViewActivity).also { finishScreen ->
                    if (!finishScreen.hasJsLoaded)
                        // Back is handled only before the JS has loaded; once hasJsLoaded is true
                        // this branch does nothing.
                        finishScreen.apply {
                            when {
                                // A blank page finishes at once instead of stepping back through
                                // history.
                                webView.url == blankUrl -> finish()
                                webView.canGoBack() -> webView.goBack()
                                else -> finish()
                            }
                        }
                }
            }
        }
    }
}
