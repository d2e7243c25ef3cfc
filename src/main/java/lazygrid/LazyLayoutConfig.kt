package lazygrid

import scrolling.ScrollOrientation

/** A lazy layout's settings: the axis its items follow. */
class LazyLayoutConfig(val orientation: ScrollOrientation)
