package app.lantaren.gift

// The quick gift's confirmation dialog state, under the name the view models use.
typealias GiftConfirmationDialogViewState = AudienceGiveQuickGiftConfirmationDialogViewState
