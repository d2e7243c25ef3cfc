package actions

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.login.GoogleLoginHandler
import kotlinx.coroutines.delay
import navigation.NavigationBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import achievement.popup.AchievementPopUpViewModel
import achievement.popup.AchievementSharer
import app.api.BaseViewModel
import analytics.AnalyticsViewModel
import app.analytics2.AnalyticsEvents
import app.reminder.alarm.ReminderAlarmPageViewModel

/**
 * Suspend tasks that pages launch in their scopes (R8 merged them into one class); [caseIndex]
 * picks the task and the type of [receiver]. Case 7: the daily blessing feedback page follows its
 * view model's events until the page is destroyed. Case 21: the overlay permission request page
 * opens the system's "display over other apps" setting for this app and, over it, the guide page
 * that says which switch to turn on; the page checks the permission when the user comes back.
 * Case 6: the Google sign-in asks Credential Manager for a Google ID token credential and hands the
 * answer to the handler; leaving the account sheet reports a cancel, any other failure (no account,
 * no credential provider on the device) the error.
 */
class PrayerPageLaunchAction(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            7 -> (receiver as DailyBlessingFeedbackActivity).collectFeedbackEvents()
            21 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                activity.awaitingOverlayPermission = true
                activity.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                )
                // The guide opens once the settings page is in front, so it shows above it.
                delay(500)
                NavigationBuilder.to("SystemOverlaysPermissionRequestGuidePage").start()
            }
            6 -> {
                val handler = receiver as GoogleLoginHandler
                val option = GetCustomCredentialOption(
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", Bundle(), Bundle(), false
                )
                val response = try {
                    CredentialManager.create(handler.activity).getCredential(handler.activity, GetCredentialRequest(listOf(option)))
                } catch (e: GetCredentialCancellationException) {
                    handler.loginCallback.onCancel()
                    return
                } catch (e: GetCredentialException) {
                    handler.loginCallback.onResult(e)
                    return
                }
                GoogleLoginHandler.onCredentialResult(handler, response)
            }
            20 -> {
                // The achievement pop-up's share (ActionDispatcher case 14): the page shown goes to
                // the share sheet.
                val viewModel = receiver as AchievementPopUpViewModel
                val state = viewModel.getState()
                val page = state.achievements.getOrNull(state.pageIndex) ?: return
                AchievementSharer.share(BaseViewModel.getApp(), page)
            }
            27 -> {
                // The live room's feedback submitted (ActionDispatcher case 28): reported as the
                // room's feedback result, then the dialog hides.
                val viewModel = receiver as AnalyticsViewModel
                val state = viewModel.feedbackState
                val cache = viewModel.sessionPager?.takeSeatCache
                AnalyticsEvents.trackChatroomFeedbackResult(
                    viewModel.analyticsScreen, null, cache?.anchorId, cache?.roomId, "score", state.input,
                )
                viewModel.feedbackDialogState.value = state.copy(visible = false)
            }
            23 -> {
                // The reminder alarm page's back icon (ActionDispatcher case 24): an event for the
                // page, which dismisses the alarm.
                (receiver as ReminderAlarmPageViewModel).events.emit(Unit)
            }
            else -> throw IllegalArgumentException("PrayerPageLaunchAction case $caseIndex")
        }
    }
}
