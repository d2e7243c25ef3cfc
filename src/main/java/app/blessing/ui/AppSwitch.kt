/*
 * Wraps the Material 3 switch so that only the checked track colour is set here; the switch's
 * other colours are SwitchDefaults'.
 */
package app.blessing.ui

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's switch, its track in [checkedColor] while on. */
@Composable
fun AppSwitch(modifier: Modifier, checked: Boolean, checkedColor: Color, onCheckedChange: (Boolean) -> Unit) {
    // The switch keeps no state of its own and only reports taps, so the caller must update
    // checked for the switch to move.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(checkedTrackColor = checkedColor),
    )
}
