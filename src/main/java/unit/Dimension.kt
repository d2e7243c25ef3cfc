package unit

import androidx.compose.ui.unit.Dp

typealias Dimension = Dp

/** Whether two dp values are the same (NaN equals NaN, as Dp compares them). */
fun Dp.Companion.valuesEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
