package app.range

/** A color (androidx.compose.ui.graphics.Color); ColorValue(bits) makes one from its packed value. */
typealias ColorValue = androidx.compose.ui.graphics.Color

/** The Color whose packed value is [packed] (a theme swatch's value). */
fun ColorValue(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())
