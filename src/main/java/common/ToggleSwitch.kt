package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import app.dialog2.RemindDialogState

/** The app's on/off switch: the accent track when on, the disabled-button track when off; taps do nothing while disabled. */
@Composable
fun ToggleSwitch(modifier: Modifier, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Any?) {
    RemindDialogState(
        modifier,
        checked,
        AppTheme.colors.buttonBackground.color,
        AppTheme.colors.buttonDisabledBackground.color,
    ) { if (enabled) onCheckedChange(it) }
}
