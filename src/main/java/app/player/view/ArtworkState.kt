package app.player.view

/** The artwork shown on the player page. */
data class ArtworkState(val url: String)
