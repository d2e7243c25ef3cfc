/*
 * Keeps Compose state for a profile settings dialog, a notification permission prompt and a
 * loading dialog. The profile dialog's callbacks point back into this controller, and each
 * callback swaps in a copied state. Saving runs in the given scope: it shows the loading state,
 * runs the profile update off the main thread, and then hides the loading state. After a
 * successful save the dialog closes. The notification prompt is then offered, at most once per
 * stored preference flag, and only when notifications are off.
 */
package app.permission.state

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.ApiService2
import app.launch.AppPreferences
import app.dialog2.LoadingDialogViewState
import notification.NotificationChannelManager
import app.profile.update.ProfileUpdateCoroutine
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSettingsController(
    val context: PageRoute,
    val scope: CoroutineScope,
) {
    /**
     * This is passed into the use-case object below, so both share the same scope.
     */
    val notificationDialogHelper = ApiService2(scope)

    /** The profile dialog's upload and save steps. */
    val useCaseHandler = ProfileUseCases(notificationDialogHelper, scope)

    /**
     * The prompt starts hidden. Its two button callbacks are bound here, so the dialog only ever
     * calls back into this controller.
     */
    val notificationPermissionState: MutableState<NotificationPermissionDialogState> = mutableStateOf(
        NotificationPermissionDialogState(
            ::onClickNotYetByNotificationPermissionDialog,
            ::onClickAgreeByNotificationPermissionDialog,
            false,
        )
    )

    /**
     * The dialog starts hidden, with empty original values and Uri.EMPTY as the new avatar, until
     * something fills it in.
     */
    val profileDialogState: MutableState<UserProfileSettingsDialogViewState> = mutableStateOf(
        UserProfileSettingsDialogViewState(
            visible = false,
            originalDisplayAvatar = "",
            originalDisplayName = "",
            newDisplayAvatar = Uri.EMPTY,
            newDisplayName = "",
            onPictureChanged = ::onPictureChanged,
            onDisplayNameChanged = ::onDisplayNameChanged,
            updateProfile = ::updateProfileSync,
        )
    )
    /**
     * This is a shorthand for the current value. Each write still has to assign
     * profileDialogState.value so that observers see a new object.
     */
    val profileDialogStateVS
        get() = profileDialogState.value

    val profileUpdater: MutableState<LoadingDialogViewState> = mutableStateOf(
        LoadingDialogViewState()
    )

    /**
     * This only hides the prompt and stores nothing, so a later call to
     * requestNotificationPermissionIfNeeded is still stopped by the preference flag.
     */
    private fun onClickNotYetByNotificationPermissionDialog() {
        notificationPermissionState.value = notificationPermissionState.value.copy(visible = false)
    }

    /**
     * Like "not yet", this only hides the prompt. Nothing else happens here on agree.
     */
    private fun onClickAgreeByNotificationPermissionDialog() {
        notificationPermissionState.value = notificationPermissionState.value.copy(visible = false)
    }

    private fun onPictureChanged(uri: Uri) {
        profileDialogState.value = profileDialogStateVS.copy(newDisplayAvatar = uri)
    }

    private fun onDisplayNameChanged(name: String) {
        profileDialogState.value = profileDialogStateVS.copy(newDisplayName = name)
    }

    private fun updateProfileSync() {
        scope.launch {
            LoadingDialogViewState.show(profileUpdater.value)
            val isUpdated = withContext(Dispatchers.IO) {
                // This runs on Dispatchers.IO with the whole controller passed in, and it returns
                // the Boolean that decides whether the dialog closes.
                with(ProfileUpdateCoroutine()) { startProfileSettings(this@ProfileSettingsController) }
            }
            // The loading state is hidden whatever the result, so on a failed save the dialog
            // stays open with the user's edits.
            profileUpdater.value.hide()
            // After a successful save the dialog closes and the notification permission may be asked for
            if (isUpdated) {
                profileDialogState.value = profileDialogStateVS.copy(visible = false)
                requestNotificationPermissionIfNeeded()
            }
        }
    }

    fun requestNotificationPermissionIfNeeded() {
        if (!AppPreferences.commentNotificationPermissionRequested) {
            //only once
            AppPreferences.commentNotificationPermissionRequested = true
        } else {
            return
        }
        val app = u2c8_2.application
        // On API 33 and above this checks the POST_NOTIFICATIONS runtime permission. Below that it
        // asks whether the app's notifications are enabled at all.
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                app, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationChannelManager(app).notificationManager.areNotificationsEnabled()
        }
        if (!notificationsEnabled) {
            // The analytics event is sent first. After an 800 ms delay the prompt is made visible,
            // for example once the profile dialog has closed.
            scope.launch {
                AnalyticsEvents.trackPageEvent(context, "notification_permission_request", "comment_finish")
                delay(800)
                notificationPermissionState.value = notificationPermissionState.value.copy(visible = true)
            }
        }
    }
}
