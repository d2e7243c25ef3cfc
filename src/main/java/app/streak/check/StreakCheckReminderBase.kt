/*
 * Decides once, at construction, whether the streak check page offers a reminder opt-in. It also
 * exposes the permission checks that decide it. A lock-screen prompt appears only when
 * firstStreakCountEqual3 holds and overlays can't yet be drawn. A notification prompt appears
 * only at an accrued count of 2 without notification permission. Both prompts start checked.
 */
package app.streak.check

import amen.blessed.app.base.router.StreakCheckPageNavigation
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.facebook.appevents.application
import db.ComposeHelpers
import notification.NotificationChannelManager

abstract class StreakCheckReminderBase(pageNavigation: StreakCheckPageNavigation) :
	StreakCheckPresenter(pageNavigation) {
	var notificationRemind: Boolean = false
	var lockScreenRemind: Boolean = false
	/**
	 * The first matching branch wins, so a streak meeting both conditions gets only the
	 * lock-screen prompt; null means no reminder row.
	 */
	val reminderItem: ComposeHelpers? = when {
		pageNavigation.streak.firstStreakCountEqual3 -> {
			if (isOverlayPermissionGranted) null
			else LockScreenState(
				mutableStateOf(true),
				::onLockScreenRemindCheckChanged
			)
		}

		pageNavigation.streak.accrueStreakCount == 2L -> {
			if (isNotificationPermissionGranted) null
			else NotificationState(
				mutableStateOf(true),
				::onNotificationRemindCheckChanged
			)
		}

		else -> null
	}

	abstract fun onLockScreenRemindCheckChanged(checked: Boolean)

	abstract fun onNotificationRemindCheckChanged(checked: Boolean)

	companion object {
		val isNotificationPermissionGranted: Boolean
			get() {
				// From API 33 the runtime POST_NOTIFICATIONS grant decides; older versions lack
				// that permission, so the app-wide notifications-enabled setting is read instead.
				return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					ContextCompat.checkSelfPermission(
						application,
						Manifest.permission.POST_NOTIFICATIONS
					) ==
							PackageManager.PERMISSION_GRANTED
				else NotificationChannelManager(application).notificationManager.areNotificationsEnabled()
			}

		val isOverlayPermissionGranted: Boolean
			get() {
				return Settings.canDrawOverlays(application)
			}
	}
}
