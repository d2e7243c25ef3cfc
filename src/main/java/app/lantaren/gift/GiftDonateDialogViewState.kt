package app.lantaren.gift

// The give-gift reminder dialog state, under the name its donate action and dialog read it with.
typealias GiftDonateDialogViewState = AudienceGiveGiftRemindDialogViewState
