package lazygrid

import androidx.compose.foundation.gestures.Orientation as ScrollOrientation

/** A lazy layout's settings: the axis its items follow. */
class LazyLayoutConfig(val orientation: ScrollOrientation)
