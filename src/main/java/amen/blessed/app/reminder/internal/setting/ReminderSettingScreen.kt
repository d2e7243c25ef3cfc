/*
 * Builds the reminder settings page from a ReminderSettingPageViewState. ReminderSettingScreen
 * hands drawing to RouteContentLambda on the hosting ReminderSettingActivity. The mode chips and
 * option rows read state.detail and report taps back through the state's callbacks. Each option
 * row gets its label by mapping the option's alarm type to a string resource. These composables
 * must run inside an AppCompatActivity.
 */
package amen.blessed.app.reminder.internal.setting

import amen.blessed.app.R
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.reminder.initialization.RouteContentLambda
import app.model.NotificationMode
import app.model.ReminderAlarmType
import app.reminder.setting.ReminderOption
import app.reminder.setting.ReminderSettingPageViewState
import app.reminder.setting.ReminderSettingsViewModel
import app.util.UiHelpers
import zalvitor.ReminderSettingRunAction

/** The reminder settings page of [viewModel], with its notification-permission dialog, as the first commit's compiled content draws it (RouteContentLambda 5, on the activity that holds [viewModel]). */
@Composable
internal fun ReminderSettingScreen(viewModel: ReminderSettingsViewModel) {
    // The cast fails unless the current activity is a ReminderSettingActivity.
    RouteContentLambda(LocalActivity.current as ReminderSettingActivity, 5).invoke(currentComposer, 0)
}

/** The two reminder modes, the selected one highlighted. */
@Composable
internal fun ReminderModeChips(state: ReminderSettingPageViewState) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // One chip per NotificationMode entry, each weighted 1f, so the chips share the row width
        // equally. A chip counts as selected when its mode equals detail.reminderMode.
        NotificationMode.entries.forEach { mode ->
            ModeChip(mode, mode == state.detail.reminderMode, Modifier.weight(1f)) { state.onClickReminderMode(mode) }
        }
    }
}

/**
 * One row per reminder, the first commit's [UiHelpers.reminderRow]: its label, its time (a tap on the row opens the time
 * picker in [activity]) and its switch, which runs the first commit's [ReminderSettingRunAction] (variant 0).
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ReminderOptionRows(state: ReminderSettingPageViewState, activity: AppCompatActivity = LocalActivity.current as AppCompatActivity) {
    // Each option is cast to ReminderOption, and the cast throws if the list holds anything else.
    state.detail.options.forEach { option ->
        option as ReminderOption
        val labelRes = when (option.reminderType) {
            ReminderAlarmType.MorningPrayer -> R.string.morning_devotional
            ReminderAlarmType.NightPrayer -> R.string.night_devotional
            ReminderAlarmType.DailyBlessing -> R.string.daily_blessing
        }
        // The same lambda serves both click slots of the row, so the row and its time open the
        // same picker.
        val onClickTime = { state.onClickReminderOption(activity, option) }
        // The switch's action is a ReminderSettingRunAction built from the state and this option,
        // cast to a plain () -> Unit for reminderRow.
        UiHelpers.reminderRow(
            labelRes, option.time, option.turnedOn, onClickTime, onClickTime,
            ReminderSettingRunAction(state, option, 0) as () -> Unit, currentComposer, 0,
        )
    }
}

@Composable
internal fun ModeChip(mode: NotificationMode, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The padding comes after clickable, so the 12dp above and below the label is tappable too.
    Box(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppTheme.colors.buttonPrimary.color else AppTheme.colors.buttonSecondary.color)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only Alarm gets the alarm label; every other mode shows notification_mode.
        Text(
            stringResource(if (mode == NotificationMode.Alarm) R.string.alarm_mode else R.string.notification_mode),
            color = if (selected) AppTheme.colors.buttonText.color else AppTheme.colors.colorText.color,
            style = AppTheme.typography.button,
        )
    }
}
