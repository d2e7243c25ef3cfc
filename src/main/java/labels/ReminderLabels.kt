package labels

import amen.blessed.app.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/** The reminder pages' labels as their compiled restart lambda (ReminderSettingDispatchAction) calls them. */
object ReminderLabels {
    /** The question over the reminder times (variant 4). */
    @JvmStatic
    fun reminderLabel(modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable({
            Text(
                stringResource(R.string.when_would_you_like_to_be_reminded), modifier,
                color = AppTheme.colors.colorTitle.color, style = AppTheme.typography.title,
            )
        }, composer, changed)
}
