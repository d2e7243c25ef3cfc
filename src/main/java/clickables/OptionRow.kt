/*
 * Draws a round selection mark with a highlight border and a filled dot while selected. Taps go
 * through noRippleClickable to onClick, and its result is ignored.
 */
package clickables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.donation2.DonationTheme
import app.ui.noRippleClickable

/** An option's round mark: filled while [selected]; a tap calls [onClick]. */
@Composable
fun OptionRow(selected: Boolean, onClick: () -> Any?) {
    // The clip comes before the border and the click, so the tap area follows the circle. With the
    // 4dp padding last, 20dp minus 4dp on each side leaves 12dp inside.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .border(1.dp, DonationTheme.colors.highlight, CircleShape)
            .noRippleClickable { onClick() }
            .padding(4.dp)
    ) {
        // The 12dp dot fills exactly that 12dp inner space.
        if (selected) Box(Modifier.size(12.dp).background(DonationTheme.colors.highlight, CircleShape))
    }
}
