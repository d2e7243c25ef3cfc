package app.lantaren.gift

/** The gift list dialog's state, under the name the gift panel reads it by. */
typealias AudienceGiftListViewState = AudienceGiftListDialogViewState
