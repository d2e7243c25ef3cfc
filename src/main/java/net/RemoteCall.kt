package net

/** An HTTP call that reports its outcome to a [ResponseCallback]. */
interface RemoteCall {
    fun enqueue(callback: ResponseCallback)

    fun cancel()
}
