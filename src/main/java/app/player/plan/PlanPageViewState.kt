package app.player.plan

/** The verse player page's state (title, subtitle, artwork, play button) under the name the page reads it by. */
typealias PlanPageViewState = app.verse.player.VersePlayerPageViewState
