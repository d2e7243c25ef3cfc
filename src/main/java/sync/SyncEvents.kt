package sync

import kotlinx.coroutines.flow.MutableSharedFlow
import model.SyncEvent

/** The sync events, sent to the pages that show synced data (SwitchingSuspendLambda case 5 sends one). */
object SyncEvents {
    val events = MutableSharedFlow<SyncEvent>()
}
