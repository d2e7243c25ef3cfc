package app.request

/**
 * A request's shouldToast that answers false (kind 22): the request's own error handler shows
 * the failure (the audience line-up, RoomActionHandler kind 3).
 */
class RequestCallbacks(val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
