package session

import handlers.IndexedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launching.JobLauncher
import sessiontasks.SessionTask

/** Starts the server-message session's task in [scope]; [current] is the session last started. */
class SessionLauncher(private val scope: CoroutineScope) : JobLauncher {
    override fun start(handler: IndexedHandler, task: SessionTask): Job = scope.launch(handler, block = task)

    companion object {
        @JvmStatic var current: ActiveSession? = null
    }
}
