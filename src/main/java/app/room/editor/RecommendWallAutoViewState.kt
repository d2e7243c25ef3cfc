package app.room.editor

/** The more-settings recommend wall auto switch, under the name the view model builds it by. */
typealias RecommendWallAutoViewState = RecommendWallAutoSwitch
