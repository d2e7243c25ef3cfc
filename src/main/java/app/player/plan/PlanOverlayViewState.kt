package app.player.plan

/** The title bar shown over the player page. */
data class PlanOverlayViewState(val visible: Boolean, val title: String)
