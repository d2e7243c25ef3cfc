package app.verse.player

import androidx.compose.runtime.MutableState as u2bbu2bc_2
import app.player.control.PlayerButton

data class VersePlayerPageViewState(
    val title: u2bbu2bc_2<String>,
    val subtitle: u2bbu2bc_2<String>,
    val artwork: u2bbu2bc_2<String>,
    val playerState: u2bbu2bc_2<PlayerButton>
)
