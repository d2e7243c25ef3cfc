package app.lantaren.gift

// The quick gift level of the audience view model, under the name its click handlers use.
typealias ChatViewModel2 = AudienceFreeGiftCountdownViewModel
