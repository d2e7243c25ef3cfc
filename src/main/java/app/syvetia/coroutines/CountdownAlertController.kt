package app.syvetia.coroutines

/** The room view model that shows the countdown alert ([LantaRenViewModel.showCountdownAlert]), as the bound reference names it. */
typealias CountdownAlertController = LantaRenViewModel
