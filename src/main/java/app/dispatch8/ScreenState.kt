package app.dispatch8

/** What a list row hands its selection callback: the row's [index] and whether it is now [selected]. */
data class ScreenState(val index: Int, val selected: Boolean)
