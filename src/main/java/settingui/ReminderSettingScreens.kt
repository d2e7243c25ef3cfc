package settingui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.reminder.setting.ReminderSettingPageViewState
import app.util.UiHelpers
import zalvitor.ReminderSettingOptionAction

/** The reminder settings page's parts as compiled code calls them (with the caller's Composer). */
object ReminderSettingScreens {
    /**
     * The page for [state], composed of the first commit's parts: its back bar ([ReminderSettingOptionAction]
     * variant 0), the two reminder modes ([UiHelpers.streakPage]) and the reminders' rows ([UiHelpers.reminderTimeList]).
     */
    @JvmStatic
    fun ReminderSettingContent(state: ReminderSettingPageViewState, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
                ReminderSettingOptionAction(state).invoke(currentComposer, 0)
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    UiHelpers.streakPage(state, currentComposer, 0)
                    UiHelpers.reminderTimeList(state, currentComposer, 0)
                }
            }
        }, composer, changed)
}
