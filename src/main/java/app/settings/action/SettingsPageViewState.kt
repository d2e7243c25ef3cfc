/*
 * Holds one snapshot of the settings page: the official-user flag, the two switch flags, the
 * reminder mode and whether privacy options show, plus one callback per row. items builds the two
 * switch rows from the flags it holds, so a copy with a flipped flag gives rows with the new
 * checked state.
 */
package app.settings.action

import amen.blessed.app.R
import android.app.Activity
import app.settings.state.SettingItem
import app.model.NotificationMode

/**
 * Because this is a data class, the view model changes it only through copy() and assigns the
 * whole new value.
 */
data class SettingsPageViewState(
    val userIsOfficial: Boolean,
    val lockScreenVerseTurnedOn: Boolean,
    val alwaysInDepthTurnedOn: Boolean,
    val reminderMode: NotificationMode,
    val modifyPrivacyOptionsVisible: Boolean,
    val onClickLanguage: () -> Unit,
    val onClickLockScreenVerse: () -> Unit,
    val onClickAlwaysInDepth: () -> Unit,
    val onClickReminderSetting: () -> Unit,
    val onClickTermsOfService: () -> Unit,
    val onClickPrivacyPolicy: () -> Unit,
    val onClickModifyPrivacyOptions: (Activity) -> Unit,
    val onClickAbout: () -> Unit,
    val onClickLogout: () -> Unit,
    val onClickDeleteAccount: () -> Unit
) {
    /** The page's switch rows, lock screen verse and always in depth, as the first commit hands them to the settings list. */
    val items: List<SettingItem>
        get() = listOf(
            SettingItem(R.string.lock_screen_verse, checked = lockScreenVerseTurnedOn, onClick = onClickLockScreenVerse),
            SettingItem(R.string.always_in_depth, checked = alwaysInDepthTurnedOn, onClick = onClickAlwaysInDepth),
        )
}
