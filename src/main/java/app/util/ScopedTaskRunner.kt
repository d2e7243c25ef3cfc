package app.util

import app.tasks.TaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** A [TaskRunner] that runs each task in [scope]'s context. */
class ScopedTaskRunner(private val scope: CoroutineScope) : TaskRunner {
    override suspend fun <T> execute(block: suspend () -> T): T = withContext(scope.coroutineContext) { block() }
}
