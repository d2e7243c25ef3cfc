package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing

/** The window insets the app's scaffolds keep their content out of. */
object AppWindowInsets {
    val scaffold: WindowInsets
        @androidx.compose.runtime.Composable get() = WindowInsets.safeDrawing
}
