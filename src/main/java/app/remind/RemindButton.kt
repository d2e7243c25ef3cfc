/*
 * Draws a full-width, 48 dp tall accent pill with a centred "Remind me" label and runs onClick
 * when it is tapped.
 */
package app.remind

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** The lock screen's main button: "Remind me" on an accent pill, calling [onClick]. */
@Composable
fun RemindButton(onClick: () -> Unit) {
    // Padding comes first, so the 38 dp side insets stay outside the tappable area; clip precedes
    // background and clickable, so the fill and touch area take the 24 dp corners, half the
    // height, giving a full pill.
    Box(
        Modifier.padding(horizontal = 38.dp).fillMaxWidth().height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.accent.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The label uses the theme's buttonText color over the accent fill.
        Text(stringResource(R.string.remind_me_en), color = AppTheme.colors.buttonText.color, fontSize = 16.sp)
    }
}
