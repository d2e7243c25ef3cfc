package layouts

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.model.NotificationMode

/** The reminder settings' mode label as its compiled restart lambda (ReminderSettingDispatchAction, variant 5) calls it. */
object ReminderLayouts {
    /** The name of the reminder mode at [index] (NotificationMode's order), centred in [modifier]. */
    @JvmStatic
    fun render(changed: Int, index: Int, composer: Composer, modifier: Modifier) =
        invokeComposable({
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(
                    stringResource(if (NotificationMode.entries[index] == NotificationMode.Alarm) R.string.alarm_mode else R.string.notification_mode),
                    color = AppTheme.colors.colorText.color, style = AppTheme.typography.button,
                )
            }
        }, composer, changed)
}
