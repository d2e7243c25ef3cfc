/*
 * Compose state for the verse player page, each field observable so changes trigger recomposition.
 */
package app.verse.player

import androidx.compose.runtime.MutableState
import app.player.control.PlayerButton

data class VersePlayerPageViewState(
    val title: MutableState<String>,
    val subtitle: MutableState<String>,
    val artwork: MutableState<String>,
    val playerState: MutableState<PlayerButton>
)
