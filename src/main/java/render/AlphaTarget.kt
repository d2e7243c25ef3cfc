package render

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** What a faded view is drawn with: its alpha. */
class AlphaTarget {
    var alpha by mutableFloatStateOf(1f)
}
