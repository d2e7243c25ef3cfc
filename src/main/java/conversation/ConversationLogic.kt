package conversation

import kotlinx.coroutines.flow.StateFlow

/** A conversation's logic (SyveTiaWidgetUpdater variant 1): [load] loads it, [state] is what it shows. */
interface ConversationLogic {
    val state: StateFlow<Any?>

    suspend fun load()
}
