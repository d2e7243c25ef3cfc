/*
 * Immutable lyric panel state: visibility, the current session content, and full mode.
 */
package app.player.plan

data class PlanLyricViewState(
    val visible: Boolean,
    val lyric: PlayerSession,
    val full: Boolean,
)
