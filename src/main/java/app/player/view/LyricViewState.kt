package app.player.view

/** The plan player's lyric panel state under the name the page reads it by. */
typealias LyricViewState = app.player.plan.PlanLyricViewState
