package app.compose.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.donation2.DonationTheme
import app.ui.noRippleClickable

/** The live editor's option switches. */

/** A switch showing [checked]; a tap calls [onToggle], which flips the option. */
@Composable
fun ToggleOption(checked: Boolean, onToggle: () -> Any?) {
    Switch(checked = checked, onCheckedChange = { onToggle() })
}

/** A square mark, filled in the highlight colour while [checked]; a tap calls [onToggle]. */
@Composable
fun ToggleHighlight(checked: Boolean, onToggle: () -> Any?) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, DonationTheme.colors.highlight, RoundedCornerShape(4.dp))
            .background(if (checked) DonationTheme.colors.highlight else DonationTheme.colors.itemBackground)
            .noRippleClickable { onToggle() }
    )
}
