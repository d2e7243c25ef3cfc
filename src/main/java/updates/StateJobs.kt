package updates

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 9 (SuspendTask's default case): each new value of the state is logged. */
class StateJobs(
    private val state: State<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.value }.collect { Log.d("StateJobs", "state: $it") }
    }
}
