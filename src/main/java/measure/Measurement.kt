package measure

/** A measured size (androidx.compose.ui.unit.IntSize) under an invented name. */
typealias Measurement = androidx.compose.ui.unit.IntSize
