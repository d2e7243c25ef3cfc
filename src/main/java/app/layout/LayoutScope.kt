package app.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** The row scope a compiled row's content receives. */
typealias LayoutScope = RowScope

/** RowScope's Modifier.weight(weight, fill), called with the modifier as an argument. */
fun RowScope.weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
