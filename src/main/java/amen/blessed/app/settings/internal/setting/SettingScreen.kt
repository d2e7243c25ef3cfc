package amen.blessed.app.settings.internal.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.blessing.ui3.ScreenContentFunction
import app.dialog2.AppComponents
import app.launch.ActivityTracker
import app.settings.ui.settingsPage

/**
 * The settings page of [SettingActivity]: the first commit's page (ScreenContentFunction case 14: the
 * rows under the header, the logout and delete-account confirmations, the messages), then the
 * language sheet and the loading dialog, which its view model shows.
 */
@Composable
fun SettingScreen() {
    val activity = LocalContext.current as SettingActivity
    val viewModel = activity.getSettingViewModel()
    ScreenContentFunction(activity, 14).invoke(currentComposer, 0)
    settingsPage(viewModel.languageDialogState.value)
    AppComponents.ExpandableTextWithState(null, viewModel.loadingDialogState, currentComposer, 0, 0)
}

/**
 * Turning the lock screen verse on needs the overlay permission: its system page opens, and the
 * settings page's next resume reads the grant back into the switch.
 */
fun askOverlayPermission(turnedOn: Boolean) {
    val activity = ActivityTracker.topActivity as? SettingActivity ?: return
    if (!turnedOn && !Settings.canDrawOverlays(activity)) {
        activity.getSettingViewModel().isRefreshing = true
        activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}
