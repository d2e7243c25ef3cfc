package app.ui.theme

import androidx.compose.foundation.layout.WindowInsets

/** No insets: the page handles the system bars itself. */
val NoWindowInsets = WindowInsets(0, 0, 0, 0)
