package app.profile.update

import amen.blessed.app.R
import amen.blessed.app.base.analytics.AnalyticsIdentity
import app.launch.ToastUtils
import app.permission.state.ProfileSettingsController
import app.session.IoCoroutineContext
import avatar.UploadAvatarRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import jsonutil.putOptionalStringArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profileedit.UpdateProfileRequest
import kotlin.coroutines.resume

class ProfileUpdateCoroutine {

    suspend fun CoroutineScope.startProfileSettings(profileSettingsState: ProfileSettingsController): Boolean {
        val dialogState = profileSettingsState.profileDialogStateVS
        val originalDisplayName = dialogState.originalDisplayName
        val desiredAvatar = dialogState.newDisplayAvatar
        val originalAvatar = dialogState.originalDisplayAvatar

        val trimmedOriginalName = originalDisplayName.trim()
        val desiredDisplayName = dialogState.newDisplayName
        // An empty input keeps the old name, a blank one is rejected below
        val trimmedDisplayName = if (desiredDisplayName.isBlank()) {
            if (desiredDisplayName.isEmpty()) trimmedOriginalName else ""
        } else {
            desiredDisplayName.trim()
        }
        // Trimmed names are compared, so whitespace alone is not a change.
        val isNameChanged = trimmedDisplayName != trimmedOriginalName
        if (trimmedDisplayName.isBlank()) {
            ToastUtils.curlShowToast(R.string.display_name_is_not_allowed_to_be_empty)
            return false
        }

        val isAvatarChanged = originalAvatar != desiredAvatar.toString()

        val uploadedUrl: String? = if (isAvatarChanged) {
            // Suspends until the upload callback runs. If it never runs, this waits until the
            // coroutine is cancelled.
            suspendCancellableCoroutine { cont ->
                profileSettingsState.useCaseHandler.execute(UploadAvatarRequest(desiredAvatar)) { url: String? ->
                    cont.resume(url)
                }
            }
        } else {
            originalAvatar
        }
        // A null or blank URL aborts before the profile is saved. This covers both a failed upload
        // and an unchanged blank original.
        if (uploadedUrl == null || uploadedUrl.isBlank())
            return false

        val isSaved = suspendCancellableCoroutine { cont ->
            profileSettingsState.useCaseHandler.execute(
                UpdateProfileRequest(trimmedDisplayName, uploadedUrl)
            ) { saved: Boolean ->
                cont.resume(saved)
            }
        }
        if (!isSaved)
            return false

        // Analytics are updated only after the save succeeded.
        val sdk = SensorsDataAPI.sharedInstance()
        sdk.profileSet("profile_name", trimmedDisplayName)

        withContext(Dispatchers.IO) {
            AnalyticsIdentity.bindUserIdentity(IoCoroutineContext.user.value, true)
        }

        val updatedFields = mutableListOf<String>().apply {
            if (isNameChanged)
                add("DisplayName")
            if (isAvatarChanged)
                add("ProfilePicture")
        }

        if (updatedFields.isNotEmpty()) {
            // Analytics errors are swallowed, so a saved profile still returns true.
            runCatching {
                val props = JSONObject()
                props.putOptionalStringArray("objective_list", updatedFields)
                sdk.track("Personalize", props)
            }
        }

        return true
    }
}
