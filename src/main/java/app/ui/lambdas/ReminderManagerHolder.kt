package app.ui.lambdas

import app.launch.AppPreferences
import app.model.LockScreenPreference

/** The lock screen reminder switch, kept in the preferences. */
object ReminderManagerHolder {
    var turnedOn: LockScreenPreference?
        get() = AppPreferences.lockScreenPreference
        set(value) {
            AppPreferences.lockScreenPreference = value
        }
}
