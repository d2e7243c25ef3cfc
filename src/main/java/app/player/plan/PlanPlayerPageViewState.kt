package app.player.plan

import u5d9u2cb.u2bbu2bc_2

/**
 * Each field is wrapped separately instead of the whole state being replaced by copy
 */
data class PlanPlayerPageViewState(
    val title: u2bbu2bc_2<String>,
    val subtitle: u2bbu2bc_2<String>,
    val artwork: u2bbu2bc_2<String>,
    val repeatMode: u2bbu2bc_2<Int>,
    val playerState: u2bbu2bc_2<Int>,
)
