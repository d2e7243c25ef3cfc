/*
 * Runs one of thirty short coroutine bodies, chosen by a fixed integer, and casts the single
 * captured argument to the type that branch expects. A caller builds an instance with the argument
 * and the branch number. create copies both into a new instance bound to a continuation, and
 * invoke then runs invokeSuspend once with a successful Unit result. No branch suspends: each
 * either returns a value right away or launches follow-up work in an application, view-model or
 * lifecycle scope and returns Unit or null. Branches share state only through global stores such
 * as UserStore and UserPrefs and through fields of the argument object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import amen.blessed.app.R
import app.api.BaseViewModel.Companion.showToastRes
import androidx.lifecycle.viewModelScope
import app.bible.BibleViewModel2 as VersionListViewModel
import app.bible.ClearVersionLambda as VersionTaskLambda
import quiz.FailedState
import quiz.QuestionLoading
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import app.launch.AppCoroutineScope
import app.lock.screen.PermanentNotificationStarter as NotificationTaskLambda
import app.lock.screen.PermanentNotificationStarter
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import app.welvevan.DailyBlessingTask
import amen.blessed.app.BlessedApplication
import app.launch.CacheType as DirectoryType
import app.storage.CachedDirectoryComposable as AppDirectory
import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import android.graphics.Bitmap
import app.launch.AppPreferences
import app.model.AppWidgetGuideDisplayRecord
import app.pieces.PieceBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import navigation.NavigationBuilder as Router
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.Idle
import app.quiz.home2.QuizHomeViewModel2
import app.quiz.home2.FailedState as HomeFailedState
import java.io.File
import app.bible.download.BibleViewModel
import amen.blessed.app.prayer.internal.blessing.main.logic.ViewModelTaskLambda
import app.blessed.lambdas.LoginStatusSupplier
import app.billing.BillingRepository
import app.billing.BillingConnector
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import app.welvevan.QuizChallengeRetryTask
import quiz.QuizChallengeViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.bible.ScopedTaskLambda
import app.bridge.TaskService as FlutterBridge
import android.view.View
import app.view.ShowBillingAdPlaceholder
import app.reminder.ReminderManager
import app.verse.player.VersePlayerViewModel
import app.di.ServiceLocator
import app.quiz.api.QuizSyncService
import app.quiz.sync.QuizTaskLambda
import app.session.UserStore
import app.model.UserSettings
import app.model.User
import app.member.MemberStatus
import app.task.TaskLambda
import amen.blessed.app.prayer.internal.blessing.main.logic.BackgroundTaskLambda
import app.actions.ActionLambda
import app.analytics2.AnalyticsEvents
import app.analytics.IapSingleSkuConfig
import app.bible.BibleVersionViewModel
import app.callbacks.CallbackLambda
import app.ui.postAnalyticsEvent
import app.util.keysOf
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine body shared by several lambdas, dispatched on [switchId].
 */
