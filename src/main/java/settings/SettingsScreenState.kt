package settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.UserSettings

/** A settings screen's state: the user's settings as the screen edits them (SuspendTaskLambda case 27 keeps each change on the stored user). */
class SettingsScreenState(val settings: MutableState<UserSettings?> = mutableStateOf(null))
