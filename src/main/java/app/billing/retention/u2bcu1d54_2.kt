package app.billing.retention

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * ʼᵔ: a scrollable's fling as Compose's scrolling logic runs it: its nested scroll dispatcher ([ˆ])
 * and the fling itself ([ʻ]), which returns the velocity it left unused.
 */
class u2bcu1d54_2(val ˆ: NestedScrollDispatcher, private val fling: suspend (Velocity) -> Velocity) {
    suspend fun ʻ(available: Velocity): Velocity = fling(available)
}
