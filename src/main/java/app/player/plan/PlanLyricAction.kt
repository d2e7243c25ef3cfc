package app.player.plan

/** The lyric panel's values under the name the player's compiled content uses. */
object PlanLyricAction {
    /** No lyric shown ([ContentLambda.Empty]). */
    val EMPTY: PlayerSession = ContentLambda.Empty
}
