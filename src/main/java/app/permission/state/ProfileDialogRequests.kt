package app.permission.state

import android.net.Uri
import app.api.ApiService
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState
import app.model.UpdateUserProfile
import app.model.User
import app.session.IoCoroutineContext
import app.util2.uploadAvatar
import kotlin.coroutines.Continuation

/** The notification permission dialog with its "not yet" and "agree" actions. */
fun NotificationPermissionDialogState(onClickNo: () -> Unit, onClickYes: () -> Unit, visible: Boolean) =
    PermissionDialogState(onClickNo, onClickYes, visible)

private typealias PermissionDialogState = NotificationPermissionDialogState

fun NotificationPermissionDialogState.copy(visible: Boolean): NotificationPermissionDialogState =
    NotificationPermissionDialogState.withVisible(this, visible)

fun LoadingDialogViewState.show() = LoadingDialogViewState.show(this)

fun LoadingDialogViewState.dismiss() = hide()

/**
 * Saves the name and picture entered in the profile dialog as the signed-in user's (a new picture
 * is uploaded first; introduction and tags stay), then reads the user back into the session.
 * False when any step fails.
 */
suspend fun ApiService2.updateProfile(state: UserProfileSettingsDialogViewState): Boolean = try {
    val current = IoCoroutineContext.user.value
    val avatar = if (state.newDisplayAvatar != Uri.EMPTY) {
        request { (it as ApiService).uploadAvatar(state.newDisplayAvatar) } as String
    } else {
        state.originalDisplayAvatar
    }
    val name = state.newDisplayName.trim().ifEmpty { state.originalDisplayName }
    request { (it as ApiService).saveUserData(UpdateUserProfile(name, avatar, current?.introduction, current?.tags)) }
    IoCoroutineContext.save(request { (it as ApiService).getUserInfo() } as User)
    true
} catch (e: Exception) {
    false
}

@Suppress("UNCHECKED_CAST")
private suspend fun ApiService2.request(block: suspend (Any?) -> Any?): Any? =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>)
