package im

import app.startup.runStartupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

/** The IM session as the startup tasks use it. */
object ImManager {
    /** Logs the IM SDK in for the signed-in user when it is not logged in yet. */
    suspend fun syncState() = runStartupTask()

    /** The connection state events; the latest stays in [StateEvents.state]. */
    val sdkListener = StateEvents()

    /** The running connect and logout jobs; each start replaces its own. */
    @Volatile var connectJob: Job? = null
    @Volatile var logoutJob: Job? = null

    /** Set once a connect has been asked for. */
    @Volatile var connectRequested = false

    /** Where the connect and logout jobs run. */
    val jobContext: CoroutineContext = Dispatchers.Default

    class StateEvents {
        val state = MutableStateFlow<ImStateEvent?>(null)

        fun dispatchEvent(event: ImStateEvent) {
            state.value = event
        }
    }
}
