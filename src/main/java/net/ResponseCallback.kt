package net

import net.RemoteCall as PendingCall

/** The outcome of a [RemoteCall]: its response, or the error that ended it. */
interface ResponseCallback {
    fun completeFuture(call: PendingCall?, result: ValueHolder2?)

    fun onError(call: PendingCall?, error: Throwable?)
}
