package app.room.editor

/** The more-settings recommend wall sort choice, under the name the view model builds it by. */
typealias RecommendWallSortViewState = RecommendWallSort
