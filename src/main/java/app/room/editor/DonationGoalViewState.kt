package app.room.editor

/** The room editor's donation goal switch, under the name the view model builds it by. */
typealias DonationGoalViewState = Switch
