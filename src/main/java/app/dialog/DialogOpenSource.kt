package app.dialog

// Why the gift list dialog opened (app.lantaren.gift.OpenGiftListDialog).
typealias DialogOpenSource = app.playback.u2c6_2
