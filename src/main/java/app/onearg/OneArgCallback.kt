package app.onearg

/** The merged one-argument bound references (ShareViewModel's onVerseOptionChanged is its case 5). */
typealias OneArgCallback = app.syvetia.state.CallbackDispatcher
