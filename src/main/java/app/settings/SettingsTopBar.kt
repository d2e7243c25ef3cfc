package app.settings

import amen.blessed.app.reminder.internal.setting.ModeChip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.model.NotificationMode

/** The reminder settings' mode bar as compiled lambdas call it (app.quiz.home.DispatchLambda case 6). */
object SettingsTopBar {
    /** One chip a reminder mode, [mode] picked; a tap hands the tapped mode to [onNavigate]. */
    @JvmStatic
    fun showSettingsTopBar(mode: NotificationMode, onNavigate: (Any?) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            NotificationMode.entries.forEach { m -> ModeChip(m, m == mode, Modifier.weight(1f)) { onNavigate(m) } }
        }
    }, composer, changed)
}
