package app.lantaren.gift

// The give-gift reminder dialog state, under the name the reminder view model builds it with.
typealias AdUtils = AudienceGiveGiftRemindDialogViewState
