package app.player.plan

import app.dispatch3.ActionDispatcher
import androidx.compose.foundation.ScrollState as u2bbu1d4e_2

/**
 * PlayerSession subtype that can fill PlanLyricViewState.lyric
 */
data class Content(
    val text: String,
    val scrollState: u2bbu1d4e_2,
    val onClick: ActionDispatcher,
    val switchFullState: (Boolean) -> Unit,
) : PlayerSession()
