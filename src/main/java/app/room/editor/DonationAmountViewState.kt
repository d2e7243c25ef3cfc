package app.room.editor

/** The room editor's donation amount field, under the name the view model builds it by. */
typealias DonationAmountViewState = Amount
