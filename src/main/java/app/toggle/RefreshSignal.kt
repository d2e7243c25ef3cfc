package app.toggle

import androidx.compose.runtime.mutableIntStateOf

/** Counts up each time a like changes, for the lists that show likes to read anew. */
object RefreshSignal {
    val version = mutableIntStateOf(0)

    fun refresh() {
        version.intValue++
    }
}
