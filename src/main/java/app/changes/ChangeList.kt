package app.changes

import androidx.compose.runtime.mutableStateListOf
import app.events.ChangeEvent

/** A list's items that changes arrive for one at a time. */
class ChangeList {
    val items = mutableStateListOf<Any?>()

    fun applyChange(event: ChangeEvent) = event.applyTo(items)
}
