package app.ui

import androidx.compose.foundation.layout.WindowInsets

/** No content insets: the page's scaffold lays its body out below its own top bar. */
val scaffoldInsets = WindowInsets(0, 0, 0, 0)
