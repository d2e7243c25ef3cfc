/*
 * Draws a Material 3 horizontal divider, half a dp thick in the app theme's divider colour by
 * default; callers may override thickness or colour.
 */
package app.dialog2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A thin horizontal divider line. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Dp = 0.5.dp, color: Color = AppTheme.colors.divider.color) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
