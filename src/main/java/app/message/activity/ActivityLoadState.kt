package app.message.activity

/** The activity list's load state. */
typealias ActivityLoadState = app.message.ui.MessageLoadState
