package dimension

import androidx.compose.ui.unit.Dp

typealias DpValue = Dp

/** The number of dp. */
val Dp.amount: Float get() = value
