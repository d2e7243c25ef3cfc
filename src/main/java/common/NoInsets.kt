package common

import androidx.compose.foundation.layout.WindowInsets

/** No window insets (a scaffold whose content handles the system bars itself). */
val NoInsets: WindowInsets = WindowInsets(0, 0, 0, 0)
