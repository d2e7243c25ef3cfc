package app.lantaren.gift

// The free gift's remind dialog state, under the name the free-gift loop builds it with.
typealias GiftViewState = AudienceFreeGiftRemindDialogViewState
