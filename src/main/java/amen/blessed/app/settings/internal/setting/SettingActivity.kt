/*
 * Routed settings page that renders its Compose screen once and resyncs the page state on every
 * resume. Each resume reloads the reminder mode, then reconciles the lock-screen verse switch with
 * whether the app may draw overlays.
 */
package amen.blessed.app.settings.internal.setting

import amen.blessed.app.BlessedApplication
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.AnalyticsEvents
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import com.facebook.appevents.u2c8_2
import app.reminder.ReminderManager
import app.settings.action.SettingsViewModel

@Router(path = "SettingsPage")
class SettingActivity : BaseActivity() {

	val viewModel by viewModels<SettingsViewModel>()

	fun getSettingViewModel(): SettingsViewModel {
		return viewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		showComposeContent(this) {
			SettingScreen()
		}
	}

	override fun onResume() {
		super.onResume()

		val viewModel = getSettingViewModel()
		// Read again on each resume, so a schedule change made while the page was in the
		// background shows up.
		viewModel.pageState = (
			viewModel.pageState.copy(
				reminderMode = (viewModel.reminderPrefs as ReminderManager).getSchedule().mode
			)
		)

		val application: BlessedApplication = u2c8_2.application
		val anchorOverlayGranted = Settings.canDrawOverlays(application)
		val wasRefreshing = viewModel.isRefreshing
		// Sync the page whenever the permission was just requested or is not granted
		val needUpdate = wasRefreshing || !anchorOverlayGranted

		// Clearing the flag here means one permission request is tracked only once. Example:
		// returning from settings with the grant gives a single "float"/true event.
		if (wasRefreshing) {
			viewModel.isRefreshing = false
			AnalyticsEvents.trackPermissionAccess("float", anchorOverlayGranted)
		}

		if (needUpdate) {
			val state = viewModel.pageState
			// pageState is replaced only when the switch disagrees with the actual grant.
			if (state.lockScreenVerseTurnedOn != anchorOverlayGranted) {
				viewModel.pageState = (
					state.copy(lockScreenVerseTurnedOn = anchorOverlayGranted)
				)
			}
			// Runs whenever needUpdate holds, even if the switch already matched.
			viewModel.approveOverlayPermissions(anchorOverlayGranted)
		}
	}
}
