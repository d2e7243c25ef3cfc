package actions

/** A list panel's action, as the compiled panels call it. */
typealias ListAction = () -> Unit
