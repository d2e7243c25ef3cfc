package app.ui.callbacks

/** A no-argument click callback. */
typealias ClickAction = () -> Unit
