package settingui

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.reminder.setting.ReminderSettingPageViewState

/** The reminder settings page's parts as compiled code calls them (with the caller's Composer). */
object ReminderSettingScreens {
    /** The page for [state]: its back bar, the two reminder modes and the reminders' rows. */
    @JvmStatic
    fun ReminderSettingContent(state: ReminderSettingPageViewState, composer: Composer, changed: Int) =
        invokeComposable({ amen.blessed.app.reminder.internal.setting.ReminderSettingContent(state) }, composer, changed)
}
