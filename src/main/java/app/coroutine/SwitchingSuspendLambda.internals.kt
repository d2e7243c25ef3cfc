package app.coroutine

// Cases of SwitchingSuspendLambda not yet back in the class: other screens' compiled coroutine bodies (versions); README says what each lacks

import amen.blessed.app.BlessedApplication
import amen.blessed.app.R
import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.BackgroundTaskLambda
import amen.blessed.app.prayer.internal.blessing.main.logic.ViewModelTaskLambda
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import android.graphics.Bitmap
import android.view.View
import app.actions.ActionLambda
import app.welvevan.DailyBlessingTask
import app.welvevan.QuizChallengeRetryTask
import app.analytics.EventTracker
import app.analytics.IapSingleSkuConfig
import app.bible.BibleVersionViewModel
import app.billing.BillingConnector
import app.blessed.lambdas.LoginStatusSupplier
import app.callbacks.CallbackLambda
import app.di.ServiceLocator
import app.launch.AppCoroutineScope
import app.launch.UserPrefs
import app.launch.UserStore
import app.lock.screen.PermanentNotificationStarter
import app.model.AppWidgetGuideDisplayRecord
import app.model.User
import app.pieces.PieceBitmap
import app.puzzle.PieceImage
import app.quiz.api.QuizSyncService
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.Idle
import app.quiz.home2.QuizHomeViewModel2
import app.quiz.home2.FailedState as HomeFailedState
import quiz.QuizChallengeViewModel
import app.quiz.sync.QuizTaskLambda
import app.bible.download.BibleViewModel
import app.reminder.ReminderManager
import app.billing.BillingRepository
import app.router.Router
import app.ui.postAnalyticsEvent
import app.util.keysOf
import app.verse.player.VersePlayerViewModel
import app.view.ShowBillingAdPlaceholder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.File
import kotlin.coroutines.resume
import z9.u1d54u1d54_2
import androidx.lifecycle.lifecycleScope
import app.bible.ScopedTaskLambda
import app.flutter.FlutterBridge

            7 -> with(arg as BibleVersionViewModel) {
                postAnalyticsEvent(this@with)
                val dialogState = this.uiState3
                // Replaces the dialog state before the waiting continuation is resumed, so the
                // resumed code sees the cleared pending action and the new handlers.
                dialogState.value = dialogState.value.copy(
                    pendingAction = null,
                    onConfirm = ActionLambda(14),
                    onCancel = CallbackLambda(27)
                )
                this.versionContinuation?.resume(Unit)
                // Cleared right after resuming so a later run of this branch does not resume the
                // same continuation again.
                this.versionContinuation = null

                // Read after the copy above, so this is the updated dialog state.
                val selectedVersion = dialogState.value
                val oldVersion = selectedVersion.usedVersion
                val version = selectedVersion.selectedVersion
                val versionCode = version.code

                val pendingResult = this.pendingResult
                // Taken and cleared in one step so the pop event below is tracked at most once per
                // pending result.
                this.pendingResult = null

                if (pendingResult != null) {
                    EventTracker.track(
                        pendingResult.source,
                        "bible_version_pop",
                        if (pendingResult.fromNone) "none_$versionCode" else "${oldVersion.code}_$versionCode"
                    )
                }
                // The selected id is saved and reported before the version state is refreshed and
                // the background task is launched.
                UserPrefs.bibleVersionId = version.id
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
