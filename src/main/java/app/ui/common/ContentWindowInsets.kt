package app.ui.common

import androidx.compose.foundation.layout.WindowInsets

/** Scaffold content insets of the pages that pad below the status bar themselves: none. */
val ContentWindowInsets = WindowInsets(0, 0, 0, 0)
