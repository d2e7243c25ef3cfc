package entries

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf

/** A list of entries: the entries' shared [interactionMode] and the index of the one last acted on (-1: none). */
class EntryListState(val interactionMode: MutableInteractionSource = MutableInteractionSource()) {
    val selectedIndex = mutableIntStateOf(-1)
}
