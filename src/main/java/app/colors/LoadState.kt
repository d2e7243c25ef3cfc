package app.colors

import androidx.compose.ui.graphics.Color

/** A packed colour value boxed, as a gradient stop carries it. */
class LoadState(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())
}
