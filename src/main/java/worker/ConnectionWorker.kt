package worker

import app.api.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view model whose work waits for a connection. [connectPending] stays set until a connect
 * succeeds; ConnectSuccessListener then clears it once, resets the state and launches the work
 * ([ConnectionWorkerLambda]).
 */
abstract class ConnectionWorker : BaseViewModel() {
    @JvmField
    val connectPending = AtomicBoolean(true)

    abstract fun resetState()

    /** The work run once the connection stands. */
    abstract suspend fun work()
}
