package app.verse.player

import u5d9u2cb.u2bbu2bc_2

/**
 * Every field is star-projected, so a reader must cast the value before using it.
 */
data class VersePlayerPageViewState(
    val title: u2bbu2bc_2<*>,
    val subtitle: u2bbu2bc_2<*>,
    val artwork: u2bbu2bc_2<*>,
    val playerState: u2bbu2bc_2<*>
)
