package app.bible

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * A scrollable's fling as Compose's scrolling logic runs it: its nested scroll dispatcher
 * and the fling itself ([performFling]), which returns the velocity it left unused.
 */
class NestedFling(val dispatcher: NestedScrollDispatcher, private val fling: suspend (Velocity) -> Velocity) {
    suspend fun performFling(available: Velocity): Velocity = fling(available)
}
