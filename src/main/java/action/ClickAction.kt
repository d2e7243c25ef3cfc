package action

/** A button's tap handler. */
typealias ClickAction = () -> Unit
