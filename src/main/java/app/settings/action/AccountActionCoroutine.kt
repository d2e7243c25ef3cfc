/*
 * Carries out a confirmed delete-account or logout request inside a coroutine scope. It clears the
 * stored user, calls ProfileLauncher, reloads account status, hides the confirmation dialog, shows
 * a success toast and then may show the terms of service. The two branches differ only in the
 * logout tracking event and the toast text.
 */
package app.settings.action

import amen.blessed.app.R

import app.launch.ProfileLauncher
import app.launch.ToastUtils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import app.session.UserStore

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.accountAction(action: AccountAction, pageState: SettingsPageActionable) {
    when (action) {
        AccountAction.Delete -> {
            UserStore.clearUser(this, null)
            ProfileLauncher.launch()
            // Runs after clearUser, so the status reload comes after the user is cleared.
            pageState.loadAccountStatus()
            // copy changes only confirmDialogVisible and keeps every other page field.
            pageState.updatePageState(
                pageState.pageViewState.copy(
                    confirmDialogVisible = false
                )
            )
            ToastUtils.showToastFromResource(R.string.delete_account_successfully)
            pageState.showTermsOfServiceIfNeeded()
        }

        AccountAction.Logout -> {
            // Tracking errors are ignored
            runCatching {
                SensorsDataAPI.sharedInstance().track("LogOut", null)
            }
            UserStore.clearUser(this, null)
            ProfileLauncher.launch()
            pageState.loadAccountStatus()
            pageState.updatePageState(
                pageState.pageViewState.copy(
                    confirmDialogVisible = false
                )
            )
            ToastUtils.showToastFromResource(R.string.logout_successfully_tips)
            pageState.showTermsOfServiceIfNeeded()
        }
    }
}
