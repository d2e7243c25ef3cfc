package app.reminder.setting


import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.fragment.app.u2c9u2c9_2

import kotlin.jvm.internal.u2ce_2



import callbacks.Callback



import common.UnitResult

import core.AppContext













import app.reminder.ReminderManager
import app.chat.session.FaqViewModel






/**
 * Bound function reference whose [invoke] dispatches to the view model action selected by [actionId].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int
) : u2ce_2(arity, flags, owner, receiver, name, signature), Callback {

    /**
     * Each branch casts p1 and receiver to the types its actionId expects, so a mismatched pairing
     * throws ClassCastException. Every branch that completes returns UnitResult.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (actionId) {
            0 -> {
                val option = p1 as ReminderOption
                val viewModel = receiver as ReminderSettingsViewModel
                // This is cleared on every call and set again only when the full-screen check
                // below fails, so a type left over from an earlier attempt is never carried into
                // this one.
                viewModel.pendingReminderType = null
                val reminderManager = viewModel.reminderManager
                val enabled = option.turnedOn
                val reminderType = option.reminderType
                // updateAlarmType receives !enabled, so the option is toggled. Switching it off
                // skips every permission check, while switching it on must pass the checks for the
                // current alarm mode first.
                if (!enabled) {
                    // With ordinal 0, only notification permission is needed. Ordinal 1 also needs
                    // full-screen intent scheduling. Any other ordinal throws.
                    val ordinal = viewModel.reminderState.value.detail.reminderMode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw u2c9u2c9_2()
                        }
                        if (!(reminderManager as ReminderManager).canPostNotifications()) {
                            viewModel.onPermissionRequired(option)
                            return unit
                        }
                        // When this check fails, the toggle is not applied. The type is parked in
                        // pendingReminderType so it can be picked up after the user returns.
                        if (!(reminderManager as ReminderManager).isFullscreenIntentScheduleAllowed()) {
                            viewModel.pendingReminderType = reminderType
                            var settingsOpened = false
                            // The full-screen intent settings screen is opened only on API 34 and
                            // above. On lower versions nothing is launched and
                            // awaitingFullScreenPermission ends up false.
                            if (Build.VERSION.SDK_INT >= 34) {
                                try {
                                    val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
                                    intent.data = Uri.fromParts("package", AppContext.get().packageName, null)
                                    // The activity is started from an application context rather
                                    // than an Activity, which requires FLAG_ACTIVITY_NEW_TASK.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    AppContext.get().startActivity(intent)
                                    settingsOpened = true
                                } catch (e: Throwable) {
                                    AppContext.logError(e.message ?: "")
                                }
                            }
                            // This is true only when the settings screen was actually launched.
                            viewModel.awaitingFullScreenPermission = settingsOpened
                            return unit
                        }
                    } else if (!(reminderManager as ReminderManager).canPostNotifications()) {
                        viewModel.onPermissionRequired(option)
                        return unit
                    }
                }
                viewModel.setModeEnabled(reminderType, !enabled)
                return unit
            }
            1 -> {
                val option = p1 as ReminderOption
                (receiver as ReminderSettingsViewModel).onPermissionRequired(option)
                return unit
            }
            21 -> {
                val item = p1 as Boolean
                val viewModel = receiver as FaqViewModel
                // The visibility is stored before the exposures are logged, so they use the new
                // value.
                viewModel.isVisible = item
                viewModel.logExposures()
                return unit
            }
        }
        return unit
    }
}
