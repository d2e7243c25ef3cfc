package app.lantaren.gift

// Why the gift list dialog was opened (ClickGiftIcon, ClickGiftDialog, DonationGoalDialog, ...),
// under the R8-merged name its subclasses extend.
typealias OpenGiftListDialog = app.playback.u2c6_2
