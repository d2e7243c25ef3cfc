package amen.blessed.app.settings.internal.setting

import amen.blessed.app.R
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppComponents
import app.launch.LocaleManager
import app.model.NotificationMode
import app.model.ReminderNotificationPreference
import app.navigation3.PathHelper
import app.settings.action.SettingsPage
import app.settings.ui.EmptyWindowInsets
import app.settings.ui.alwaysInDepthSetting
import app.settings.ui.colorScheme
import app.settings.ui.languageItemRow
import app.settings.ui.lockScreenVerseSetting
import app.settings.ui.settingsPage
import app.settings.ui.signOutButton
import app.settings.ui.subtitledItemRow
import app.settings.ui.textRes

/** The settings page's state, read and replaced as the activity does on resume. */
fun SettingsPage.getPageState() = pageState

fun SettingsPage.setPageState(state: app.settings.action.SettingsPageViewState) {
    pageState = state
}

fun ReminderNotificationPreference.getMode(): NotificationMode = mode

/**
 * The settings page of [SettingActivity]: language, lock screen verse, always in depth, reminder,
 * terms, privacy, about and the account actions, with the language sheet and the confirmations.
 */
@Composable
fun SettingScreen() {
    val activity = LocalContext.current as SettingActivity
    val viewModel = activity.getSettingViewModel()
    val state = viewModel.pageState
    Scaffold(
        modifier = Modifier.fillMaxSize().background(colorScheme.backgrounds.color),
        topBar = {
            AppComponents.Title(R.string.settings, 0, false, { activity.finish() }, 0, null, currentComposer, 0, 54)
        },
        containerColor = Color.Transparent,
        contentWindowInsets = EmptyWindowInsets,
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            languageItemRow(LocaleManager.currentLanguage.textRes, state.onClickLanguage)
            lockScreenVerseSetting(state.lockScreenVerseTurnedOn) {
                // Turning the verse on needs the overlay permission: its system page opens, and the
                // next resume reads the grant back into the switch.
                if (!state.lockScreenVerseTurnedOn && !Settings.canDrawOverlays(activity)) {
                    viewModel.isRefreshing = true
                    activity.startActivity(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                    )
                }
                state.onClickLockScreenVerse()
            }
            alwaysInDepthSetting(state.alwaysInDepthTurnedOn, state.onClickAlwaysInDepth)
            subtitledItemRow(
                R.string.reminder_setting,
                stringResource(if (state.reminderMode == NotificationMode.Alarm) R.string.reminder_mode_alarm else R.string.reminder_mode_notification),
            ) {
                state.onClickReminderSetting()
                PathHelper.processPath("ReminderSettingPage")
            }
            subtitledItemRow(R.string.terms_of_service_en, null, state.onClickTermsOfService)
            subtitledItemRow(R.string.privacy_policy_en, null, state.onClickPrivacyPolicy)
            if (state.modifyPrivacyOptionsVisible) {
                subtitledItemRow(R.string.privacy_options, null) { state.onClickModifyPrivacyOptions(activity) }
            }
            subtitledItemRow(R.string.about_blessed, null, state.onClickAbout)
            subtitledItemRow(R.string.delete_account, null, state.onClickDeleteAccount)
            signOutButton(Modifier.padding(top = 32.dp, bottom = 32.dp), state.onClickLogout)
        }
    }
    settingsPage(viewModel.languageDialogState.value)
    AppComponents.MessageDialog(viewModel.logoutDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
    AppComponents.MessageDialog(viewModel.deleteAccountDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
    AppComponents.ExpandableTextWithState(null, viewModel.loadingDialogState, currentComposer, 0, 0)
}
