package worker

import kotlinx.coroutines.CoroutineScope

/** A launched step of a [ConnectionWorker]; kind 1 runs its work after a successful connect. */
internal class ConnectionWorkerLambda(
    private val worker: ConnectionWorker,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(worker: ConnectionWorker, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(worker, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> worker.work()
        }
    }
}