@Suppress("UNCHECKED_CAST")
class SwitchingSuspendLambda(
    @JvmField val capturedArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val switchId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Ignores value and builds a fresh instance with the same captured argument and branch number,
     * so each run starts from a clean copy bound to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        SwitchingSuspendLambda(
            capturedArg,
            completion as Continuation<Any?>,
            switchId
        )

    /**
     * The first parameter reaches create, which drops it. The second must be a Continuation or the
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * A wrong argument type for the chosen branch throws ClassCastException at its cast. The
     * result parameter is only used by branch 22.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arg = capturedArg
        return when (switchId) {
            6 -> {
                val viewModel = arg as VersionListViewModel
                viewModel.viewModelScope.launch(block = VersionTaskLambda(viewModel, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            21 -> with(arg as amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel) {
                this.isPaused = true

                // The flag is reset before reloading, so each settings change triggers one
                // progressive reload.
                if (this.isReady) {
                    this.isReady = false
                    this.restartPolling()
                }
                Unit
            }
            26 -> with(arg as QuizChallengeViewModel2) {
                // Yields the detail state itself and null for the empty and failed states.
                when (val currentState = this.screenState.value) {
                    is QuizDetail -> currentState
                    QuestionLoading -> null
                    is FailedState -> null
                    else -> null
                }
            }
            10 -> {
                showToastRes(R.string.success)
                Unit
            }
            // Hands the captured value back unchanged as the coroutine result.
            0 -> arg
            15 -> (arg as StrangerConversationListActivity).finish()
            16 -> with(arg as OnboardingActivity) {
                viewModel.navigation.open(this@with)
                Unit
            }
            // Returns the argument after checking it is a File, which throws if it is not.
            18 -> arg as File
            28 -> with(arg as QuizHomeViewModel2) {
                // Yields the challenge detail, or null when idle or failed.
                when (val currentState = contentState.value) {
                    Idle, is HomeFailedState -> null
                    is ChallengeDetail -> currentState
                }
            }
            17 -> with(arg as WidgetGuideChecker) {
                // Opens the widget guide page once on its own: only when it is required and has not been shown yet.
                if (!flag) {
                    // Marks the check as done when the guide is required but was already shown, so
                    // the automatic display below is skipped.
                    val record = AppPreferences.appWidgetGuideDisplayRecord
                    flag = record != null && record.automaticDisplayIsRequired
                            && record.hasAlreadyBeenShown
                }
                if (!flag) {
                    val widgetGuideDisplayRecord = AppPreferences.appWidgetGuideDisplayRecord
                    if (widgetGuideDisplayRecord != null && widgetGuideDisplayRecord.automaticDisplayIsRequired
                        && !widgetGuideDisplayRecord.hasAlreadyBeenShown
                    ) {
                        // The flag and the saved record are updated before navigating, so repeated
                        // runs open the page only once.
                        flag = true
                        AppPreferences.appWidgetGuideDisplayRecord = AppWidgetGuideDisplayRecord(true)
                        val navigation = AppWidgetGuidePageNavigation("auto")
                        val name = AppWidgetGuidePageNavigation::class.java.name
                        Router.build("AppWidgetGuidePage").withExtra(name, navigation).navigate()
                    }
                }
                Unit
            }
            27 -> with(arg as Bitmap) {
                val gridSize = 7
                val w = width
                val h = height
                val size = minOf(w, h)
                // Cuts the bitmap into a centred square whose side is a multiple of 7, then into
                // 49 equal pieces in row order. For 1000×800, size is 800, squareSize is 798, the
                // crop starts at x = 101, y = 1, and each piece is 114 pixels. The shorter side
                // must be at least 7 pixels, since createBitmap rejects a zero size.
                val squareSize = size / gridSize * gridSize
                val x = (w - squareSize) / 2
                val y = (h - squareSize) / 2
                val croppedBitmap = Bitmap.createBitmap(this, x, y, squareSize, squareSize)
                val pieceSize = squareSize / gridSize
                val pieces = ArrayList<BitmapPainter>()
                for (row in 0 until gridSize) {
                    for (column in 0 until gridSize) {
                        val pieceX = column * pieceSize
                        val pieceY = row * pieceSize
                        val pieceBitmap =
                            Bitmap.createBitmap(croppedBitmap, pieceX, pieceY, pieceSize, pieceSize)
                        pieces.add(BitmapPainter(PieceBitmap(pieceBitmap)))
                    }
                }
                pieces
            }
            13 -> {
                try {
                    // Deletes the upload file in the log directory if present. Any error is
                    // swallowed, so the branch always returns Unit.
                    val directory = AppDirectory(arg as BlessedApplication, DirectoryType.Log).directory()
                    val file = File(directory, "upload")
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (_: Throwable) {
                }
                Unit
            }
            20 -> with(arg as DailyBlessingActivity) {
                DailyBlessingTask.INSTANCE.requestLoad(this@with, null)
                Unit
            }
            3 -> {
                (arg as BillingRepository).actions().clear()
                Unit
            }
            9 -> with(arg as BillingConnector) {
                // The tracker is cancelled before the billing client connection ends.
                this.adWidgetTracker?.cancel(null)
                this.billingClient.endConnection()
                Unit
            }
            11 -> {
                (arg as PermanentNotificationStarter).reloadNotification()
                Unit
            }
            23 -> with(arg as QuizChallengeAnswersActivity) {
                val viewModel = this.viewModel
                val adConfig = QuizChallengeRetryTask.INSTANCE

                // Offers the watch-to-retry flow only when rewardVerse2 is false and an ad
                // configuration exists.
                if (adConfig.isAdEnabled().not() && adConfig.getAdConfig() != null) {
                    viewModel.onClickWatchToRetry(this@with)
                }
                Unit
            }
            24 -> with(arg as QuizChallengeActivity) {
                with(this.viewModel) {
                    // Shows the ad when isAdTriggerAllowed returns false.
                    if (canShowAd.not()) {
                        showAd(arg)
                    }
                }
                Unit
            }
            25 -> with(arg as QuizChallengeViewModel) {
                val oldState = adTipState.value
                val freeToUse = canShowAd

                // Writes adHelper only when the free-to-use flag differs, so an unchanged state is
                // not reassigned.
                if (oldState.itIsFreeToUse != freeToUse) {
                    adTipState.value = oldState.copy(itIsFreeToUse = freeToUse)
                }
                Unit
            }
            12 -> {
                val bridge = arg as FlutterBridge
                val job = bridge.job
                // Starts a sync only when none exists or the previous one has finished, so at most
                // one sync job runs at a time. Without an attached activity nothing starts. The
                // branch returns null in every case.
                if (job == null || job.isCompleted) {
                    val activity = bridge.currentActivity as? ComponentActivity
                    if (activity != null) {
                        bridge.job = activity.lifecycleScope.launch(
                            block = ScopedTaskLambda(bridge, activity, null, 25)
                        )
                    }
                }
                null
            }
            8 -> {
                (arg as LoginStatusSupplier).updateUserInfo()
                Unit
            }
            4 -> {
                val viewModel = arg as BibleViewModel
                // Work runs in the view model's scope on the dispatcher passed here, so it is
                // cancelled together with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ViewModelTaskLambda(viewModel, null))
                Unit
            }
            5 -> ShowBillingAdPlaceholder(arg as View)
            14 -> {
                (arg as ReminderManager).reloadWidget()
                Unit
            }
            19 -> with(arg as VersePlayerViewModel) {
                // updateMetadata runs only when there is a listener and startPolling returns a
                // non-null value.
                playerListener?.startPolling()
                    ?.let { updateMetadata(it) }
                Unit
            }
            22 -> {
                val service = ServiceLocator.lookup(QuizSyncService::class.java, result).get()
                AppCoroutineScope.scope.launch(block = QuizTaskLambda(service, null, 4))
                Unit
            }
            1 -> {
                val userInfo = UserStore.userInfo
                // With no stored user the new settings are dropped, not saved.
                if (userInfo != null) {
                    UserStore.userInfo = userInfo.copy(settings = arg as UserSettings)
                }
                Unit
            }
            2 -> {
                val userInfo = arg as User
                val localInfo = UserStore.userInfo
                // Applies only when a user is stored and the ids match. Fields from the incoming
                // user replace the stored ones, but localTime, localCount and localState are kept
                // from the stored copy. For another or absent user nothing changes and no task is
                // launched.
                if (localInfo != null && localInfo.id == userInfo.id) {
                    UserStore.userInfo = userInfo.copy(
                        localTime = localInfo.localTime,
                        localCount = localInfo.localCount,
                        localState = localInfo.localState
                    )
                    MemberStatus.update(userInfo.memberInfo)
                    AppCoroutineScope.scope.launch(block = TaskLambda(2, 1, null))
                }
                Unit
            }
            7 -> with(arg as BibleVersionViewModel) {
                postAnalyticsEvent(this@with)
                val dialogState = this.versionDialogState
                // Replaces the dialog state before the waiting continuation is resumed, so the
                // resumed code sees the cleared pending action and the new handlers.
                dialogState.value = dialogState.value.copy(
                    visible = false,
                    onSure = ActionLambda(14),
                    onSelectVersion = CallbackLambda(27)
                )
                this.pendingResult?.resume(Unit)
                // Cleared right after resuming so a later run of this branch does not resume the
                // same continuation again.
                this.pendingResult = null

                // Read after the copy above, so this is the updated dialog state.
                val selectedVersion = dialogState.value
                val oldVersion = selectedVersion.usedVersion
                val version = selectedVersion.selectedVersion
                val versionCode = version.code

                val pendingResult = this.popSource
                // Taken and cleared in one step so the pop event below is tracked at most once per
                // pending result.
                this.popSource = null

                if (pendingResult != null) {
                    AnalyticsEvents.trackPopClick(
                        pendingResult.analyticsScreen,
                        "bible_version_pop",
                        if (pendingResult.forInitial) "none_$versionCode" else "${oldVersion.code}_$versionCode"
                    )
                }
                // The selected id is saved and reported before the version state is refreshed and
                // the background task is launched.
                AppPreferences.bibleVersion = version.versionId
                SensorsDataAPI.sharedInstance().profileSet(
                    "bible_version_in_use",
                    versionCode
                )

                IapSingleSkuConfig.fetchProductDetails(keysOf("NIV_SWITCH", "NVI_SWITCH"))

                this.updateVersionState()

                AppCoroutineScope.scope.launch(block = BackgroundTaskLambda(version, null, 5))

                recordSpecialToastEvent(version)
                Unit
            }
            else -> with(arg as PermanentNotificationService) {
                // Cancels and drops the previous job before launching the new one, so only one
                // notification task is tracked at a time. This body handles every branch number
                // not listed above.
                this.refreshJob?.cancel(null)
                this.refreshJob = null
                this.refreshJob = AppCoroutineScope.scope.launch(
                    block = NotificationTaskLambda(this@with, null, 2)
                )
                Unit
            }
        }
    }
}
