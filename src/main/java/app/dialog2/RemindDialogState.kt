/*
 * Wraps Material3's Switch with a white thumb in both states, so only the track and the off-state
 * border change colour. The caller owns the state through checked and onCheckedChange.
 */
package app.dialog2

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An on/off switch whose track takes [checkedColor] when on and [uncheckedColor] when off. */
@Composable
fun RemindDialogState(
    modifier: Modifier,
    checked: Boolean,
    checkedColor: Color,
    uncheckedColor: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The off border takes the off track colour, so no separate outline shows.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedTrackColor = checkedColor,
            uncheckedTrackColor = uncheckedColor,
            checkedThumbColor = Color.White,
            uncheckedThumbColor = Color.White,
            uncheckedBorderColor = uncheckedColor,
        ),
    )
}
