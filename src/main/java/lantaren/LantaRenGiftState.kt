package lantaren

/** The room's gift list dialog state (its gifts, the selected one, the tap on a gift). */
typealias LantaRenGiftState = app.lantaren.gift.AudienceGiftListDialogViewState

/** One gift of the list, with what its variant carries. */
typealias LantaRenGiftEntry = app.lantaren.gift.ViewStateProvider
