package app.ui.common

import androidx.compose.foundation.layout.WindowInsets

/** Window insets of zero on every side: the content handles the system bars itself. */
val NoWindowInsets = WindowInsets(0, 0, 0, 0)
