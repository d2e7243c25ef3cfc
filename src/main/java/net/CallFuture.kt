package net

import java.util.concurrent.CompletableFuture

/** The future a call adapter returns for a call; cancelling it cancels the call. */
class CallFuture(private val call: RemoteCall) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
