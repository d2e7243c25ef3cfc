/*
 * Two overloads of the app's 0.5 dp horizontal divider: one takes a Compose Color that defaults to
 * the theme's divider color, and the other takes a theme ColorSwatch.
 */
package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.dialog2.ColorSwatch

/** The app's thin horizontal divider. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Dp = 0.5.dp, color: Color = AppTheme.colors.divider.color) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

/** [AppDivider] in a theme color. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Dp = 0.5.dp, color: ColorSwatch) {
    // Unwraps the swatch and hands it to the Color overload, so both draw alike.
    AppDivider(modifier, thickness, color.color)
}
