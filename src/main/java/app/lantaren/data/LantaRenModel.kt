package app.lantaren.data

/** A voice room's view model that waits for a request (ItemSelectionHandler kind 2). */
typealias LantaRenModel = androidx.lifecycle.ViewModel
