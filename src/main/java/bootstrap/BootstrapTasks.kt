package bootstrap

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import setup.SetupCoordinator

/** Kind 7 (SuspendTask case 18): the setup is bootstrapped with the text. */
class BootstrapTasks(
    private val coordinator: SetupCoordinator,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.bootstrap(text)
    }
}
