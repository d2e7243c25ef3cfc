package app.player.view

import app.player.plan.Content as LyricContentState

/** The lyric sheet: shown or not, its lyric and what closing it does. */
data class LyricSheetViewState(
    val visible: Boolean,
    val lyric: LyricContentState,
    val onDismiss: () -> Unit,
)
