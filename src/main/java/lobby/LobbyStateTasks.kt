package lobby

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import members.MemberPanel

/** Kind 7 (SuspendTask's default case): the panel shows the members the state holds, and closes when there are none. */
class LobbyStateTasks(
    private val state: State<*>,
    private val panel: MemberPanel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.value }.collect { value ->
            val members = (value as? List<*>) ?: listOfNotNull(value)
            panel.members.value = members
            if (members.isEmpty()) panel.open.value = false
        }
    }
}
