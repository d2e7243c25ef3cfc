package app.ui.holder

/** android.view.View (read for its context) under an invented name. */
typealias ContextHolder = android.view.View
