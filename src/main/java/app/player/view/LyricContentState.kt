package app.player.view

/** A loaded lyric (text, scroll state, tap action) under the name the lyric panel reads it by. */
typealias LyricContentState = app.player.plan.Content
