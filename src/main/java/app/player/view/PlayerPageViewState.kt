package app.player.view

/** The plan player page's state (title, subtitle, artwork, play button, repeat mode) under the name the page reads it by. */
typealias PlayerPageViewState = app.player.plan.PlanPlayerPageViewState
