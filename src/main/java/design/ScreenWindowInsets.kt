package design

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

/** The insets a full screen's scaffold keeps its content out of: the system bars. */
val ScreenWindowInsets: WindowInsets
    @Composable get() = WindowInsets.systemBars
