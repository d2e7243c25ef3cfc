package app.verses

import app.dispatch8.ScreenState

/** A verse row's callbacks: [onSelect] takes the row's new selection. */
class VerseItemCallbacks(@JvmField val onSelect: (ScreenState) -> Unit)
