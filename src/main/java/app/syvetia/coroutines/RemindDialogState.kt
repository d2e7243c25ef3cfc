package app.syvetia.coroutines

// The room's event level under the name the like-float level extends it by.
typealias RemindDialogState = app.donation.LantaRenBarrageViewModel
