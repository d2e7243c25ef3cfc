package app.settings.general

import amen.blessed.app.R
import amen.blessed.app.settings.internal.setting.SettingActivity
import amen.blessed.app.settings.internal.setting.askOverlayPermission
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import app.launch.LocaleManager
import app.model.NotificationMode
import app.donation2.BoundReference
import app.settings.action.SettingsViewModel
import app.settings.action.SettingsPageViewState
import app.settings.ui.alwaysInDepthSetting
import app.settings.ui.languageItemRow
import app.settings.ui.lockScreenVerseSetting
import app.settings.ui.subtitledItemRow
import app.settings.ui.textRes

/** Runs [body] with the settings page's state, as the settings sections are called (explicit composer, changed). */
internal fun settingsSection(composer: Composer, changed: Int, body: @Composable (SettingsPageViewState) -> Unit) =
    invokeComposable({
        val activity = LocalContext.current as? SettingActivity
        if (activity != null) body(activity.getSettingViewModel().pageState)
    }, composer, changed)

/**
 * The general section of the settings page: language, lock screen verse (turning it on asks for the
 * overlay permission), always in depth and reminder (opens the reminder settings).
 */
fun GeneralSettings(composer: Composer, changed: Int) = settingsSection(composer, changed) { state ->
    val page = (LocalContext.current as SettingActivity).getSettingViewModel()
    languageItemRow(LocaleManager.currentLanguage.textRes, state.onClickLanguage)
    lockScreenVerseSetting(state.lockScreenVerseTurnedOn) {
        askOverlayPermission(state.lockScreenVerseTurnedOn)
        state.onClickLockScreenVerse()
    }
    alwaysInDepthSetting(state.alwaysInDepthTurnedOn, state.onClickAlwaysInDepth)
    subtitledItemRow(
        R.string.reminder_setting,
        stringResource(if (state.reminderMode == NotificationMode.Alarm) R.string.reminder_mode_alarm else R.string.reminder_mode_notification),
    ) {
        state.onClickReminderSetting()
        // The first commit's bound reference case 15 opens the reminder settings.
        BoundReference(0, page, SettingsViewModel::class.java, "onClickReminderSetting", "onClickReminderSetting()V", 0, 15).invoke()
    }
}
