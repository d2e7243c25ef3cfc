/*
 * Holds the profile dialog's visibility, the saved avatar and name, the edited avatar Uri and
 * name, and the edit and save callbacks.
 */
package app.permission.state

import android.net.Uri

data class UserProfileSettingsDialogViewState(
    val visible: Boolean,
    val originalDisplayAvatar: String,
    val originalDisplayName: String,
    val newDisplayAvatar: Uri,
    val newDisplayName: String,
    val onPictureChanged: (Uri) -> Unit,
    val onDisplayNameChanged: (String) -> Unit,
    val updateProfile: () -> Unit,
)
