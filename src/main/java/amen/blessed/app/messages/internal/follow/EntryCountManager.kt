package amen.blessed.app.messages.internal.follow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * How the new-followers entry was reached in this process: 0 from the list, 1 when it should also
 * offer the subscription guide. The page refreshes for each value.
 */
object EntryCountManager {
    val updateEntrance = MutableStateFlow(0)
}
