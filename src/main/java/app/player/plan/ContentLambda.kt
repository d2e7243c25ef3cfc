package app.player.plan

/** The lyric panel's state before a lyric is loaded, or when a session has none: nothing shown. */
object ContentLambda {
    object Empty : PlayerSession()
}
