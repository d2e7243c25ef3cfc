package app.syvetia.coroutines

// The room's microphone and countdown-alert level, under the name the room's bound references use.
typealias LantaRenBaseViewModel = LantaRenViewModel
