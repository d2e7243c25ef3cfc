package insets

import androidx.compose.foundation.layout.WindowInsets

/** Window insets as the compiled pages hand them to their scaffolds: the [insets] given (InsetsHolder.current's system bars). */
class Insets(insets: WindowInsets) : WindowInsets by insets
