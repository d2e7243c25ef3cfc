package lazygrid

import androidx.compose.foundation.gestures.Orientation

/** A lazy layout's settings: the axis its items follow. */
class LazyLayoutConfig(val orientation: Orientation)
