package app.syvetia.coroutines

// The voice room's shared level under the name the merged bound references use.
typealias LantaRenBaseViewModel = LantaRenViewModel
