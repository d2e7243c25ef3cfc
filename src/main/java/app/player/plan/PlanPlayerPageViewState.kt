/*
 * Player page state whose fields are Compose MutableStates, updated in place instead of by copying
 * this data class.
 */
package app.player.plan

import androidx.compose.runtime.MutableState
import app.player.control.PlayerButton
import app.player.control.RepeatMode

data class PlanPlayerPageViewState(
    val title: MutableState<String>,
    val subtitle: MutableState<String>,
    val artwork: MutableState<String>,
    val repeatMode: MutableState<RepeatMode>,
    val playerState: MutableState<PlayerButton>,
)
