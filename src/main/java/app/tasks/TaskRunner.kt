package app.tasks

/** Runs a task and hands back its result; a failure is thrown to the caller. */
interface TaskRunner {
    suspend fun <T> execute(block: suspend () -> T): T
}
