/*
 * Keeps the lobby's matches in step with its rooms: each change to the rooms list filters it again
 * against the trimmed query and replaces matches with the result.
 */
package query

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lobby.LobbyViewModel

/** Kind 14 (SuspendTask case 27): the lobby's matches follow its rooms, those whose theme or host name holds [query]. */
class QueryTasks(
    private val viewModel: LobbyViewModel,
    private val query: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The rooms are copied before filtering, and each change to them emits a new copy.
        snapshotFlow { viewModel.rooms.toList() }.collect { rooms ->
            val text = query?.trim().orEmpty()
            // A null or blank query keeps every room; otherwise theme or name must contain it,
            // ignoring case.
            val found = rooms.filter { room ->
                text.isEmpty() || room.roomTheme.orEmpty().contains(text, true) ||
                    room.displayName.orEmpty().contains(text, true)
            }
            viewModel.matches.clear()
            viewModel.matches.addAll(found)
        }
    }
}
