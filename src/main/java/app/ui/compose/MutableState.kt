package app.ui.compose

/** Compose's MutableState under this name. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
