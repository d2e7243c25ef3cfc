package app.events

import kotlinx.coroutines.flow.Flow

/** An app-wide flow of events (a DRouter service): the devotionals that changed, for the pages showing them. */
interface SharedFlowHolder {
    val events: Flow<Any?>
}
