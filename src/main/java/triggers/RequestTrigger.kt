package triggers

import app.api.ApiService2

/** A request waiting for the chat's login, sent on [requester] by [fire]. */
fun interface RequestTrigger {
    fun fire(requester: ApiService2)
}
