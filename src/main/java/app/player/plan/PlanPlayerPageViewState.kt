package app.player.plan

import androidx.compose.runtime.MutableState as u2bbu2bc_2
import app.player.control.PlayerButton
import app.player.control.RepeatMode

/**
 * Each field is wrapped separately instead of the whole state being replaced by copy
 */
data class PlanPlayerPageViewState(
    val title: u2bbu2bc_2<String>,
    val subtitle: u2bbu2bc_2<String>,
    val artwork: u2bbu2bc_2<String>,
    val repeatMode: u2bbu2bc_2<RepeatMode>,
    val playerState: u2bbu2bc_2<PlayerButton>,
)
