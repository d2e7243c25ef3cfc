package app.range

/** A color (androidx.compose.ui.graphics.Color); ColorValue(bits) makes one from its packed value. */
typealias ColorValue = androidx.compose.ui.graphics.Color
