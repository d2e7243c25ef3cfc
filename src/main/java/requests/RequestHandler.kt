package requests

import playback.TrackedRequest

/** Handles a request and hands its answer to [callback]. */
fun interface RequestHandler {
    fun handle(request: TrackedRequest?, callback: (Any?) -> Unit)
}
