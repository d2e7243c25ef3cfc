package state

/** The room editor's donation amount field, under the name the screen names it by. */
typealias DonationGoalState = app.room.editor.Amount
