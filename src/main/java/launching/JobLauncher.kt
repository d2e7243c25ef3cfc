package launching

import handlers.IndexedHandler
import kotlinx.coroutines.Job
import sessiontasks.SessionTask

/** Starts a session's task as a job. */
interface JobLauncher {
    fun start(handler: IndexedHandler, task: SessionTask): Job
}
