package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dialog2.AppTypography

/** The app theme in effect, its colors as Compose colors. */
object CurrentAppTheme {
    val colors: Colors = Colors

    object Colors {
        val primaryText: Color get() = app.dialog2.AppTheme.colors.primaryText.color
    }
}

/** The app theme in effect. */
@Composable
fun currentAppTheme(): CurrentAppTheme = CurrentAppTheme

/** The app's text styles. */
val appTypography: AppTypography get() = app.dialog2.AppTheme.typography

/** Clickable with the default indication. */
fun Modifier.clickableModifier(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
