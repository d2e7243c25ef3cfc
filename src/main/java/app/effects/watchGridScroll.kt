package app.effects

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** Turns the gift guide off for good once the user scrolls the gift grid. */
suspend fun watchGridScroll(state: LazyGridState, guideEnabled: MutableState<Boolean>) {
    snapshotFlow { state.isScrollInProgress }.first { it }
    guideEnabled.value = false
}
